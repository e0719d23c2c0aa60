/*
 * Screen showing only the nav bar titled 转赠记录; its back button closes it.
 */
package com.ll.gmdb.app.activity.user;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 转赠记录: stands for a screen of the rest of the program, which this part only opens.
 */
public class DonationActivity extends NavOnlyActivity {
	public DonationActivity() {
		super("转赠记录");
	}
}
