/*
 * Application object that holds the signed-in uid and code and the startup flags as static
 * strings, and sets up ImageLoader with its default configuration before any activity starts.
 */
package com.ll.gmdb.app;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MyApp extends Application {
	/** Set by signing in, cleared by BaseActivity.loginAgain. */
	public static String uid;
	/**
	 * Comes from the code key inside data of the login reply, not from the reply's numeric status
	 * code.
	 */
	public static String code;
	/** The flags that MainActivity asks AsyncHttpClientUtil.LoadKey for at start. */
	public static String IsStartPush;
	public static String IsStart_OneKeyToGroup;
	public static String OneKeyToGroup_key;

	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
