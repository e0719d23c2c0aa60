/*
 * Screen showing only the nav bar titled 个人资料; its back button closes it.
 */
package com.ll.gmdb.app.activity.user;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 个人资料: stands for a screen of the rest of the program, which this part only opens.
 */
public class PersonalInfoActivity extends NavOnlyActivity {
	public PersonalInfoActivity() {
		super("个人资料");
	}
}
