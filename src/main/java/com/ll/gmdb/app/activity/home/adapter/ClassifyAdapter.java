/*
 * Adapter of ClassifyBean items in which each cell is the platform's simple_list_item_1 TextView
 * showing the item's name; updata swaps the whole content.
 */
package com.ll.gmdb.app.activity.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ll.gmdb.app.activity.home.bean.ClassifyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类格子，每格显示名称
 */
public class ClassifyAdapter extends ArrayAdapter<ClassifyBean> {

	public ClassifyAdapter(Context context, List<ClassifyBean> data) {
		// The list is copied, so clear and addAll in updata never change the caller's list, nor
		// fail on a fixed-size one.
		super(context, android.R.layout.simple_list_item_1, new ArrayList<ClassifyBean>(data));
	}

	public void updata(List<ClassifyBean> data) {
		clear();
		addAll(data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getName());
		return view;
	}
}
