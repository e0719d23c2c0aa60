/*
 * Static factories of explicit intents, one per screen, so callers need not name activity classes.
 * Each builds a bare Intent from the given context and class, with no extras and no flags. Callers
 * add any extras a screen reads and start it themselves. Starting from a context that is not an
 * activity needs FLAG_ACTIVITY_NEW_TASK added first.
 */
package com.ll.gmdb.app.constants;

import android.content.Context;
import android.content.Intent;

import com.ll.gmdb.app.activity.InnerWebActivity;
import com.ll.gmdb.app.activity.bask.MyBaskListActivity;
import com.ll.gmdb.app.activity.bask.SubmitBaskActivity;
import com.ll.gmdb.app.activity.home.ClassifyListActivity;
import com.ll.gmdb.app.activity.home.SearchActivity;
import com.ll.gmdb.app.activity.shop.ShopDetailsActivity;
import com.ll.gmdb.app.activity.user.AddressManagerActivity;
import com.ll.gmdb.app.activity.user.ChooseAddressActivity;
import com.ll.gmdb.app.activity.user.DonationActivity;
import com.ll.gmdb.app.activity.user.DonationShopActivity;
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

/**
 * 各页面的 Intent
 */
public class AppIntent {

	/**
	 * The caller must add the KEY_TITLE and KEY_URL string extras, which InnerWebActivity reads
	 * for its title and page.
	 */
	public static Intent getInnerWebActivity(Context context) {
		return new Intent(context, InnerWebActivity.class);
	}

	/**
	 * SearchActivity and most other targets here extend NavOnlyActivity, which reads no extras and
	 * shows only the title bar.
	 */
	public static Intent getSearchActivity(Context context) {
		return new Intent(context, SearchActivity.class);
	}

	/**
	 * Used by BaseActivity.loginAgain after it clears MyApp.uid and MyApp.code; LoginActivity
	 * fills them again and closes itself on success.
	 */
	public static Intent getLoginActivity(Context context) {
		return new Intent(context, LoginActivity.class);
	}

	public static Intent getClassifyListActivity(Context context) {
		return new Intent(context, ClassifyListActivity.class);
	}

	public static Intent getChooseAddressActivity(Context context) {
		return new Intent(context, ChooseAddressActivity.class);
	}

	public static Intent getShopDetailsActivity(Context context) {
		return new Intent(context, ShopDetailsActivity.class);
	}

	/**
	 * DonationShopActivity reads DONATION_WIN_ID and DONATION_SHOP_ID when the user submits, so
	 * both are put in before starting.
	 */
	public static Intent getDonationShopActivity(Context context) {
		return new Intent(context, DonationShopActivity.class);
	}

	public static Intent getSubmitBaskActivity(Context context) {
		return new Intent(context, SubmitBaskActivity.class);
	}

	public static Intent getSetItemActivity(Context context) {
		return new Intent(context, SetItemActivity.class);
	}

	public static Intent getPersonalInfoActivity(Context context) {
		return new Intent(context, PersonalInfoActivity.class);
	}

	public static Intent getMyScoreActivity(Context context) {
		return new Intent(context, MyScoreActivity.class);
	}

	public static Intent getRechargeActivity(Context context) {
		return new Intent(context, RechargeActivity.class);
	}

	public static Intent getIndianaRecordActivity(Context context) {
		return new Intent(context, IndianaRecordActivity.class);
	}

	/**
	 * WinningRecordActivity needs no extras, since it loads its own list when created.
	 */
	public static Intent getWinningRecordActivity(Context context) {
		return new Intent(context, WinningRecordActivity.class);
	}

	public static Intent getRechargeRecordActivity(Context context) {
		return new Intent(context, RechargeRecordActivity.class);
	}

	public static Intent getAddressManagerActivity(Context context) {
		return new Intent(context, AddressManagerActivity.class);
	}

	public static Intent getMyRedPacketActivity(Context context) {
		return new Intent(context, MyRedPacketActivity.class);
	}

	public static Intent getMyBaskListActivity(Context context) {
		return new Intent(context, MyBaskListActivity.class);
	}

	public static Intent getGeneralizeActivity(Context context) {
		return new Intent(context, GeneralizeActivity.class);
	}

	public static Intent getDonationActivity(Context context) {
		return new Intent(context, DonationActivity.class);
	}
}
