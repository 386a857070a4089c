/*
 * Holds one yellow-page entry from a search result: id, name, image address, phone number and
 * street address, all as strings. It has only getters and setters, and each field stays null until
 * set.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 搜索到的黄页 (find_get.json)
 */
public class SearchOKYellowBean implements Serializable {
    private String id;
    private String cname;
    private String imgurl;
    /**
     * The phone number is kept as text, so leading zeros and separators survive exactly as
     * received.
     */
    private String telno;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
