/*
 * Category record with cateid, name and type as strings; it has no setters, so only reflection
 * fills them.
 */
package com.ll.gmdb.app.activity.home.bean;

/**
 * 分类
 */
public class ClassifyBean {
	private String cateid;
	private String name;
	private String type;

	public String getCateid() {
		return cateid;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
