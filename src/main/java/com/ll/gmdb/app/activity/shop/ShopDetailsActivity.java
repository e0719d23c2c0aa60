/*
 * Screen showing only the nav bar titled 商品详情; its back button closes it.
 */
package com.ll.gmdb.app.activity.shop;

import com.ll.gmdb.app.activity.NavOnlyActivity;

/**
 * 商品详情: stands for a screen of the rest of the program, which this part only opens.
 */
public class ShopDetailsActivity extends NavOnlyActivity {
	public ShopDetailsActivity() {
		super("商品详情");
	}
}
