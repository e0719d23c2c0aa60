/*
 * Screen showing only the nav bar titled 夺宝记录; pressing its back button closes it.
 */
package com.ll.gmdb.app.activity.user;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 夺宝记录: stands for a screen of the rest of the program, which this part only opens.
 */
public class IndianaRecordActivity extends NavOnlyActivity {
	public IndianaRecordActivity() {
		super("夺宝记录");
	}
}
