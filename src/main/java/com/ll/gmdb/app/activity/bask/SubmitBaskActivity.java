/*
 * Screen showing only the nav bar titled 晒单; its back button closes it.
 */
package com.ll.gmdb.app.activity.bask;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 晒单: stands for a screen of the rest of the program, which this part only opens.
 */
public class SubmitBaskActivity extends NavOnlyActivity {
	public SubmitBaskActivity() {
		super("晒单");
	}
}
