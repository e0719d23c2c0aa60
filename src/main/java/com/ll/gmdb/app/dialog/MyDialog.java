/*
 * Message dialog on the dialog_my layout. Callers set the message, the left button's text and
 * either button's click listener. The listener is called directly and does not dismiss the dialog.
 */
package com.ll.gmdb.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ll.gmdb.app.R;

/**
 * 提示框：一条消息，左按钮，setTwoBtnOut 后再加右按钮
 */
public class MyDialog extends Dialog {
	private TextView tv_msg;
	private TextView btn_left;
	private TextView btn_right;

	public MyDialog(Context context) {
		super(context);
		setContentView(R.layout.dialog_my);
		tv_msg = (TextView) findViewById(R.id.dialog_msg);
		btn_left = (TextView) findViewById(R.id.dialog_left);
		btn_right = (TextView) findViewById(R.id.dialog_right);
	}

	/**
	 * Only makes both buttons visible; their starting visibility comes from dialog_my, and nothing
	 * here hides them again.
	 */
	public void setTwoBtnOut() {
		btn_left.setVisibility(View.VISIBLE);
		btn_right.setVisibility(View.VISIBLE);
	}

	public void setMsg(String msg) {
		tv_msg.setText(msg);
	}

	public void setLeftTxt(String txt) {
		btn_left.setText(txt);
	}

	public void setLeftOnOkClickListener(View.OnClickListener listener) {
		btn_left.setOnClickListener(listener);
	}

	public void setRightOnOkClickListener(View.OnClickListener listener) {
		btn_right.setOnClickListener(listener);
	}
}
