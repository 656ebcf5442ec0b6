/*
 * Checks SuperWebJs.callAndroidFunction: a JSON message with action openurl whose data string
 * holds a link starts an ACTION_VIEW activity for that link. Another action, or text that is not
 * JSON, starts nothing and throws nothing.
 */
package com.mellerel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuperWebJsTest {
	@Test
	public void openurlStartsViewOthersNothing() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SuperWebJs js = new SuperWebJs(activity);
		// data is itself a JSON string inside the outer JSON, hence the doubled escaping around
		// link.
		js.callAndroidFunction("{\"action\":\"openurl\",\"data\":\"{\\\"link\\\":\\\"http://notice.test/x\\\"}\"}");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://notice.test/x", intent.getDataString());

		js.callAndroidFunction("{\"action\":\"close\",\"data\":\"{\\\"link\\\":\\\"http://notice.test/x\\\"}\"}");
		js.callAndroidFunction("not json");
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
