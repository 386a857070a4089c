/*
 * Represents one product row in a list: id, name, price, image, sales and hit counts, class and
 * sort ids, bid_N, cname and creation date. The two int fields, id_N and bid_N, read 0 until set,
 * while every String field reads null.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商品列表的一项 (life_shop_get.json)
 */
public class ShopListBean implements Serializable {
    // 商品id和商家活动id，ShopListActivity 作为 int 传给商品详情
    private int id_N;
    private String pname;
    /**
     * The price is text, so a value like "12.50" must be parsed before summing or sorting.
     * Compared as strings, "100" would sort before "20".
     */
    private String price;
    private String imgurl;
    // 销量
    private String sales_N;
    /**
     * hits_N, like sales_N, is a string count; it needs parsing before any numeric use.
     */
    private String hits_N;
    private String classid_N;
    private String sortid_N;
    /**
     * This is an int, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    private int bid_N;
    private String cname;
    /**
     * Kept as the raw string it was set with; no date parsing happens here.
     */
    private String createdate_D;

    public int getId_N() {
        return id_N;
    }

    public void setId_N(int id_N) {
        this.id_N = id_N;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getSales_N() {
        return sales_N;
    }

    public void setSales_N(String sales_N) {
        this.sales_N = sales_N;
    }

    public String getHits_N() {
        return hits_N;
    }

    public void setHits_N(String hits_N) {
        this.hits_N = hits_N;
    }

    public String getClassid_N() {
        return classid_N;
    }

    public void setClassid_N(String classid_N) {
        this.classid_N = classid_N;
    }

    public String getSortid_N() {
        return sortid_N;
    }

    public void setSortid_N(String sortid_N) {
        this.sortid_N = sortid_N;
    }

    public int getBid_N() {
        return bid_N;
    }

    public void setBid_N(int bid_N) {
        this.bid_N = bid_N;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCreatedate_D() {
        return createdate_D;
    }

    public void setCreatedate_D(String createdate_D) {
        this.createdate_D = createdate_D;
    }
}
