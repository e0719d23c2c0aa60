/*
 * Reads a context's display metrics for the screen width and to turn dp into rounded whole pixels.
 */
package com.ll.gmdb.app.util;

import android.content.Context;

public class ScreenUtil {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * dp 转为像素
	 */
	public static int getPixel(Context context, int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
