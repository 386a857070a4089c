/*
 * Holds one record as seven string fields with plain getter/setter pairs; nothing is parsed, so
 * both ids and the creation time stay as text.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 首页竖向滚动广告中的一条 (ad_get.json)。
 */
public class HomeVerticalADBean implements Serializable {

    /**
     * id_N and bid_N are held as String, so comparing them needs equals rather than ==, and
     * ordering them numerically needs a parse first: "10".compareTo("9") is negative.
     */
    private String id_N;
    private String title;
    private String summary;
    private String imgurl;
    private String fromurl;
    private String bid_N;
    /**
     * Kept as text; turning it into a date is left to the caller.
     */
    private String createdate_D;

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getFromurl() {
        return fromurl;
    }

    public void setFromurl(String fromurl) {
        this.fromurl = fromurl;
    }

    public String getBid_N() {
        return bid_N;
    }

    public void setBid_N(String bid_N) {
        this.bid_N = bid_N;
    }

    public String getCreatedate_D() {
        return createdate_D;
    }

    public void setCreatedate_D(String createdate_D) {
        this.createdate_D = createdate_D;
    }
}
