/*
 * Shows a list screen whose title comes from the ACTIVITY_TITLE intent extra, filled from the find
 * endpoint and filtered to entries of type "1". onCreate sets the layout, then initViews builds
 * the loading dialog, the empty list and the adapter before initDatas starts the request. The
 * callback writes into mData and mAdapter, so that order must hold. When the response arrives, the
 * matching entries replace the list contents and the adapter is refreshed; tapping a row opens the
 * inner web screen with that row's title and URL.
 */
package com.ll.gmdb.app.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ll.gmdb.app.BaseActivity;
import com.ll.gmdb.app.R;
import com.ll.gmdb.app.adapter.FindAdapter;
import com.ll.gmdb.app.bean.FindBean;
import com.ll.gmdb.app.constants.AppIntent;
import com.ll.gmdb.app.dialog.LoadingDialog;
import com.ll.gmdb.app.net.AsyncHttpClientUtil;
import com.ll.gmdb.app.net.DefaultAsyncCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动
 */
public class ActivityActivity extends BaseActivity {
    /**
     * Intent extra key for the screen title; if the extra is missing, initNav receives a null
     * title.
     */
    public static final String ACTIVITY_TITLE = "ACTIVITY_TITLE";

    private String title;
    private List<FindBean> mData;
    private FindAdapter mAdapter;
    private ListView listView;

    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_list);
        title = getIntent().getStringExtra(ACTIVITY_TITLE);
        initNav(title);
        initViews();
        initDatas();
    }

    @Override
    protected void initViews() {
        mDialog = new LoadingDialog(mContext);
        // Shown before the request starts and passed to DefaultAsyncCallback in loadFindData.
        mDialog.show();

        mData = new ArrayList<FindBean>();
        listView = (ListView) findViewById(R.id.listview);
        // The adapter gets the same mData instance that the callback later clears and refills, so
        // mData must not be reassigned.
        mAdapter = new FindAdapter(mContext, mData);
        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mData directly, which works because the adapter was built on
                // that same list.
                Intent intent = AppIntent.getInnerWebActivity(mContext);
                intent.putExtra("KEY_TITLE", mData.get(position).getTitle());
                intent.putExtra("KEY_URL", mData.get(position).getUrl());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initDatas() {
        loadFindData();
    }

    private void loadFindData() {
        AsyncHttpClientUtil.getInstance(mContext).loadFind(new DefaultAsyncCallback(mContext, mDialog) {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A missing code or data key throws before mData is touched, and the catch then
                // prints the error and leaves the current list on screen.
                try {
                    List<FindBean> beanList = new ArrayList<FindBean>();
                    List<FindBean> findList = new ArrayList<FindBean>();

                    JSONObject jsonObject = new JSONObject(t);
                    // Any code other than 200 leaves beanList empty, so the clear below empties
                    // the screen.
                    if (jsonObject.getInt("code") == 200) {
                        Type cateType = new TypeToken<List<FindBean>>() {
                        }.getType();
                        beanList = new Gson().fromJson(jsonObject.getString("data"), cateType);
                    }

                    for (int i = 0; i < beanList.size(); i++) {
                        // Keeps only type "1"; for example, entries typed 1, 2, 1 leave two rows.
                        if (beanList.get(i).getType().equals("1")) {
                            findList.add(beanList.get(i));
                        }
                    }
                    // Clearing first makes each response replace the list instead of appending to
                    // it.
                    mData.clear();
                    mData.addAll(findList);
                    mAdapter.updata(mData);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int respCode, String s) {
                super.onFail(respCode, s);
            }
        });

    }
}
