/*
 * Null-safe emptiness check: null and the empty string both count as empty.
 */
package com.mellerel.superutil;

public class Util {
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}
}
