/*
 * Plain holder for one customer's id, name, phone and picture address, all kept as strings that
 * stay null until set. Each getter returns exactly what its setter stored.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家的客户 (life_customer_info.json)，推送消息时选择。
 */
public class BusinessCustumerBean implements Serializable {

    private String id_N;
    private String username;
    /**
     * Kept as a String with no digit or length check here, so any validation falls to the caller.
     */
    private String phone;
    private String imgurl;

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
