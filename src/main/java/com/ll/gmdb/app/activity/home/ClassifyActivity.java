/*
 * Category grid screen: it loads categories from the classify endpoint, puts type "2" entries
 * first, and sends each tap either to login or to the category list screen. onCreate sets the
 * layout and title, then initViews creates the loading dialog, the empty mData list, the adapter
 * and the listeners before initDatas sends the request whose callback fills mData. The search bar
 * opens the search screen. A tap on a type "3" category while MyApp.uid is null goes to login;
 * every other tap passes the name, the cate id and a type of "3" or "1" to the list screen.
 */
package com.ll.gmdb.app.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ll.gmdb.app.BaseActivity;
import com.ll.gmdb.app.MyApp;
import com.ll.gmdb.app.R;
import com.ll.gmdb.app.activity.home.adapter.ClassifyAdapter;
import com.ll.gmdb.app.activity.home.bean.ClassifyBean;
import com.ll.gmdb.app.constants.AppIntent;
import com.ll.gmdb.app.dialog.LoadingDialog;
import com.ll.gmdb.app.net.AsyncHttpClientUtil;
import com.ll.gmdb.app.net.DefaultAsyncCallback;
import com.ll.gmdb.app.widget.autogridview.AutoGridView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyActivity extends BaseActivity {
    private LinearLayout layout_search;
    private AutoGridView xlistview;
    private ClassifyAdapter mAdaoter;
    private List<ClassifyBean> mData;
    private LoadingDialog mLoadingDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);
        initNav("分类");

        initViews();
        initDatas();
    }

    @Override
    protected void initViews() {
        mLoadingDlg = new LoadingDialog(this);
        // Shown before the request and handed to the callback in loadData.
        mLoadingDlg.show();

        mData = new ArrayList<ClassifyBean>();

        layout_search = (LinearLayout) findViewById(R.id.layout_search);
        xlistview = (AutoGridView) findViewById(R.id.xlistview);
        // The adapter shares mData with the callback, which adds to this same list.
        mAdaoter = new ClassifyAdapter(mContext, mData);
        xlistview.setAdapter(mAdaoter);

        layout_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = AppIntent.getSearchActivity(mContext);
                startActivity(intent);
            }
        });

        xlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Type "3" entries need a user id; while uid is null the user is sent to login
                // instead of the list.
                if (MyApp.uid == null && mData.get(position).getType().equals("3")) {
                    Intent intent = AppIntent.getLoginActivity(mContext);
                    startActivity(intent);
                } else {
                    Intent intent = AppIntent.getClassifyListActivity(mContext);
                    intent.putExtra("CLASSIFY_TITLE", mData.get(position).getName());
                    intent.putExtra("CLASSIFY_CATE_ID", mData.get(position).getCateid());

                    // Any type other than "3", "2" included, is passed on as "1", so the list
                    // screen only ever receives these two values.
                    if (mData.get(position).getType().equals("3")) {
                        intent.putExtra("CLASSIFY_CATE_TYPE", "3");
                    } else {
                        intent.putExtra("CLASSIFY_CATE_TYPE", "1");
                    }
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        loadData();
    }

    private void loadData() {
        AsyncHttpClientUtil.getInstance(mContext).loadClassify(new DefaultAsyncCallback(mContext, mLoadingDlg) {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    // Prints the raw response to standard output.
                    System.out.println("首页分类：" + t);
                    List<ClassifyBean> beanList = new ArrayList<ClassifyBean>();
                    List<ClassifyBean> beanList2 = new ArrayList<ClassifyBean>();
                    List<ClassifyBean> beanList3 = new ArrayList<ClassifyBean>();

                    // If code or data is missing, a JSONException is thrown and printed, and the
                    // grid stays empty.
                    JSONObject jsonObject = new JSONObject(t);
                    // A code other than 200 leaves beanList empty, so nothing is added to the
                    // grid.
                    if (jsonObject.getInt("code") == 200) {
                        Type cateType = new TypeToken<List<ClassifyBean>>() {
                        }.getType();
                        beanList = new Gson().fromJson(jsonObject.getString("data"), cateType);
                    }

                    // type "2" entries come first, all others after them
                    for (int i = 0; i < beanList.size(); i++) {
                        // The split keeps the response order within each group; for example, types
                        // 1, 2, 3, 2 end up as 2, 2, 1, 3.
                        if (beanList.get(i).getType().equals("2")) {
                            beanList2.add(beanList.get(i));
                        } else {
                            beanList3.add(beanList.get(i));
                        }
                    }
                    // mData is not cleared first, so each call to loadData appends to what is
                    // already shown.
                    mData.addAll(beanList2);
                    mData.addAll(beanList3);
                    mAdaoter.updata(mData);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
