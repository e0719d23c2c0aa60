/*
 * Screen showing only the nav bar titled 我的积分; its back button closes it.
 */
package com.ll.gmdb.app.activity.user;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 我的积分: stands for a screen of the rest of the program, which this part only opens.
 */
public class MyScoreActivity extends NavOnlyActivity {
	public MyScoreActivity() {
		super("我的积分");
	}
}
