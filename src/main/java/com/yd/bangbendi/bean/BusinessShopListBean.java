/*
 * Holds one search hit: two int ids, plus a name, a picture address and a price kept as text.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家内搜索商品的结果 (find_get.json)：id 为商品 id, bid 为所属模块 id。
 */
public class BusinessShopListBean implements Serializable {

    /**
     * int fields default to 0, so an instance whose id or bid was never set reads 0 rather than
     * null.
     */
    private int id;
    private int bid;
    private String pname;
    private String imgurl;
    /**
     * The price stays a String. Parse it before comparing, since as text "9.9" sorts after "10".
     */
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
