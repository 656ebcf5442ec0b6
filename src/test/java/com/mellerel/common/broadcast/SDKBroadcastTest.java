/*
 * Checks SDKBroadcast routing: each of the twelve result actions sent with this build's channel id
 * reaches only the listener set for its area, and a not_network action arrives at defeat. One Rec
 * per area logs name.method:json into a shared list, so the final string shows which listener and
 * which method ran, and in what order. A broadcast with another channel id must add nothing.
 */
package com.mellerel.common.broadcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.mellerel.common.listen.GameInforListen;
import com.mellerel.common.listen.LoginListen;
import com.mellerel.common.listen.LogoutListen;
import com.mellerel.common.listen.PayListen;
import com.mellerel.superutil.Constant;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SDKBroadcastTest {
	/**
	 * Shared by every Rec, because the inner class writes to the outer instance's list, so the
	 * entries follow delivery order across all four listeners.
	 */
	private final List<String> calls = new ArrayList<String>();

	//每个实例记录自己的名称,以区分四个接口共有的defeat
	class Rec implements GameInforListen, LoginListen, LogoutListen, PayListen {
		final String name;

		Rec(String name) {
			this.name = name;
		}

		private void add(String method, String json) {
			calls.add(name + "." + method + ":" + json);
		}

		public void game_info_success(String json) { add("game_info_success", json); }
		public void game_info_defeat(String json) { add("game_info_defeat", json); }
		public void login_success(String json) { add("login_success", json); }
		public void login_defeat(String json) { add("login_defeat", json); }
		public void logout_success(String json) { add("logout_success", json); }
		public void logout_defeat(String json) { add("logout_defeat", json); }
		public void pay_success(String json) { add("pay_success", json); }
		public void pay_defeat(String json) { add("pay_defeat", json); }
		public void defeat(String json) { add("defeat", json); }
	}

	/**
	 * Idling the main looper runs the receiver before send returns, so each broadcast is handled
	 * before the next is sent and calls keeps send order.
	 */
	private void send(Context context, String action, String channel) {
		context.sendBroadcast(new Intent(action).putExtra("json", "{}").putExtra("CHANNEL_ID", channel));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void deliversOwnChannelToMatchingListener() {
		Context context = RuntimeEnvironment.getApplication();
		SDKBroadcast broadcast = new SDKBroadcast();
		broadcast.setGameInforListen(new Rec("game"));
		broadcast.setLoginListen(new Rec("login"));
		broadcast.setLogoutListen(new Rec("logout"));
		broadcast.setPayListen(new Rec("pay"));
		IntentFilter filter = new IntentFilter();
		String[] actions = {
				GameInforListen.ACTION_SUCCESS, GameInforListen.ACTION_DEFEAT, GameInforListen.ACTION_NOT_NETWORK,
				LoginListen.ACTION_SUCCESS, LoginListen.ACTION_DEFEAT, LoginListen.ACTION_NOT_NETWORK,
				LogoutListen.ACTION_SUCCESS, LogoutListen.ACTION_DEFEAT, LogoutListen.ACTION_NOT_NETWORK,
				PayListen.ACTION_SUCCESS, PayListen.ACTION_DEFEAT, PayListen.ACTION_NOT_NETWORK };
		for (String action : actions)
			filter.addAction(action);
		// One receiver registered for all twelve actions sees every outcome; choosing the listener
		// is then up to SDKBroadcast.
		context.registerReceiver(broadcast, filter);

		for (String action : actions)
			send(context, action, Constant.CHANNEL_ID);
		// Same action with a foreign channel id: the expected list has no second login_success
		// entry, so this broadcast must be dropped.
		send(context, LoginListen.ACTION_SUCCESS, "other");

		assertEquals("[game.game_info_success:{}, game.game_info_defeat:{}, game.defeat:{}, "
				+ "login.login_success:{}, login.login_defeat:{}, login.defeat:{}, "
				+ "logout.logout_success:{}, logout.logout_defeat:{}, logout.defeat:{}, "
				+ "pay.pay_success:{}, pay.pay_defeat:{}, pay.defeat:{}]", calls.toString());
	}
}
