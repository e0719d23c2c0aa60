/*
 * A horizontal LinearLayout built in code from an icon and a text label, which callers fill in
 * afterwards.
 */
package com.ll.gmdb.app.widget.keyvaluerow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ll.gmdb.app.util.ScreenUtil;

/**
 * 可点击的一行：图标和文字
 */
public class KeyValueRow extends LinearLayout {
	private ImageView img;
	private TextView key;

	public KeyValueRow(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		setClickable(true);
		// 24 dp is converted once: the icon is that size square and the label is padded by half of
		// it, e.g. 36 px and 18 px at density 1.5.
		int size = ScreenUtil.getPixel(context, 24);
		img = new ImageView(context);
		key = new TextView(context);
		key.setPadding(size / 2, 0, 0, 0);
		addView(img, size, size);
		addView(key);
	}

	public void setKey(String text) {
		key.setText(text);
	}

	public void setImg(int resId) {
		img.setImageResource(resId);
	}
}
