/*
 * One discovery entry with type, title and url strings; FindAdapter shows only the title.
 */
package com.ll.gmdb.app.bean;

/**
 * 发现（活动）列表的一项
 */
public class FindBean {
	private String type;
	private String title;
	private String url;

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
