package com.mellerel.common.bean;

/**
 * 角色信息
 */
public class GameInfor {
}
