/*
 * Bridge that page JavaScript calls through the "androidsdkapi" name registered by NoticeDialog.
 * callAndroidFunction takes a JSON string with an "action" and a "data" field. Only "openurl" is
 * handled: it opens data's "link" with ACTION_VIEW from the stored activity. Any parse or launch
 * error is logged and swallowed.
 */
package com.mellerel.http;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

public class SuperWebJs {
	private Activity activity;
	
	public SuperWebJs(Activity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void callAndroidFunction(String jsonParams) {
		Log.e("Chenxs", "callAndroidFunction:" + jsonParams);
		try {
			JSONObject jo = new JSONObject(jsonParams);

			String action = jo.optString("action");
			switch (action) {
			case "openurl":
				// optString returns a nested object's JSON text too, so "data" may be a JSON
				// object or a string holding one.
				JSONObject data = new JSONObject(jo.optString("data"));
				String url = data.optString("link");
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				Uri content_url = Uri.parse(url);
				intent.setData(content_url);
				activity.startActivity(intent);
				break;

			default:
				break;
			}
		} catch (Exception e) {
			Log.e("Chenxs", e.getMessage());
		}
	}
}
