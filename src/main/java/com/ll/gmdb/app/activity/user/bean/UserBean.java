/*
 * Profile record of uid, username, money, score, sign_in_time_all, img and is_perfect, all kept as
 * text, so readers parse numeric values such as money and score themselves.
 */
package com.ll.gmdb.app.activity.user.bean;

/**
 * 个人资料
 */
public class UserBean {
	private String uid;
	private String username;
	private String money;
	private String score;
	private String sign_in_time_all;
	private String img;
	private String is_perfect;

	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}

	public String getMoney() {
		return money;
	}

	public String getScore() {
		return score;
	}

	public String getSign_in_time_all() {
		return sign_in_time_all;
	}

	public String getImg() {
		return img;
	}

	public String getIs_perfect() {
		return is_perfect;
	}
}
