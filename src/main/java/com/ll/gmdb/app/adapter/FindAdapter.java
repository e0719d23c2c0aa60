/*
 * Adapter of FindBean items in which each row is the platform's simple_list_item_1 TextView
 * showing the item's title; updata swaps the whole content.
 */
package com.ll.gmdb.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ll.gmdb.app.bean.FindBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表，每行显示标题
 */
public class FindAdapter extends ArrayAdapter<FindBean> {

	public FindAdapter(Context context, List<FindBean> data) {
		// The list is copied, so clear and addAll in updata never change the caller's list, nor
		// fail on a fixed-size one.
		super(context, android.R.layout.simple_list_item_1, new ArrayList<FindBean>(data));
	}

	public void updata(List<FindBean> data) {
		clear();
		addAll(data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getTitle());
		return view;
	}
}
