/*
 * Screen showing only the nav bar titled 搜索; its back button closes it.
 */
package com.ll.gmdb.app.activity.home;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 搜索: stands for a screen of the rest of the program, which this part only opens.
 */
public class SearchActivity extends NavOnlyActivity {
	public SearchActivity() {
		super("搜索");
	}
}
