/*
 * Runs Http tasks on one shared cached thread pool and keeps each unfinished task in a map keyed
 * by its Http, so shutdownNow can find it and cancel it.
 */
package com.mellerel.http;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * http任务管理: 在后台线程执行任务,并可单独停止
 */
public class HttpManager {
	private static HttpManager httpManager;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	//未结束的任务
	private final Map<Http, FutureTask<Void>> tasks = new ConcurrentHashMap<Http, FutureTask<Void>>();

	public static synchronized HttpManager getHttpManager() {
		if (httpManager == null)
			httpManager = new HttpManager();
		return httpManager;
	}

	private HttpManager() {
	}

	public void submit(final Http http) {
		FutureTask<Void> task = new FutureTask<Void>(http, null) {
			@Override
			protected void done() {
				// The two-argument remove deletes the entry only while it still maps to this task,
				// so a newer submit of the same Http keeps its entry.
				tasks.remove(http, this);
			}
		};
		tasks.put(http, task);
		executor.execute(task);
	}

	/**
	 * 停止任务: 正在执行时中断,尚未执行时取消
	 */
	public void shutdownNow(Http http) {
		FutureTask<Void> task = tasks.remove(http);
		if (task != null)
			task.cancel(true);
	}
}
