/*
 * Callbacks for login results: a broadcast with one of these three actions reaches the matching
 * method, and not_network goes to defeat.
 */
package com.mellerel.common.listen;

/**
 * 登录结果回调,由SDKBroadcast分发
 */
public interface LoginListen {
	public static final String ACTION_SUCCESS = "com.mellerel.login.success";
	public static final String ACTION_DEFEAT = "com.mellerel.login.defeat";
	public static final String ACTION_NOT_NETWORK = "com.mellerel.login.not_network";

	public void login_success(String json);

	public void login_defeat(String json);

	//网络异常
	public void defeat(String json);
}
