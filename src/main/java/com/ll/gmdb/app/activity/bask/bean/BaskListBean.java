/*
 * Flat data holder for one row of a list: text fields, counts held as strings, a photo list and a
 * boolean flag, each behind a getter and setter with no checks. Unlike the detail bean it carries
 * isParise, the only primitive field, which starts as false.
 */
package com.ll.gmdb.app.activity.bask.bean;

import java.util.List;

public class BaskListBean {

    private String sd_title;
    private String sd_time;
    private String sd_content;
    /**
     * Defaults to false; its accessors are named isParise and setParise, so bean-style tools see
     * the property as parise rather than isParise.
     */
    private boolean isParise;
    /**
     * The count is held as text, like pinglun_number, so convert it before comparing or
     * incrementing.
     */
    private String zan_number;
    private String pinglun_number;
    private String sd_type;
    private String sd_id;
    private String shopid;
    private String title;
    private String qishu;
    private String username;
    private String img;
    private String time;

    /**
     * Null until set; setSd_photolist keeps the caller's list reference rather than a copy.
     */
    private List<String> sd_photolist;

    public String getQishu() {
        return qishu;
    }

    public void setQishu(String qishu) {
        this.qishu = qishu;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSd_id() {
        return sd_id;
    }

    public void setSd_id(String sd_id) {
        this.sd_id = sd_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSd_title() {
        return sd_title;
    }

    public void setSd_title(String sd_title) {
        this.sd_title = sd_title;
    }

    public String getSd_time() {
        return sd_time;
    }

    public void setSd_time(String sd_time) {
        this.sd_time = sd_time;
    }

    public String getSd_content() {
        return sd_content;
    }

    public void setSd_content(String sd_content) {
        this.sd_content = sd_content;
    }

    public List<String> getSd_photolist() {
        return sd_photolist;
    }

    public void setSd_photolist(List<String> sd_photolist) {
        this.sd_photolist = sd_photolist;
    }

    public boolean isParise() {
        return isParise;
    }

    /**
     * The parameter name drops the prefix, so the assignment needs no this qualifier to reach the
     * field.
     */
    public void setParise(boolean parise) {
        isParise = parise;
    }

    public String getZan_number() {
        return zan_number;
    }

    public void setZan_number(String zan_number) {
        this.zan_number = zan_number;
    }

    public String getPinglun_number() {
        return pinglun_number;
    }

    public void setPinglun_number(String pinglun_number) {
        this.pinglun_number = pinglun_number;
    }

    public String getSd_type() {
        return sd_type;
    }

    public void setSd_type(String sd_type) {
        this.sd_type = sd_type;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }
}
