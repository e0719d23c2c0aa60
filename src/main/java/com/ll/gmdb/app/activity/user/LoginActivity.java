/*
 * Sign-in form where the login button shows the loading dialog and posts the typed mobile number
 * and password. On code 200, the uid and code inside data go into MyApp's static fields, and the
 * screen closes back to whichever screen opened it. Any other code only toasts msg and keeps the
 * form open.
 */
package com.ll.gmdb.app.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ll.gmdb.app.BaseActivity;
import com.ll.gmdb.app.MyApp;
import com.ll.gmdb.app.R;
import com.ll.gmdb.app.dialog.LoadingDialog;
import com.ll.gmdb.app.net.AsyncHttpClientUtil;
import com.ll.gmdb.app.net.DefaultAsyncCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录：成功后保存 uid 和 code 并关闭
 */
public class LoginActivity extends BaseActivity {
	private EditText et_mobile;
	private EditText et_password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initNav("登录");
		initViews();
	}

	@Override
	protected void initViews() {
		mLoadingDlg = new LoadingDialog(mContext);
		et_mobile = (EditText) findViewById(R.id.login_mobile);
		et_password = (EditText) findViewById(R.id.login_password);
		findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLoadingDlg.show();
				initDatas();
			}
		});
	}

	@Override
	protected void initDatas() {
		AsyncHttpClientUtil.getInstance(mContext).login(et_mobile.getText().toString(),
				et_password.getText().toString(), new DefaultAsyncCallback(mContext, mLoadingDlg) {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							JSONObject json = new JSONObject(t);
							// The outer code is the reply's int status; the string code stored
							// below is a separate key inside data.
							if (json.getInt("code") == 200) {
								JSONObject data = json.getJSONObject("data");
								// uid is assigned before code, so a data object that lacks code
								// leaves uid set and the form open.
								MyApp.uid = data.getString("uid");
								MyApp.code = data.getString("code");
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
