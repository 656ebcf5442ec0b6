package com.mellerel.http;

/**
 * http任务,由HttpManager在后台线程执行
 */
public interface Http extends Runnable {
}
