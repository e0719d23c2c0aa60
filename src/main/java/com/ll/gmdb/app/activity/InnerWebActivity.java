/*
 * Shows a web page inside the app, titled from the KEY_TITLE extra and loaded from KEY_URL, which
 * callers add to AppIntent.getInnerWebActivity's intent.
 */
package com.ll.gmdb.app.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ll.gmdb.app.BaseActivity;
import com.ll.gmdb.app.R;

/**
 * 内置网页：标题 KEY_TITLE，网址 KEY_URL
 */
public class InnerWebActivity extends BaseActivity {
	private WebView webview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inner_web);
		initNav(getIntent().getStringExtra("KEY_TITLE"));
		initViews();
		initDatas();
	}

	@Override
	protected void initViews() {
		webview = (WebView) findViewById(R.id.webview);
		// With a WebViewClient set, links open inside this WebView instead of leaving for an
		// outside browser.
		webview.setWebViewClient(new WebViewClient());
	}

	@Override
	protected void initDatas() {
		webview.loadUrl(getIntent().getStringExtra("KEY_URL"));
	}
}
