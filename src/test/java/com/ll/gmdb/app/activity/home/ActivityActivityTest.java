/*
 * Tests the activity list screen against the seed: the list shows the server's entries in order
 * and a tap opens an in-app web page; a request that never gets an answer can still be cancelled;
 * and an answer with an error code leaves the list empty.
 */
package com.ll.gmdb.app.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.ll.gmdb.app.MainActivity;
import com.ll.gmdb.app.R;
import com.ll.gmdb.app.ShopTest;
import com.ll.gmdb.app.activity.InnerWebActivity;
import com.ll.gmdb.app.bean.FindBean;
import com.ll.gmdb.app.net.AsyncHttpClientUtil;
import com.ll.gmdb.app.net.DefaultAsyncCallback;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ActivityActivityTest extends ShopTest {

	/**
	 * Opens the screen the way a user would, from the main screen's activity entry, so the started
	 * intent is the one the app builds.
	 */
	private ActivityActivity open() throws InterruptedException {
		MainActivity main = startMain().get();
		main.findViewById(R.id.main_activity).performClick();
		return follow(main, ActivityActivity.class);
	}

	@Test
	public void showsTheTypeOneEntriesInTheServersOrderAndOpensTheTappedOne() throws Exception {
		ActivityActivity screen = open();
		ListView list = screen.findViewById(R.id.listview);
		// The load answers on another thread; waiting for a nonzero count keeps the exact count
		// from being checked on the still-empty adapter.
		waitFor(() -> list.getAdapter().getCount() > 0);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("新人活动", ((FindBean) list.getAdapter().getItem(0)).getTitle());
		assertEquals("签到有礼", ((FindBean) list.getAdapter().getItem(1)).getTitle());

		// Position 1 is the second row, and the web screen's title and loaded address both come
		// from that row.
		shadowOf(list).performItemClick(1);
		InnerWebActivity web = follow(screen, InnerWebActivity.class);
		assertEquals("签到有礼", text(web, R.id.nav_title));
		assertEquals("http://www.shop.example/?/app/page/signin",
				shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void theScreenCancelsItsPendingLoads() throws Exception {
		// Frees port 80 so that the silent socket below can bind it.
		server.stop();
		// takes the connection and never answers
		try (ServerSocket silent = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"))) {
			ActivityActivity screen = Robolectric.buildActivity(ActivityActivity.class).setup().get();
			AtomicBoolean cancelled = new AtomicBoolean();
			AsyncHttpClientUtil.getInstance(screen).loadFind(new DefaultAsyncCallback(screen) {
				@Override
				public void onCancel() {
					cancelled.set(true);
				}
			});
			// The request can never finish against a socket that stays silent, so onCancel is the
			// only way the flag can turn true.
			AsyncHttpClientUtil.getInstance(screen).cancelRequests();
			waitFor(cancelled::get);
		}
	}

	@Test
	public void anAnswerWhoseCodeIsNot200LeavesTheListEmpty() throws Exception {
		// Without the find list, the server answers code 400 with a msg and no data.
		server.state.remove("find");
		ActivityActivity screen = open();
		// The loading dialog closing marks the answer as handled; reading the count before that
		// would pass without proving anything.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, ((ListView) screen.findViewById(R.id.listview)).getAdapter().getCount());
	}
}
