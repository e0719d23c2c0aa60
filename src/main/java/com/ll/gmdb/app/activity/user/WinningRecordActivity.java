/*
 * Lists the user's winning records. On creation it shows the loading dialog and calls
 * LoadWinRecord with the argument 1, parses data with Gson into WinningRecordBean objects and
 * shows one line per record. Tapping a line opens WinningDetailActivity with that record's shopid,
 * id and type. Code 302 sends the user to sign in and closes this screen; other codes toast msg.
 */
package com.ll.gmdb.app.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ll.gmdb.app.BaseActivity;
import com.ll.gmdb.app.R;
import com.ll.gmdb.app.activity.user.bean.WinningRecordBean;
import com.ll.gmdb.app.dialog.LoadingDialog;
import com.ll.gmdb.app.net.AsyncHttpClientUtil;
import com.ll.gmdb.app.net.DefaultAsyncCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 中奖记录：点击一条打开中奖详情
 */
public class WinningRecordActivity extends BaseActivity {
	private ListView listView;
	/**
	 * Starts empty and is replaced, not filled, on each load. Row positions match its indices
	 * because rows is built from it in order, so a tap at position 2 reads mData.get(2).
	 */
	private List<WinningRecordBean> mData = new ArrayList<WinningRecordBean>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_list);
		initNav("中奖记录");
		initViews();
		initDatas();
	}

	@Override
	protected void initViews() {
		mLoadingDlg = new LoadingDialog(mContext);
		listView = (ListView) findViewById(R.id.listview);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				WinningRecordBean record = mData.get(position);
				Intent intent = new Intent(mContext, WinningDetailActivity.class);
				intent.putExtra(WinningDetailActivity.SHOP_ID, record.getShopid());
				intent.putExtra(WinningDetailActivity.ID, record.getId());
				intent.putExtra(WinningDetailActivity.TYPE, record.getType());
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initDatas() {
		mLoadingDlg.show();
		AsyncHttpClientUtil.getInstance(mContext).LoadWinRecord(1, new DefaultAsyncCallback(mContext, mLoadingDlg) {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					JSONObject json = new JSONObject(t);
					int code = json.getInt("code");
					if (code == 200) {
						// The TypeToken keeps the List element type at run time, so Gson builds
						// WinningRecordBean objects rather than maps.
						mData = new Gson().fromJson(json.getString("data"), new TypeToken<List<WinningRecordBean>>() {
						}.getType());
						List<String> rows = new ArrayList<String>();
						for (WinningRecordBean record : mData) {
							// Builds the row text: shopname "A" and shopqishu "12" give "A  第12期",
							// with two spaces before 第.
							rows.add(record.getShopname() + "  第" + record.getShopqishu() + "期");
						}
						// A new adapter is set on every successful load, so the list never keeps
						// rows from an earlier reply.
						listView.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, rows));
					} else if (code == 302) {
						loginAgain();
						finish();
					} else {
						Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
