package com.mellerel.common.listen;

/**
 * 登出游戏角色回调
 */
public interface LogoutGameListen {
}
