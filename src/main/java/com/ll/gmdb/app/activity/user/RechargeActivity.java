/*
 * Screen showing only the nav bar titled 充值; its back button closes it.
 */
package com.ll.gmdb.app.activity.user;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 充值: stands for a screen of the rest of the program, which this part only opens.
 */
public class RechargeActivity extends NavOnlyActivity {
	public RechargeActivity() {
		super("充值");
	}
}
