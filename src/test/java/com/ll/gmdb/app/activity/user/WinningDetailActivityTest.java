/*
 * Drives the winning records list and its detail screen, signed in as the first seed user, against
 * the server's seed records. A fresh list is opened before every test. open taps a row, follows to
 * the detail screen and waits for the record's title, which marks the record as loaded. The
 * timeline stage is read from the resource the image background was built from, and times are
 * compared with the seed's epoch seconds formatted the same way. Exchanging, confirming receipt
 * and donating change the server's records, so their effects show on screen within the same test.
 */
package com.ll.gmdb.app.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ll.gmdb.app.MainActivity;
import com.ll.gmdb.app.MyApp;
import com.ll.gmdb.app.R;
import com.ll.gmdb.app.ShopTest;
import com.ll.gmdb.app.activity.shop.ShopDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts from the winning records list as the personal centre opens it, signed in. */
public class WinningDetailActivityTest extends ShopTest {
	private WinningRecordActivity records;

	@Before
	public void openTheList() throws Exception {
		// startSignedIn waits for the personal centre's load to end, so the prize row opens the
		// records list rather than sign-in.
		MainActivity main = startSignedIn().get();
		main.findViewById(R.id.user_tab_prize).performClick();
		records = follow(main, WinningRecordActivity.class);
		// The list has no adapter until the records arrive; waiting here lets every test read rows
		// at once.
		waitFor(() -> ((ListView) records.findViewById(R.id.listview)).getAdapter() != null);
	}

	private WinningDetailActivity open(int row) throws InterruptedException {
		// Each tap pushes one started intent and follow pops it straight away, so calling open
		// several times in one test keeps the intents in step.
		shadowOf((ListView) records.findViewById(R.id.listview)).performItemClick(row);
		WinningDetailActivity detail = follow(records, WinningDetailActivity.class);
		// A nonempty title marks the record's answer as shown; the other fields are read only
		// after it.
		waitFor(() -> text(detail, R.id.win_det_shop_title).length() > 0);
		return detail;
	}

	private static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	private static int stage(Activity detail) {
		// The drawable resource the background was built from tells which timeline stage is drawn.
		return shadowOf(detail.findViewById(R.id.win_det_img).getBackground()).getCreatedFromResId();
	}

	private static String date(String seconds) {
		// Seconds are multiplied by 1000 to get milliseconds, so "1765000000" becomes
		// 1765000000000 ms, formatted in the default time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(seconds) * 1000));
	}

	@Test
	public void theListShowsTheUsersRecordsAndOpensTheTappedOne() throws Exception {
		ListView list = records.findViewById(R.id.listview);
		// Six rows: the first seed user's records, which the server returns in seed order.
		assertEquals(6, list.getAdapter().getCount());
		// A row is a plain string made of the goods title, two spaces, and the issue.
		assertEquals("苹果手机  第5期", list.getAdapter().getItem(0));
		// This clicks through the ListView itself; position 2 selects the third record, whose shop
		// id, id and type are sent as extras.
		list.performItemClick(null, 2, 2);
		Intent intent = shadowOf(records).getNextStartedActivity();
		assertEquals("13", intent.getStringExtra(WinningDetailActivity.SHOP_ID));
		assertEquals("3", intent.getStringExtra(WinningDetailActivity.ID));
		assertEquals("1", intent.getStringExtra(WinningDetailActivity.TYPE));
	}

	@Test
	public void theShopInfoOpensTheShopOnlyOnceTheRecordHasLoaded() throws Exception {
		// The first record's shop info opens that record's shop, id 11.
		WinningDetailActivity detail = open(0);
		detail.findViewById(R.id.layout_shopInfo).performClick();
		assertEquals("11", follow(detail, ShopDetailsActivity.class).getIntent().getStringExtra("SHOP_ID"));

		// Gson's add replaces the existing records value, so the next detail load finds no record
		// and the server answers code 400.
		server.state.add("records", new JsonArray());
		shadowOf((ListView) records.findViewById(R.id.listview)).performItemClick(1);
		WinningDetailActivity failed = follow(records, WinningDetailActivity.class);
		// The server's failure shows as a toast, and the screen is left with no record, so the tap
		// below starts nothing.
		waitFor(() -> ShadowToast.getLatestToast() != null);
		failed.findViewById(R.id.layout_shopInfo).performClick();
		assertNull(shadowOf(failed).getNextStartedActivity());
	}

