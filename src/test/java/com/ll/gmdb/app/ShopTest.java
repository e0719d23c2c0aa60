/*
 * Base for the app's Robolectric tests: each test starts a local shop server from the seed file
 * and stops it afterwards, so server changes stay within one test. Answers arrive on the HTTP
 * client's threads and are handled on the main looper, which the helpers pump until a condition
 * holds. Other helpers start MainActivity, follow started intents into activities, and sign in
 * through the real sign-in screen.
 */
package com.ll.gmdb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ll.gmdb.app.activity.user.LoginActivity;
import com.ll.gmdb.app.net.AsyncHttpClientUtil;
import com.ll.gmdb.app.net.DefaultAsyncCallback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

/** Each test gets the server stand-in with the seed data, and starts signed out. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
	protected ShopServer server;

	@Before
	public void startServer() throws Exception {
		// MyApp's sign-in fields are static and outlive a test, so without this a sign-in from an
		// earlier test would carry over.
		MyApp.uid = null;
		MyApp.code = null;
		server = ShopServer.start("stubs/seed.json");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds: the answers come in on the client's threads. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** MainActivity as the app starts it, once it shows the personal centre. */
	protected static ActivityController<MainActivity> startMain() throws InterruptedException {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// The personal centre's rows are not in place straight after setup; this waits until its
		// prize row exists.
		waitFor(() -> main.get().findViewById(R.id.user_tab_prize) != null);
		return main;
	}

	/** MainActivity, signed in as the first user of the seed. */
	protected static ActivityController<MainActivity> startSignedIn() throws InterruptedException {
		ActivityController<MainActivity> main = startMain();
		signIn(main, "13800000001", "123456");
		return main;
	}

	/** Opens the screen that the activity started last, checking that it is the expected one. */
	protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
		// Takes the intent off the started queue, so each call sees the next start; if nothing was
		// started, the getComponent call throws NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Signs in through the sign-in screen that the personal centre opens, and comes back to it. */
	protected static void signIn(ActivityController<MainActivity> main, String mobile, String password)
			throws InterruptedException {
		main.get().findViewById(R.id.user_login).performClick();
		login(follow(main.get(), LoginActivity.class), mobile, password);
		// Pausing and resuming stands for returning from sign-in, which loads the personal centre
		// again with the new sign-in.
		main.pause().resume();
		// the personal centre's load ends here, so that its answer cannot reach a later test
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	/** Fills in the sign-in screen and waits until it closes or shows the server's msg. */
	protected static void login(LoginActivity login, String mobile, String password) throws InterruptedException {
		((TextView) login.findViewById(R.id.login_mobile)).setText(mobile);
		((TextView) login.findViewById(R.id.login_password)).setText(password);
		login.findViewById(R.id.login_btn).performClick();
		// A toast from an earlier step of the same test also ends this wait at once.
		waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
	}

	/** A newer sign-in of the same user, as from another device: the app's code goes stale. */
	protected static void signInElsewhere(Context context, String mobile, String password) throws InterruptedException {
		AtomicBoolean done = new AtomicBoolean();
		// Uses the client directly, outside any screen; only success sets the flag, so a failed
		// sign-in makes the wait time out.
		AsyncHttpClientUtil.getInstance(context).login(mobile, password, new DefaultAsyncCallback(context) {
			@Override
			public void onSuccess(String t) {
				done.set(true);
			}
		});
		waitFor(done::get);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
