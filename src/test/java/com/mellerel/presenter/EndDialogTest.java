/*
 * Checks EndDialog, shown through a FragmentManager. It shows the given text with its title view
 * hidden. The ok view calls OKListener without closing the dialog, and the cancel view removes the
 * fragment. A second test recreates the activity while the dialog is showing and expects no dialog
 * restored under its tag and no crash.
 */
package com.mellerel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EndDialogTest {
	/**
	 * Counts OKListener.Ok calls, so the test can tell that cancel adds none.
	 */
	private int oks;

	@Test
	public void showsTextOkCallsListenerCancelCloses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EndDialog dialog = new EndDialog(activity, "确定退出游戏吗?", new EndDialog.OKListener() {
			@Override
			public void Ok() {
				oks++;
			}
		});
		dialog.show(activity.getFragmentManager(), "end");
		// Forces the pending show transaction to run now, so getView returns the inflated layout.
		activity.getFragmentManager().executePendingTransactions();
		View root = dialog.getView();
		assertEquals("确定退出游戏吗?", ((TextView) root.findViewById(id(activity, "super_warn_dialog_text"))).getText().toString());
		assertEquals(View.GONE, root.findViewById(id(activity, "super_warn_dialog_title")).getVisibility());

		root.findViewById(id(activity, "super_warn_dialog_ok")).performClick();
		assertEquals(1, oks);
		// In this test ok leaves the dialog showing; it closes on the cancel click below.
		assertTrue(dialog.getDialog().isShowing());

		root.findViewById(id(activity, "super_warn_dialog_cancle")).performClick();
		activity.getFragmentManager().executePendingTransactions();
		assertEquals(1, oks);
		assertFalse(dialog.isAdded());
	}

	@Test
	public void recreatedActivityDropsDialogWithoutCrash() {
		ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
		// A null listener is fine here, because this test never clicks ok; it exercises only
		// showing and recreation.
		new EndDialog(controller.get(), "确定退出游戏吗?", null).show(controller.get().getFragmentManager(), "end");
		controller.get().getFragmentManager().executePendingTransactions();
		controller.recreate();
		FragmentManager manager = controller.get().getFragmentManager();
		manager.executePendingTransactions();
		// The recreated activity's manager must not bring back a fragment under the tag end.
		assertNull(manager.findFragmentByTag("end"));
	}

	private static int id(Activity activity, String name) {
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}
}
