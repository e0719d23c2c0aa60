/*
 * Adapts the async HTTP library's text handler to two simpler hooks used across the app. Results
 * arrive on the thread that created the handler, which is the main thread here, so overrides may
 * touch views.
 */
package com.ll.gmdb.app.net;

import android.content.Context;

import com.ll.gmdb.app.dialog.LoadingDialog;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Hands the response body on as text to onSuccess, an HTTP failure to onFail, and ends the
 * loading dialog either way.
 */
public class DefaultAsyncCallback extends TextHttpResponseHandler {
	protected Context mContext;
	private LoadingDialog mLoadingDialog;

	public DefaultAsyncCallback(Context context) {
		this(context, null);
	}

	public DefaultAsyncCallback(Context context, LoadingDialog loadingDialog) {
		mContext = context;
		mLoadingDialog = loadingDialog;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		onSuccess(responseString);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		// The throwable's message is preferred; the body is passed only when no throwable was
		// given.
		onFail(statusCode, throwable == null ? responseString : throwable.getMessage());
	}

	/**
	 * Overrides call super so the loading dialog is dismissed; with the one-argument constructor
	 * the dialog is null, and nothing is dismissed.
	 */
	public void onSuccess(String t) {
		dismiss();
	}

	public void onFail(int respCode, String s) {
		dismiss();
	}

	private void dismiss() {
		if (mLoadingDialog != null) {
			mLoadingDialog.dismiss();
		}
	}
}
