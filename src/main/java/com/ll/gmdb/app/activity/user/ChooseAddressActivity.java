/*
 * Screen showing only the nav bar titled 选择地址; pressing its back button closes it.
 */
package com.ll.gmdb.app.activity.user;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 选择地址: stands for a screen of the rest of the program, which this part only opens.
 */
public class ChooseAddressActivity extends NavOnlyActivity {
	public ChooseAddressActivity() {
		super("选择地址");
	}
}
