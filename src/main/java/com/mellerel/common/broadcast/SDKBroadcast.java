/*
 * Receives SDK result broadcasts and passes each one's "json" extra to the listener registered for
 * its action: game info, login, logout or pay. Only intents whose "CHANNEL_ID" extra equals
 * Constant.CHANNEL_ID are dispatched; all others are printed and dropped. Listeners are plain
 * fields filled through the setters, so a listener must be set before its broadcast arrives, and
 * an action whose listener is still null is ignored.
 */
package com.mellerel.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mellerel.common.listen.GameInforListen;
import com.mellerel.common.listen.LoginListen;
import com.mellerel.common.listen.LogoutListen;
import com.mellerel.common.listen.PayListen;
import com.mellerel.superutil.Constant;

public class SDKBroadcast extends BroadcastReceiver {
	
	GameInforListen gameInforListen;
	
	LoginListen loginListen;
	
	LogoutListen logoutListen;
	
	PayListen payListen;


	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		String json = intent.getStringExtra("json");
		System.out.println(action + "  " + json);
		try {
			// Constant.CHANNEL_ID is the receiver of equals, so a missing extra just fails the
			// match instead of throwing.
			if (Constant.CHANNEL_ID.equals(intent.getStringExtra("CHANNEL_ID"))) {
				// Actions are tested in this order and the first match wins, so if two listener
				// types shared an action string only the earlier branch would run.
				if (GameInforListen.ACTION_SUCCESS.equals(action)) {
					if (gameInforListen != null) {
						gameInforListen.game_info_success(json);
					}
				} else if (GameInforListen.ACTION_DEFEAT.equals(action)) {
					if (gameInforListen != null) {
						gameInforListen.game_info_defeat(json);
					}
				} else if (GameInforListen.ACTION_NOT_NETWORK.equals(action)) {
					if (gameInforListen != null) {
						// Every listener's "not network" action goes to the shared defeat
						// callback, not to the type-specific failure method.
						gameInforListen.defeat(json);
					}
				} 
				else if (LoginListen.ACTION_SUCCESS.equals(action)) {
					if (loginListen != null) {
						loginListen.login_success(json);
					}
				} else if (LoginListen.ACTION_DEFEAT.equals(action)) {
					if (loginListen != null) {
						loginListen.login_defeat(json);
					}
				}  else if (LoginListen.ACTION_NOT_NETWORK.equals(action)) {
					if (loginListen != null) {
						loginListen.defeat(json);
					}
				}
				else if (LogoutListen.ACTION_SUCCESS.equals(action)) {
					if (logoutListen != null) {
						logoutListen.logout_success(json);
					}
				} else if (LogoutListen.ACTION_DEFEAT.equals(action)) {
					if (logoutListen != null) {
						logoutListen.logout_defeat(json);
					}
				}  else if (LogoutListen.ACTION_NOT_NETWORK.equals(action)) {
					if (logoutListen != null) {
						logoutListen.defeat(json);
					}
				}
				else if (PayListen.ACTION_SUCCESS.equals(action)) {
					if (payListen != null) {
						payListen.pay_success(json);
					}
				} else if (PayListen.ACTION_DEFEAT.equals(action)) {
					if (payListen != null) {
						payListen.pay_defeat(json);
					}
				}  else if (PayListen.ACTION_NOT_NETWORK.equals(action)) {
					if (payListen != null) {
						payListen.defeat(json);
					}
				}
			}
			
		} catch (Exception e) {
			// An exception thrown by any listener callback is caught here and only printed, so it
			// never leaves onReceive.
			e.printStackTrace();
		}
	}

	public GameInforListen getGameInforListen() {
		return gameInforListen;
	}

	public void setGameInforListen(GameInforListen gameInforListen) {
		this.gameInforListen = gameInforListen;
	}

	public LoginListen getLoginListen() {
		return loginListen;
	}

	public void setLoginListen(LoginListen loginListen) {
		this.loginListen = loginListen;
	}

	public LogoutListen getLogoutListen() {
		return logoutListen;
	}

	public void setLogoutListen(LogoutListen logoutListen) {
		this.logoutListen = logoutListen;
	}

	public PayListen getPayListen() {
		return payListen;
	}

	public void setPayListen(PayListen payListen) {
		this.payListen = payListen;
	}
	
	

	
}
