/*
 * Screen showing only the nav bar titled 地址管理; pressing its back button closes it.
 */
package com.ll.gmdb.app.activity.user;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 地址管理: stands for a screen of the rest of the program, which this part only opens.
 */
public class AddressManagerActivity extends NavOnlyActivity {
	public AddressManagerActivity() {
		super("地址管理");
	}
}
