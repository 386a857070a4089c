/*
 * Holds one business record: two identifier strings, a name, an image address, a street address
 * and a phone number. All are Strings passed through plain accessors with no validation, so any
 * field left unset stays null.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 发布需求成功后推荐的商家 (API/UserCompany.ashx)
 */
public class PubRequiSucCommondBean implements Serializable {
    private String companyid;
    private String bid;
    private String cname;
    private String imgurl;
    private String address;
    /**
     * Stored as text exactly as given; leading zeros or separators survive because nothing
     * converts it to a number.
     */
    private String telno;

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
}
