/*
 * Checks that dismissing a BaseDialog interrupts an Http task it submitted. TaskDialog is a bare
 * subclass that inflates super_notice_dialog and does nothing for animation. The Http counts down
 * one latch when it starts and another when its long sleep is interrupted, and each wait is capped
 * at five seconds, so a missing interrupt fails the test instead of hanging it.
 */
package com.mellerel.base;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.mellerel.http.Http;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {
	static class TaskDialog extends BaseDialog {
		TaskDialog(Activity activity) {
			super(activity, false);
		}

		@Override
		public String layout() {
			return "super_notice_dialog";
		}

		@Override
		public void set_context(Bundle savedInstanceState) {
		}

		@Override
		protected void start_animation() {
		}

		@Override
		protected void stop_animation() {
		}
	}

	@Test
	public void dismissInterruptsSubmittedHttp() throws Exception {
		final CountDownLatch started = new CountDownLatch(1);
		final CountDownLatch interrupted = new CountDownLatch(1);
		TaskDialog dialog = new TaskDialog(Robolectric.buildActivity(Activity.class).setup().get());
		dialog.show();
		dialog.submit(new Http() {
			@Override
			public void run() {
				started.countDown();
				try {
					Thread.sleep(60000);
				} catch (InterruptedException e) {
					interrupted.countDown();
				}
			}
		});
		// The test waits for the start first, so dismiss meets a running task that must be
		// interrupted, not a queued one that would only be cancelled.
		assertTrue(started.await(5, TimeUnit.SECONDS));
		dialog.dismiss();
		assertTrue(interrupted.await(5, TimeUnit.SECONDS));
	}
}
