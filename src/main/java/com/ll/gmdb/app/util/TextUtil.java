/*
 * Small string helpers: whole-number formatting of a double, and Android's null-or-empty check.
 */
package com.ll.gmdb.app.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class TextUtil {

	/**
	 * 去掉小数部分，例如 1.7E9 为 "1700000000"
	 */
	public static String fomat(double value) {
		// The pattern has no fraction digits, so the value is rounded half-even: 2.5 gives "2" and
		// 3.7 gives "4".
		return new DecimalFormat("0").format(value);
	}

	public static boolean isEmpty(String text) {
		return TextUtils.isEmpty(text);
	}
}
