/*
 * Callbacks for logout results: a broadcast with one of these three actions reaches the matching
 * method, and not_network goes to defeat.
 */
package com.mellerel.common.listen;

/**
 * 登出结果回调,由SDKBroadcast分发
 */
public interface LogoutListen {
	public static final String ACTION_SUCCESS = "com.mellerel.logout.success";
	public static final String ACTION_DEFEAT = "com.mellerel.logout.defeat";
	public static final String ACTION_NOT_NETWORK = "com.mellerel.logout.not_network";

	public void logout_success(String json);

	public void logout_defeat(String json);

	//网络异常
	public void defeat(String json);
}
