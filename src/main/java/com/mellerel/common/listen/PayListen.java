/*
 * Callbacks for payment results: a broadcast with one of these three actions reaches the matching
 * method, and not_network goes to defeat.
 */
package com.mellerel.common.listen;

/**
 * 支付结果回调,由SDKBroadcast分发
 */
public interface PayListen {
	public static final String ACTION_SUCCESS = "com.mellerel.pay.success";
	public static final String ACTION_DEFEAT = "com.mellerel.pay.defeat";
	public static final String ACTION_NOT_NETWORK = "com.mellerel.pay.not_network";

	public void pay_success(String json);

	public void pay_defeat(String json);

	//网络异常
	public void defeat(String json);
}
