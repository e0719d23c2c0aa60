/*
 * Screen showing only the nav bar titled 设置; its back button closes it.
 */
package com.ll.gmdb.app.activity.user;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 设置: stands for a screen of the rest of the program, which this part only opens.
 */
public class SetItemActivity extends NavOnlyActivity {
	public SetItemActivity() {
		super("设置");
	}
}
