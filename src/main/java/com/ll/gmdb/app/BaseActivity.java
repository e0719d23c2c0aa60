/*
 * Base of the app's screens. onCreate stores the activity as mContext, initNav binds the title
 * bar, and loginAgain clears the signed-in state kept in MyApp and opens the login screen.
 * Subclasses call setContentView before initNav, because initNav looks up nav_title and nav_left
 * in the current layout.
 */
package com.ll.gmdb.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ll.gmdb.app.constants.AppIntent;
import com.ll.gmdb.app.dialog.LoadingDialog;

public abstract class BaseActivity extends Activity {
	protected Context mContext;
	protected LoadingDialog mLoadingDlg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
	}

	/**
	 * 标题栏：标题和返回按钮
	 */
	protected void initNav(String title) {
		((TextView) findViewById(R.id.nav_title)).setText(title);
		findViewById(R.id.nav_left).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	protected abstract void initViews();

	protected abstract void initDatas();

	/**
	 * 账号在其他设备登录：清除登录信息，重新登录
	 */
	public void loginAgain() {
		MyApp.uid = null;
		MyApp.code = null;
		Toast.makeText(mContext, "账号已在其他设备登录，请重新登录", Toast.LENGTH_SHORT).show();
		// The current screen stays open, so callers finish it themselves when it should not remain
		// under the login screen.
		startActivity(AppIntent.getLoginActivity(mContext));
	}
}
