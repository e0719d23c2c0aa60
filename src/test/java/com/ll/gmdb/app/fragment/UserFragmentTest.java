/*
 * Tests the personal centre on the main screen. Signed out, it shows the guest header and its rows
 * lead to sign-in. Signed in, it shows the user's data from the server, each row opens its screen,
 * and the nav bar shares the server's link and opens settings. A sign-in made stale by a newer one
 * sends the user back to sign-in.
 */
package com.ll.gmdb.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ll.gmdb.app.MainActivity;
import com.ll.gmdb.app.MyApp;
import com.ll.gmdb.app.R;
import com.ll.gmdb.app.ShopTest;
import com.ll.gmdb.app.activity.bask.MyBaskListActivity;
import com.ll.gmdb.app.activity.user.AddressManagerActivity;
import com.ll.gmdb.app.activity.user.DonationActivity;
import com.ll.gmdb.app.activity.user.GeneralizeActivity;
import com.ll.gmdb.app.activity.user.IndianaRecordActivity;
import com.ll.gmdb.app.activity.user.LoginActivity;
import com.ll.gmdb.app.activity.user.MyRedPacketActivity;
import com.ll.gmdb.app.activity.user.MyScoreActivity;
import com.ll.gmdb.app.activity.user.PersonalInfoActivity;
import com.ll.gmdb.app.activity.user.RechargeActivity;
import com.ll.gmdb.app.activity.user.RechargeRecordActivity;
import com.ll.gmdb.app.activity.user.SetItemActivity;
import com.ll.gmdb.app.activity.user.WinningRecordActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class UserFragmentTest extends ShopTest {

	/**
	 * Takes the started intent off the queue, so each call checks only the start caused by its own
	 * tap; a tap that starts nothing throws NullPointerException.
	 */
	private static void assertOpens(Activity main, int row, Class<? extends Activity> screen) {
		main.findViewById(row).performClick();
		assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	private static int badge(Activity main) {
		// The sign-in badge's background is read back as the resource it was built from, which
		// differs with the user's sign-in days.
		return shadowOf(main.findViewById(R.id.TextView_row_sign_on).getBackground()).getCreatedFromResId();
	}

	@Test
	public void signedOutShowsTheGuestHeaderAndRowsAskForSignIn() throws Exception {
		MainActivity main = startMain().get();
		assertEquals(View.VISIBLE, main.findViewById(R.id.layout_top_login).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.layout_online).getVisibility());
		// Signed out, a row that needs the user opens sign-in instead of its own screen.
		assertOpens(main, R.id.user_tab_prize, LoginActivity.class);
	}

	@Test
	public void signingInShowsTheUsersDataFromTheServer() throws Exception {
		ActivityController<MainActivity> controller = startSignedIn();
		MainActivity main = controller.get();
		// The user's fields fill only after the myhome answer, which is the seed user without the
		// password; a nonempty name marks that.
		waitFor(() -> text(main, R.id.user_username).length() > 0);
		assertEquals(View.VISIBLE, main.findViewById(R.id.layout_online).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.layout_top_login).getVisibility());
		assertEquals("120", text(main, R.id.user_money));
		assertEquals("350", text(main, R.id.user_jifen));
		// The score row shows the same points in brackets.
		assertEquals("(350)", text(main, R.id.TextView_row_score_num));
		assertEquals("签到 3 天", text(main, R.id.TextView_row_sign_on));
		assertEquals("1001", text(main, R.id.user_ID));
		// The first seed user has sign-in days and a complete profile: blue badge, and the hint is
		// hidden.
		assertEquals(R.drawable.bg_qiandao_blue_btn, badge(main));
		assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_perfect).getVisibility());

		// a user who never signed in on a day and whose profile is not complete
		signIn(controller, "13800000002", "654321");
		// Waiting for the new user's name keeps the previous user's values from being read.
		waitFor(() -> text(main, R.id.user_username).equals("小红"));
		// No sign-in days gives the other badge, and the incomplete profile shows the hint.
		assertEquals(R.drawable.bg_recharge_btn, badge(main));
		assertEquals(View.VISIBLE, main.findViewById(R.id.tv_perfect).getVisibility());
	}

	@Test
	public void aWrongPasswordShowsTheServersMsgAndStaysSignedOut() throws Exception {
		ActivityController<MainActivity> controller = startMain();
		// The login wait ends on the server's msg toast here, and the app's sign-in fields stay as
		// the test set them.
		signIn(controller, "13800000001", "wrong");
		assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(MyApp.uid);
		assertEquals(View.VISIBLE, controller.get().findViewById(R.id.layout_top_login).getVisibility());
	}

	@Test
	public void signedInTheRowsOpenTheirScreens() throws Exception {
		MainActivity main = startSignedIn().get();
		main.findViewById(R.id.user_tab_redbag).performClick();
		Intent redbag = shadowOf(main).getNextStartedActivity();
		assertEquals(MyRedPacketActivity.class.getName(), redbag.getComponent().getClassName());
		// This row passes Alert_Dialog "0" to the red packet screen.
		assertEquals("0", redbag.getStringExtra("Alert_Dialog"));
		assertOpens(main, R.id.user_tab_search, IndianaRecordActivity.class);
		assertOpens(main, R.id.user_tab_prize, WinningRecordActivity.class);
		assertOpens(main, R.id.user_tab_list, MyBaskListActivity.class);
		assertOpens(main, R.id.user_tab_recharge, RechargeRecordActivity.class);
		assertOpens(main, R.id.user_tab_send, DonationActivity.class);
		assertOpens(main, R.id.user_tab_address, AddressManagerActivity.class);
		assertOpens(main, R.id.ll_my_score, MyScoreActivity.class);
		// Two different views lead to the score screen.
		assertOpens(main, R.id.layout_myjifen, MyScoreActivity.class);
		assertOpens(main, R.id.btn_goto_recharge, RechargeActivity.class);
		assertOpens(main, R.id.layout_top, PersonalInfoActivity.class);

		// the server's flags show 我的推广 and 一键加群
		assertEquals(View.VISIBLE, main.findViewById(R.id.user_tab_expand).getVisibility());
		assertOpens(main, R.id.user_tab_expand, GeneralizeActivity.class);
		main.findViewById(R.id.user_tab_onekeytogroup).performClick();
		// The group link is started as a data URI; only its escaped key parameter at the end is
		// checked, where %3D is the escaped "=".
		assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("k%3DgmdbGroupKey01"));
	}

	@Test
	public void theNavSharesTheServersLinkAndOpensSettings() throws Exception {
		MainActivity main = startSignedIn().get();
		main.findViewById(R.id.nav_left).performClick();
		// The share link is fetched from the server first, so the chooser starts only after that
		// answer; peek leaves the intent for the get below.
		waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("一起来夺宝", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The server appends the user's uid, 1001, to its share link, so the shared text ends its
		// register link with it.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.shop.example/?/app/register/tid/1001"));

		assertOpens(main, R.id.nav_right, SetItemActivity.class);
	}

	@Test
	public void aSignInMadeStaleByANewerOneLeadsToSigningInAgain() throws Exception {
		ActivityController<MainActivity> controller = startSignedIn();
		MainActivity main = controller.get();
		waitFor(() -> text(main, R.id.user_username).length() > 0);
		// This replaces the user's code on the server while the app still holds the old one.
		signInElsewhere(main, "13800000001", "123456");

		// Resuming reloads the personal centre with the stale code; the server refuses it, so the
		// app signs out and opens sign-in.
		controller.pause().resume();
		waitFor(() -> MyApp.uid == null);
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
