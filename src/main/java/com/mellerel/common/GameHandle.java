package com.mellerel.common;

import android.app.Activity;

import com.mellerel.common.bean.GameInfor;
import com.mellerel.common.bean.MellerelPay;
import com.mellerel.common.listen.LogoutGameListen;

/**
 * 游戏版本接入接口
 */
public interface GameHandle extends ActivityManage{

	/**
	 * 初始化方法
	 */
	public void init();
	
	/**
	 * 登录接口
	 */
	public void login();
	/**
	 * 登出聚合,当需要推出当前游戏整个客户端的时候调用
	 */
	public void logout();
	/**
	 * 支付接口
	 * @param pay
	 */
	public void pay(MellerelPay pay);
	
	/**
	 * 角色信息上报
	 * @param role
	 */
	public void game_info(GameInfor role);
	
	/**
	 * 登出游戏角色接口,当需要登出的是游戏角色的时候调用
	 * @param logout
	 */
	public void logout_game(LogoutGameListen logout);
	/**
	 * 获取备注信息
	 * @return
	 * String
	 */
	public String getRemark();
	
	/**
	 * 获取上下文
	 */
	public Activity getActivity();
	
	/**
	 * 设置渠道包名
	 * @param package_name
	 */
	public void set_package_name(String package_name);
	
	/**
	 * 设置游戏id
	 * @param game_id
	 */
	public void set_game_id(String game_id);

	/**
	 * 清除用户信息
	 */
	public void removeUserInfo();
}
