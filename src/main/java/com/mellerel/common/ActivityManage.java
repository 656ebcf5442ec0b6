package com.mellerel.common;

/**
 * Activity生命周期管理,由各渠道版本实现
 */
public interface ActivityManage {
}
