package com.ll.gmdb.app.activity.shop.bean;

/**
 * 商品数据
 */
public class ShopDetailsBean {
}
