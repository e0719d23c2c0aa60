/*
 * Screen showing only the nav bar titled 充值记录; pressing its back button closes it.
 */
package com.ll.gmdb.app.activity.user;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 充值记录: stands for a screen of the rest of the program, which this part only opens.
 */
public class RechargeRecordActivity extends NavOnlyActivity {
	public RechargeRecordActivity() {
		super("充值记录");
	}
}