	@Test
	public void eachStageOfTheTimelineShows() throws Exception {
		// Rows 0 to 4 are records at successive stages; each open starts a new detail screen over
		// the same list.
		WinningDetailActivity noAddress = open(0);
		assertEquals("苹果手机", text(noAddress, R.id.win_det_shop_title));
		assertEquals(date("1765000000"), text(noAddress, R.id.win_det_time_1));
		assertEquals(View.VISIBLE, visibility(noAddress, R.id.win_det_address_btn));
		assertEquals(View.VISIBLE, visibility(noAddress, R.id.win_det_donation_btn));
		assertEquals(View.GONE, visibility(noAddress, R.id.layout_shouhuoInfo));

		WinningDetailActivity waiting = open(1);
		assertEquals(View.GONE, visibility(waiting, R.id.win_det_address_btn));
		// INVISIBLE, not GONE, so the donation button still takes up its space once an address has
		// been given.
		assertEquals(View.INVISIBLE, visibility(waiting, R.id.win_det_donation_btn));
		assertEquals(date("1765100000"), text(waiting, R.id.win_det_time_2));
		// With no dispatch time, stage three shows a waiting text where the third time would be.
		assertEquals("待发货...", text(waiting, R.id.win_det_time_3));
		assertEquals(R.drawable.win_detail_3, stage(waiting));
		assertEquals(View.VISIBLE, visibility(waiting, R.id.layout_game));
		assertEquals("gm10086", text(waiting, R.id.win_det_game_account));
		assertEquals(View.GONE, visibility(waiting, R.id.layout_bean_liuyan));
		assertEquals(View.GONE, visibility(waiting, R.id.win_det_querenshouhuo_btn));

		WinningDetailActivity dispatched = open(2);
		assertEquals(R.drawable.win_detail_4, stage(dispatched));
		// time_3 now holds the dispatch time, in place of the waiting text that stage three
		// showed.
		assertEquals(date("1765200000"), text(dispatched, R.id.win_det_time_3));
		assertEquals(View.VISIBLE, visibility(dispatched, R.id.win_det_querenshouhuo_btn));
		assertEquals(View.VISIBLE, visibility(dispatched, R.id.layout_normal));
		assertEquals("地址：北京市朝阳区一号", text(dispatched, R.id.win_det_receive_address));
		assertEquals(View.VISIBLE, visibility(dispatched, R.id.layout_wuliu));
		assertEquals("运单号码：SF1234567890", text(dispatched, R.id.win_det_wuliu_Num));
		assertEquals("请注意查收", text(dispatched, R.id.win_det_liuyan));
		assertEquals(View.VISIBLE, visibility(dispatched, R.id.win_det_copy));

		WinningDetailActivity completed = open(3);
		// Once receipt is confirmed, the record reaches stage five: the waybill and the receipt
		// button hide, and the go-to-task button appears.
		assertEquals(R.drawable.win_detail_5, stage(completed));
		assertEquals(View.VISIBLE, visibility(completed, R.id.layout_qq));
		assertEquals("qq：10001", text(completed, R.id.win_det_qq_qq));
		assertEquals(View.GONE, visibility(completed, R.id.layout_wuliu));
		assertEquals(View.GONE, visibility(completed, R.id.win_det_querenshouhuo_btn));
		assertEquals(date("1765300000"), text(completed, R.id.win_det_time_4));
		assertEquals(View.VISIBLE, visibility(completed, R.id.win_det_gotoTask_btn));

		WinningDetailActivity basked = open(4);
		// With a bask time present, win_det_time_5 shows it and the go-to-task button hides.
		assertEquals(View.GONE, visibility(basked, R.id.win_det_gotoTask_btn));
		assertEquals(date("1765400000"), text(basked, R.id.win_det_time_5));
	}

