/*
 * Holds one coin-shop product: shopid, name, picture address, price and content as text, and stock
 * as an int.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 金币商城商品详情 (shoppoint_get.json, id=…)；price 为所需金币数。
 */
public class GoldCoinsDetailsBean implements Serializable {

    private String shopid;
    private String pname;
    private String imgurl;
    /**
     * The coin cost is kept as text, so compare it with a balance only after parsing.
     * Integer.parseInt("300") gives 300, while null or non-integer text throws.
     */
    private String price;
    /**
     * Primitive int, so it reads 0 when never set, the same as a real zero stock.
     */
    private int stock;
    private String content;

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

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
