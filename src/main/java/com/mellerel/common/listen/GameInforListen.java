/*
 * Callbacks for the result of a role-info report: each action string marks one outcome, and the
 * matching method gets the broadcast's json text.
 */
package com.mellerel.common.listen;

/**
 * 角色信息上报结果回调,由SDKBroadcast分发
 */
public interface GameInforListen {
	public static final String ACTION_SUCCESS = "com.mellerel.game_info.success";
	public static final String ACTION_DEFEAT = "com.mellerel.game_info.defeat";
	public static final String ACTION_NOT_NETWORK = "com.mellerel.game_info.not_network";

	public void game_info_success(String json);

	public void game_info_defeat(String json);

	//网络异常
	public void defeat(String json);
}
