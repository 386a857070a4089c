/*
 * Holds one product card: identifiers, names, image address, price and a list of SpecBean options,
 * each behind a plain getter and setter with no checks. Its field set matches PubRecSearchBean
 * exactly, yet the two share no supertype, so code that treats both alike must copy values across
 * or handle each type.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 需求推荐页 - 推荐商品格子 (life_extinfo_get.json)
 */
public class PubRecGridBean implements Serializable {
    private String id_N;
    private String bid;
    private String eventid;
    private String name;
    private String pname;
    private String imgurl;
    /**
     * Kept as text, so sorting or arithmetic on it needs parsing, which throws on a null or empty
     * value.
     */
    private String price;
    // 规格，第一项为默认规格
    private List<SpecBean> spec;

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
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

    public List<SpecBean> getSpec() {
        return spec;
    }

    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }
}
