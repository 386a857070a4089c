/*
 * Holds one product suggestion: an id, name, image address, price and sold count, all Strings
 * passed through plain accessors.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 拼团成功页推荐的商品 (API/ShopGroup.ashx?sendtype=APP_GetRandomProduct)
 */
public class RecommendGoodsBean implements Serializable {
    private String productid;
    private String pname;
    private String imgurl;
    /**
     * Kept as text; parse it before any calculation for display.
     */
    private String price;
    // 已团件数
    private String sellquantity;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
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

    /**
     * Returns the count as text. Compared as Strings, "9" sorts after "10", so parse the values
     * first.
     */
    public String getSellquantity() {
        return sellquantity;
    }

    public void setSellquantity(String sellquantity) {
        this.sellquantity = sellquantity;
    }
}
