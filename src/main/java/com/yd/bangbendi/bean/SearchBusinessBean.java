/*
 * Holds one business search result: ids, a name, images, a category, an address, a phone number,
 * an int score and a review-count string. Each value passes through a plain accessor with no
 * validation.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 搜索到的商家 (find_get.json)
 */
public class SearchBusinessBean implements Serializable {
    // 商家id
    private String id;
    /**
     * Separate from id above; nothing in this class keeps the two identifiers consistent.
     */
    private String bid;
    private String cname;
    private String imgurl;
    /**
     * logo and imgurl are independent image addresses, with no fallback between them.
     */
    private String logo;
    private String catname;
    private String address;
    private String telno;
    /**
     * The only numeric field: it reads 0 when unset, while every other field reads null.
     */
    private int score;
    // 评论数
    private String renum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * The review count is a String, unlike score, so callers must parse it; compared as text, "9"
     * ranks above "12".
     */
    public String getRenum() {
        return renum;
    }

    public void setRenum(String renum) {
        this.renum = renum;
    }
}