	@Test
	public void exchangingTurnsThePrizeIntoCoins() throws Exception {
		// Row 5 is the record that can be exchanged for coins; its donation button is hidden from
		// the start.
		WinningDetailActivity detail = open(5);
		assertEquals(View.INVISIBLE, visibility(detail, R.id.win_det_donation_btn));
		// For this record the address button opens a choice dialog, whose second item offers the
		// exchange for 50 coins.
		detail.findViewById(R.id.win_det_address_btn).performClick();
		Dialog choose = ShadowDialog.getLatestDialog();
		assertEquals("兑换50夺宝币", ((TextView) choose.findViewById(R.id.tv_2)).getText().toString());
		choose.findViewById(R.id.tv_2).performClick();
		// The exchange section appears only after the server's answer has been handled, so the
		// toast is read after this wait.
		waitFor(() -> visibility(detail, R.id.layout_exchangeInfo) == View.VISIBLE);
		assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
		// The server also adds the 50 to user 1001's money, and it refuses a second exchange now
		// that exchange_status is "1".
		assertEquals("用户ID：1001", text(detail, R.id.win_exchangeID));
		assertEquals("夺宝币：50", text(detail, R.id.win_exchangeDb));
		assertEquals(View.GONE, visibility(detail, R.id.win_det_address_btn));
	}

	@Test
	public void theCopyButtonsAndConfirmingReceipt() throws Exception {
		WinningDetailActivity detail = open(2);
		ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
		// Each copy button puts its own field on the clipboard: the order copy takes the waybill
		// number, and the other takes the message.
		detail.findViewById(R.id.win_det_dingdan_copy).performClick();
		assertEquals("SF1234567890", clipboard.getText().toString());
		detail.findViewById(R.id.win_det_copy).performClick();
		assertEquals("请注意查收", clipboard.getText().toString());

		detail.findViewById(R.id.win_det_querenshouhuo_btn).performClick();
		// dialog_left confirms; the server then sets the finish time, which moves the screen to
		// stage five.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left).performClick();
		// The button hides only once the confirmation answer has been handled.
		waitFor(() -> visibility(detail, R.id.win_det_querenshouhuo_btn) == View.GONE);
		assertEquals(R.drawable.win_detail_5, stage(detail));
		assertEquals(View.VISIBLE, visibility(detail, R.id.win_det_gotoTask_btn));
	}

	@Test
	public void donatingOpensTheDonationScreenWhichChecksTheReceiver() throws Exception {
		WinningDetailActivity detail = open(0);
		detail.findViewById(R.id.win_det_donation_btn).performClick();
		// Confirming closes the detail screen and starts the donation screen with the record's
		// shop id and win id.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left).performClick();
		assertTrue(detail.isFinishing());
		DonationShopActivity donation = follow(detail, DonationShopActivity.class);
		assertEquals("11", donation.getIntent().getStringExtra(DonationShopActivity.DONATION_SHOP_ID));
		assertEquals("1", donation.getIntent().getStringExtra(DonationShopActivity.DONATION_WIN_ID));

		((TextView) donation.findViewById(R.id.donation_uid)).setText("1002");
		((TextView) donation.findViewById(R.id.donation_mobile)).setText("13800000009");
		// The server requires that the id and the mobile belong to the same user; an unknown id
		// and another user's mobile both give this msg, and the screen stays open.
		donation.findViewById(R.id.donation_submit).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("用户ID与手机号不匹配", ShadowToast.getTextOfLatestToast());
		assertFalse(donation.isFinishing());
	}

	@Test
	public void aStaleSignInLeadsToSigningInAgain() throws Exception {
		// A new sign-in of the same user replaces that user's code on the server, so the detail
		// screen's first request carries a stale code.
		signInElsewhere(records, "13800000001", "123456");
		shadowOf((ListView) records.findViewById(R.id.listview)).performItemClick(0);
		WinningDetailActivity detail = follow(records, WinningDetailActivity.class);
		// The server answers 302 to the stale code; the app then clears MyApp.uid, closes the
		// detail screen and starts sign-in.
		waitFor(() -> MyApp.uid == null);
		assertTrue(detail.isFinishing());
		assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}
}
