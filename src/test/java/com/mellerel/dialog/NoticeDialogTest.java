/*
 * Exercises NoticeDialog's show forms on a Robolectric activity. The two-argument show sets title
 * and text, and super_iknow_tv closes it. show with 2 loads a URL in a WebView that exposes
 * SuperWebJs as androidsdkapi only on the notice site. show with 3 takes JSON, puts a clickable
 * span over url_content inside content, and opens url on click. Views are looked up by resource
 * name.
 */
package com.mellerel.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mellerel.http.SuperWebJs;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeDialogTest {
	private Activity activity;
	private NoticeDialog dialog;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		dialog = new NoticeDialog(activity);
	}

	/**
	 * Unchecked cast: the caller's variable type decides T, so asking for the wrong view type
	 * fails at the caller, not here.
	 */
	private <T extends View> T view(String name) {
		return (T) dialog.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	@Test
	public void textNoticeShowsAndIknowCloses() {
		dialog.show("公告", "今晚维护");
		assertEquals("公告", ((TextView) view("super_title_tv")).getText().toString());
		assertEquals("今晚维护", ((TextView) view("super_content_tv")).getText().toString());
		assertTrue(dialog.isShowing());
		view("super_iknow_tv").performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void webNoticeLoadsUrlWithBridge() {
		dialog.show("http://notice.test/a", "公告", 2);
		WebView web = view("super_notice_web");
		assertEquals(View.VISIBLE, web.getVisibility());
		assertEquals(View.GONE, view("super_content_tv").getVisibility());
		assertEquals("http://notice.test/a", shadowOf(web).getLastLoadedUrl());
		assertTrue(shadowOf(web).getJavascriptInterface("androidsdkapi") instanceof SuperWebJs);
		// 其他站点的页面不带 androidsdkapi,回到公告站点再带上
		WebViewClient client = shadowOf(web).getWebViewClient();
		// Calling the client directly stands in for a link followed inside the page; the
		// assertions expect the dialog's client to load the new URL itself.
		client.shouldOverrideUrlLoading(web, "http://other.test/x");
		assertEquals("http://other.test/x", shadowOf(web).getLastLoadedUrl());
		assertNull(shadowOf(web).getJavascriptInterface("androidsdkapi"));
		client.shouldOverrideUrlLoading(web, "http://notice.test/c");
		assertTrue(shadowOf(web).getJavascriptInterface("androidsdkapi") instanceof SuperWebJs);
	}

	@Test
	public void linkNoticeSpansExactlyUrlContentAndOpensUrl() throws Exception {
		// The link text sits inside the content after four characters, so the span must cover
		// indices 4 to 26, the 22 characters of the link.
		String content = "详情见 http://www.example.com 官网";
		String link = "http://www.example.com";
		JSONObject json = new JSONObject().put("content", content).put("url_content", link).put("url", "http://notice.test/b");
		dialog.show(json.toString(), "公告", 3);
		Spanned text = (Spanned) ((TextView) view("super_content_tv")).getText();
		ClickableSpan span = text.getSpans(0, text.length(), ClickableSpan.class)[0];
		assertEquals(link, text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
		// The click must open url, which differs from the displayed url_content, showing that the
		// span opens url and not the text it covers.
		span.onClick(view("super_content_tv"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://notice.test/b", intent.getDataString());
	}

	@Test
	public void linkNoticeWithoutLinkTextShowsPlainContent() throws Exception {
		// Both a link text absent from the content and an empty link text must leave plain content
		// with no span; a new dialog each round keeps the previous show from carrying over.
		for (String link : new String[] {"http://missing.test", ""}) {
			dialog = new NoticeDialog(activity);
			dialog.show(new JSONObject().put("content", "今晚维护").put("url_content", link).put("url", "http://notice.test/b").toString(), "公告", 3);
			Spanned text = (Spanned) ((TextView) view("super_content_tv")).getText();
			assertEquals("今晚维护", text.toString());
			assertEquals(0, text.getSpans(0, text.length(), ClickableSpan.class).length);
		}
	}
}
