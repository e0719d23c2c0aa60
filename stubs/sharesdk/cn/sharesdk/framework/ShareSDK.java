/*
 * Stand-in for ShareSDK's framework, which no registry here serves: only the member that the app
 * calls. The sharing itself is done by OnekeyShare through Android's own share chooser.
 */
package cn.sharesdk.framework;

import android.content.Context;

/**
 * Empty here, unlike ShareSDK, which initialises itself.
 */
public class ShareSDK {

	public static void initSDK(Context context) {
	}
}
