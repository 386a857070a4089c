/*
 * Serializable holder for a merchant's introduction: company id, bid, content text, working hours
 * and two image fields, all Strings with getters and setters.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家简介 (life_extinfo_get.json, action=DETAIL_INFO)。img 为资质图片, imgurl 为环境图片。
 */
public class BsIntroductionBean implements Serializable {

    private String companyid;
    private String bid;
    private String content;
    /**
     * worktime is free text and is not parsed here.
     */
    private String worktime;
    /**
     * Each image field is a single String; nothing here splits or validates it.
     */
    private String imgurl;
    private String img;

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWorktime() {
        return worktime;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
