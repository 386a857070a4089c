/*
 * Holds one product as an int id, plus a name, a picture address and a price kept as text.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 首页分销列表中的一个商品 (home_fenxiao_list201708.json, DistributionBean.list)。
 */
public class DistributionItemBean implements Serializable {

    /**
     * Defaults to 0 if never set, so without other checks 0 cannot mark a missing id.
     */
    private int id;
    private String pname;
    private String imgurl;
    /**
     * The price is text; parse it before any sum or comparison.
     */
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
