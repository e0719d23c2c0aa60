/*
 * Gson target for one winning record. WinningRecordActivity fills a list of these from the reply's
 * data array by matching JSON keys to these field names, so renaming a field leaves it null after
 * parsing. Every value is kept as a string, including counts and times.
 */
package com.ll.gmdb.app.activity.user.bean;

/**
 * 中奖记录，列表和详情共用
 */
public class WinningRecordBean {
	/**
	 * id, type and shopid are passed as extras when a record is tapped in WinningRecordActivity.
	 */
	private String id;
	private String type;
	private String shopid;
	/**
	 * shopname and shopqishu are joined into the row text of WinningRecordActivity's list.
	 */
	private String shopname;
	private String shopqishu;
	private String uphoto;
	/**
	 * Counts such as zongrenshu and gonumber are strings too; Gson reads a JSON number into a
	 * String field as its text.
	 */
	private String zongrenshu;
	private String gonumber;
	private String huode;
	private String time;
	private String status;
	private String is_exchange;
	private String exchange_money;
	private String exchange_status;
	private String dizhi_time;
	private String paifa_time;
	private String wancheng_time;
	private String sdwc_time;
	private String shouhuoren;
	private String mobile;
	private String dizhi;
	private String qq;
	private String game_name;
	private String game_zone;
	private String game_number;
	private String game_nickname;
	private String remark;
	private String company;
	private String company_code;
	private String ad_remark;

	/**
	 * Getters are the only access, with no setters, so values come only from parsing.
	 */
	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getShopid() {
		return shopid;
	}

	public String getShopname() {
		return shopname;
	}

	public String getShopqishu() {
		return shopqishu;
	}

	public String getUphoto() {
		return uphoto;
	}

	public String getZongrenshu() {
		return zongrenshu;
	}

	public String getGonumber() {
		return gonumber;
	}

	public String getHuode() {
		return huode;
	}

	public String getTime() {
		return time;
	}

	public String getStatus() {
		return status;
	}

	public String getIs_exchange() {
		return is_exchange;
	}

	public String getExchange_money() {
		return exchange_money;
	}

	public String getExchange_status() {
		return exchange_status;
	}

	public String getDizhi_time() {
		return dizhi_time;
	}

	public String getPaifa_time() {
		return paifa_time;
	}

	public String getWancheng_time() {
		return wancheng_time;
	}

	public String getSdwc_time() {
		return sdwc_time;
	}

	public String getShouhuoren() {
		return shouhuoren;
	}

	public String getMobile() {
		return mobile;
	}

	public String getDizhi() {
		return dizhi;
	}

	public String getQq() {
		return qq;
	}

	public String getGame_name() {
		return game_name;
	}

	public String getGame_zone() {
		return game_zone;
	}

	public String getGame_number() {
		return game_number;
	}

	public String getGame_nickname() {
		return game_nickname;
	}

	public String getRemark() {
		return remark;
	}

	public String getCompany() {
		return company;
	}

	public String getCompany_code() {
		return company_code;
	}

	public String getAd_remark() {
		return ad_remark;
	}
}
