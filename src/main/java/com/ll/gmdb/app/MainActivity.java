/*
 * Start screen that asks the server once for the startup flags and copies them into MyApp's static
 * fields. It then puts UserFragment into main_content, whether the request succeeded or failed.
 * Its two buttons open the classify screen or the activity list titled 活动.
 */
package com.ll.gmdb.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.ll.gmdb.app.activity.home.ActivityActivity;
import com.ll.gmdb.app.activity.home.ClassifyActivity;
import com.ll.gmdb.app.fragment.UserFragment;
import com.ll.gmdb.app.net.AsyncHttpClientUtil;
import com.ll.gmdb.app.net.DefaultAsyncCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页：取推送等开关，然后显示个人中心
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initViews();
		initDatas();
	}

	@Override
	protected void initViews() {
		findViewById(R.id.main_classify).setOnClickListener(this);
		findViewById(R.id.main_activity).setOnClickListener(this);
	}

	@Override
	protected void initDatas() {
		// The installed versionName is sent to LoadKey; if the package lookup throws, the initial
		// value is sent instead.
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		AsyncHttpClientUtil.getInstance(mContext).LoadKey(version, new DefaultAsyncCallback(mContext) {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					// The three flags are assigned one by one, so a missing key stops the rest and
					// leaves the earlier ones set. The JSONException is swallowed, and the user
					// screen still appears.
					JSONObject data = new JSONObject(t).getJSONObject("data");
					MyApp.IsStartPush = data.getString("IsStartPush");
					MyApp.IsStart_OneKeyToGroup = data.getString("IsStart_OneKeyToGroup");
					MyApp.OneKeyToGroup_key = data.getString("OneKeyToGroup_key");
				} catch (JSONException e) {
				}
				showUser();
			}

			@Override
			public void onFail(int respCode, String s) {
				super.onFail(respCode, s);
				showUser();
			}
		});
	}

	private void showUser() {
		// commitAllowingStateLoss lets the replace go through even when the reply arrives after
		// the activity has saved its state, where commit would throw IllegalStateException.
		getFragmentManager().beginTransaction().replace(R.id.main_content, new UserFragment()).commitAllowingStateLoss();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.main_classify) {
			startActivity(new Intent(mContext, ClassifyActivity.class));
		} else {
			// Any other clicked view is main_activity, the only other view this listener is
			// attached to.
			Intent intent = new Intent(mContext, ActivityActivity.class);
			intent.putExtra(ActivityActivity.ACTIVITY_TITLE, "活动");
			startActivity(intent);
		}
	}
}
