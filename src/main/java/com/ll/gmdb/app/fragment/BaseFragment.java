/*
 * Base of the fragments. initNav fills the nav bar and routes its buttons to the leftNavBack and
 * rightNavBack hooks, which do nothing unless overridden. onStart runs initDatas.
 */
package com.ll.gmdb.app.fragment;

import android.app.Fragment;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ll.gmdb.app.BaseActivity;
import com.ll.gmdb.app.R;

public abstract class BaseFragment extends Fragment {
	protected Context mContext;

	/**
	 * getView is only non-null once onCreateView has returned a view, so these lookups work from
	 * then on.
	 */
	protected View findViewById(int id) {
		return getView().findViewById(id);
	}

	/**
	 * 标题栏：左右按钮分别调用 leftNavBack 和 rightNavBack
	 */
	protected void initNav(boolean left, boolean right, String title) {
		((TextView) findViewById(R.id.nav_title)).setText(title);
		View leftView = findViewById(R.id.nav_left);
		View rightView = findViewById(R.id.nav_right);
		leftView.setVisibility(left ? View.VISIBLE : View.GONE);
		rightView.setVisibility(right ? View.VISIBLE : View.GONE);
		leftView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				leftNavBack();
			}
		});
		rightView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rightNavBack();
			}
		});
	}

	protected void leftNavBack() {
	}

	protected void rightNavBack() {
	}

	protected abstract void initViews();

	protected abstract void initDatas();

	/** 视图已由 initViews 准备好 */
	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so data reloads each time the fragment comes back into view.
		initDatas();
	}

	/**
	 * mContext must hold the hosting BaseActivity for this cast to work.
	 */
	protected void loginAgain() {
		((BaseActivity) mContext).loginAgain();
	}
}
