/*
 * Holds one product as four strings. id is a String here, unlike the int id of
 * BusinessShopListBean, so code moving ids between the two needs a conversion.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商圈团购商品 (API/Product.ashx)。
 */
public class CircleGroupPurchaseBean implements Serializable {

    private String id;
    private String pname;
    private String imgurl;
    /**
     * The price is text; parse it before any arithmetic.
     */
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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
