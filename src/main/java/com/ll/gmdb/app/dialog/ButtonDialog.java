/*
 * Dialog on the dialog_button layout whose two text views, tv_1 and tv_2, act as choices; callers
 * set each one's text and click listener.
 */
package com.ll.gmdb.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ll.gmdb.app.R;

/**
 * 两个选项的对话框
 */
public class ButtonDialog extends Dialog {
	private TextView tv_1;
	private TextView tv_2;

	public ButtonDialog(Context context) {
		super(context);
		setContentView(R.layout.dialog_button);
		tv_1 = (TextView) findViewById(R.id.tv_1);
		tv_2 = (TextView) findViewById(R.id.tv_2);
	}

	public void setMsg1(String msg) {
		tv_1.setText(msg);
	}

	public void setMsg2(String msg) {
		tv_2.setText(msg);
	}

	/**
	 * The listener replaces any earlier one and does not dismiss the dialog, so it calls dismiss
	 * itself when needed.
	 */
	public void setTv_1OnOkClickListener(View.OnClickListener listener) {
		tv_1.setOnClickListener(listener);
	}

	public void setTv_2OnOkClickListener(View.OnClickListener listener) {
		tv_2.setOnClickListener(listener);
	}
}
