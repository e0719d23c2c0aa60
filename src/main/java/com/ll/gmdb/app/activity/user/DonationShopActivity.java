/*
 * Transfer form where the user types the recipient's user ID and mobile number. Nothing is
 * requested until submit is pressed; the button then shows the loading dialog and sends both
 * fields with the DONATION_WIN_ID and DONATION_SHOP_ID extras. The reply's msg is toasted for
 * every code: 200 closes the form, and 302 sends the user to sign in again.
 */
package com.ll.gmdb.app.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ll.gmdb.app.BaseActivity;
import com.ll.gmdb.app.R;
import com.ll.gmdb.app.dialog.LoadingDialog;
import com.ll.gmdb.app.net.AsyncHttpClientUtil;
import com.ll.gmdb.app.net.DefaultAsyncCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转赠商品：填写对方的用户ID和手机号
 */
public class DonationShopActivity extends BaseActivity {
	/**
	 * Both extras are read from the starting intent at submit time;
	 * AppIntent.getDonationShopActivity adds neither, so the caller must.
	 */
	public static final String DONATION_SHOP_ID = "DONATION_SHOP_ID";
	public static final String DONATION_WIN_ID = "DONATION_WIN_ID";
	private EditText et_uid;
	private EditText et_mobile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_donation_shop);
		initNav("转赠");
		initViews();
	}

	@Override
	protected void initViews() {
		mLoadingDlg = new LoadingDialog(mContext);
		et_uid = (EditText) findViewById(R.id.donation_uid);
		et_mobile = (EditText) findViewById(R.id.donation_mobile);
		findViewById(R.id.donation_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLoadingDlg.show();
				initDatas();
			}
		});
	}

	@Override
	protected void initDatas() {
		AsyncHttpClientUtil.getInstance(mContext).loadDonationShopSubmit(getIntent().getStringExtra(DONATION_WIN_ID),
				et_uid.getText().toString(), getIntent().getStringExtra(DONATION_SHOP_ID),
				et_mobile.getText().toString(), new DefaultAsyncCallback(mContext, mLoadingDlg) {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							JSONObject json = new JSONObject(t);
							int code = json.getInt("code");
							// msg is read before the code branches, so a reply without msg throws
							// here and leaves the form open whatever its code.
							Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
							if (code == 200) {
								finish();
							} else if (code == 302) {
								loginAgain();
								finish();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}
}
