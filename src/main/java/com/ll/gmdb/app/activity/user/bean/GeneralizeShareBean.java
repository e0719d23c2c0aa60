/*
 * Holds title, content, url and imgurl strings for sharing; it has no setters, so only reflection
 * fills them.
 */
package com.ll.gmdb.app.activity.user.bean;

/**
 * 推广分享
 */
public class GeneralizeShareBean {
	private String title;
	private String content;
	private String url;
	private String imgurl;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public String getImgurl() {
		return imgurl;
	}
}
