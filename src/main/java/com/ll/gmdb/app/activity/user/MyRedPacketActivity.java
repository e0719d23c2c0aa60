/*
 * Screen showing only the nav bar titled 我的红包; its back button closes it.
 */
package com.ll.gmdb.app.activity.user;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 我的红包: stands for a screen of the rest of the program, which this part only opens.
 */
public class MyRedPacketActivity extends NavOnlyActivity {
	public MyRedPacketActivity() {
		super("我的红包");
	}
}
