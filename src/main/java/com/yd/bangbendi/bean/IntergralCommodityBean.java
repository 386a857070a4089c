/*
 * Holds shopid, pname, imgurl and price, each a string with a plain getter/setter pair.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 金币商城商品列表中的一个商品 (shoppoint_get.json)；price 为所需金币数。
 */
public class IntergralCommodityBean implements Serializable {

    private String shopid;
    private String pname;
    private String imgurl;
    /**
     * Text, not a number: String.compareTo puts "100" before "20", so sorting or comparing prices
     * needs Integer.parseInt first.
     */
    private String price;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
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
