/*
 * Confirmation dialog fragment that shows one message with OK and cancel buttons, using views from
 * the "super_warn_dialog" layout looked up by name through MResource. The three-argument
 * constructor supplies the activity, the text and the OKListener. The empty constructor serves
 * system recreation; after it those fields are null and onCreate dismisses at once. OK calls the
 * listener, and cancel only dismisses.
 */
package com.mellerel.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mellerel.superutil.MResource;

public class EndDialog extends DialogFragment implements OnClickListener {
	private Activity activity;
	private String text;
	private OKListener listener;
	private TextView super_warn_dialog_title, super_warn_dialog_text;
	private Button super_warn_dialog_cancle, super_warn_dialog_ok;

	public EndDialog(Activity activity, String text, OKListener listener) {
		this.activity = activity;
		this.text = text;
		this.listener = listener;
	}

	public EndDialog() {
		// 系统重建时调用,见 onCreate
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 重建后 activity、text 和 listener 都已丢失,直接关闭
		if (activity == null) {
			dismiss();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			DisplayMetrics dm = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Sized in onStart, once the dialog window exists: 80% of the screen width (1080 px
			// gives 864) and a height that wraps its content.
			dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8),
					LayoutParams.WRAP_CONTENT);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The no-title feature must be requested before the dialog's content is set, which is why
		// it happens here in onCreateView.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View view = inflater.inflate(
				MResource.getIdByName(activity, "layout", "super_warn_dialog"),
				container, false);
		super_warn_dialog_title = view.findViewById(MResource
				.getIdByName(activity, "id", "super_warn_dialog_title"));
		super_warn_dialog_text = view.findViewById(MResource
				.getIdByName(activity, "id", "super_warn_dialog_text"));
		super_warn_dialog_cancle = view.findViewById(MResource
				.getIdByName(activity, "id", "super_warn_dialog_cancle"));
		super_warn_dialog_ok = view.findViewById(MResource
				.getIdByName(activity, "id", "super_warn_dialog_ok"));
		// Only the message is shown; the title view is hidden and the cancel button is grayed.
		super_warn_dialog_title.setVisibility(View.GONE);
		super_warn_dialog_text.setText(text);
		super_warn_dialog_cancle.setTextColor(Color.GRAY);

		super_warn_dialog_ok.setOnClickListener(this);
		super_warn_dialog_cancle.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		// Ids are looked up by name on every click, the same way onCreateView found the views.
		if (v.getId() == MResource.getIdByName(activity, "id",
				"super_warn_dialog_ok")) {
			// OK only notifies the listener and does not dismiss, unlike cancel.
			listener.Ok();
		} else if (v.getId() == MResource.getIdByName(activity, "id",
				"super_warn_dialog_cancle")) {
			dismiss();
		}
	}

	/**
	 * Callback run when the OK button is tapped.
	 */
	public interface OKListener {
		public void Ok();
	}
}
