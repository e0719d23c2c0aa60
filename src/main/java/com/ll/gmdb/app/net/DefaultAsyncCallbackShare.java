/*
 * Behaves exactly like DefaultAsyncCallback, but has only the two-argument constructor, so every
 * caller passes a LoadingDialog or null.
 */
package com.ll.gmdb.app.net;

import android.content.Context;

import com.ll.gmdb.app.dialog.LoadingDialog;

/**
 * The callback of the share and other calls that are typed with it.
 */
public class DefaultAsyncCallbackShare extends DefaultAsyncCallback {

	public DefaultAsyncCallbackShare(Context context, LoadingDialog loadingDialog) {
		super(context, loadingDialog);
	}
}
