/*
 * Screen showing only the nav bar titled 我的晒单; its back button closes it.
 */
package com.ll.gmdb.app.activity.bask;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 我的晒单: stands for a screen of the rest of the program, which this part only opens.
 */
public class MyBaskListActivity extends NavOnlyActivity {
	public MyBaskListActivity() {
		super("我的晒单");
	}
}
