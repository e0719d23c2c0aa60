/*
 * Screen showing only the nav bar titled 分类列表; its back button closes it.
 */
package com.ll.gmdb.app.activity.home;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 分类列表: stands for a screen of the rest of the program, which this part only opens.
 */
public class ClassifyListActivity extends NavOnlyActivity {
	public ClassifyListActivity() {
		super("分类列表");
	}
}
