/*
 * Screen showing only the nav bar titled 我的推广; its back button closes it.
 */
package com.ll.gmdb.app.activity.user;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 我的推广: stands for a screen of the rest of the program, which this part only opens.
 */
public class GeneralizeActivity extends NavOnlyActivity {
	public GeneralizeActivity() {
		super("我的推广");
	}
}
