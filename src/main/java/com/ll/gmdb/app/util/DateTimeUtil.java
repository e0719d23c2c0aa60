/*
 * Turns Unix seconds given as text into local yyyy-MM-dd HH:mm:ss text; input that is not a number
 * throws NumberFormatException.
 */
package com.ll.gmdb.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {

	/**
	 * unix 秒（文本）转为日期时间
	 */
	public static String getUnixLongDate(String seconds) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(seconds) * 1000));
	}
}
