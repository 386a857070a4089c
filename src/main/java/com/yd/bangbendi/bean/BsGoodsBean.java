/*
 * Serializable holder for one merchant product: ids, name, image and price as Strings, plus a list
 * of SpecBean variants. It has no logic.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商家详情页的商品 (life_extinfo_get.json, action=SHOP_INFO / SHOP_INFO_FEN)。
 */
public class BsGoodsBean implements Serializable {

    private String productid;
    private String eventid;
    private String name;
    private String imgurl;
    /**
     * price is text, so it must be parsed before any arithmetic.
     */
    private String price;
    /**
     * Declared as ArrayList rather than List, so setSpec accepts only an ArrayList. The
     * unqualified SpecBean is not BusinessCicleListBean.SpecBean, which would need qualifying or
     * importing.
     */
    private ArrayList<SpecBean> spec;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public ArrayList<SpecBean> getSpec() {
        return spec;
    }

    public void setSpec(ArrayList<SpecBean> spec) {
        this.spec = spec;
    }
}
