/*
 * Shows only the nav_bar layout with the subclass's title and a back button that closes the
 * screen; initViews and initDatas stay empty and are never called.
 */
package com.ll.gmdb.app.activity;

import android.os.Bundle;

import com.ll.gmdb.app.BaseActivity;
import com.ll.gmdb.app.R;

/**
 * Base of the screens of the rest of the program that this part only opens: the nav bar with the
 * screen's title and nothing more.
 */
public abstract class NavOnlyActivity extends BaseActivity {
	private final String title;

	/**
	 * Each subclass passes its fixed title from a public no-argument constructor, which the system
	 * needs to create activities.
	 */
	protected NavOnlyActivity(String title) {
		this.title = title;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nav_bar);
		initNav(title);
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void initDatas() {
	}
}
