/*
 * Defines the channel id; a broadcast carrying any other channel id reaches no listener.
 */
package com.mellerel.superutil;

public class Constant {
	//当前渠道id,广播的CHANNEL_ID需与之相同
	public static final String CHANNEL_ID = "mellerel";
}
