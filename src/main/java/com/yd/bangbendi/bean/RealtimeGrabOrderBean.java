/*
 * Holds one open order: id, title, category name, a face image and username, a time, an amount,
 * and a separate contact name, phone and address. Every field is a String with a plain getter and
 * setter, so nothing is parsed or checked.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 实时抢单列表 (API/TaskOrder.ashx?sendtype=APP_GetTaskOrder)
 */
public class RealtimeGrabOrderBean implements Serializable {
    private String id;
    private String title;
    private String sortid_name;
    private String face;
    /**
     * username and the later uname are separate fields; setting one never fills the other.
     */
    private String username;
    /**
     * Stored as received; no date format is assumed or checked.
     */
    private String buytime;
    /**
     * Text, not a number. To total several orders, parse each value first; for example, "12.5" and
     * "7.5" give 20.0.
     */
    private String orderamount;
    // 联系人
    private String uname;
    private String phone;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSortid_name() {
        return sortid_name;
    }

    public void setSortid_name(String sortid_name) {
        this.sortid_name = sortid_name;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBuytime() {
        return buytime;
    }

    public void setBuytime(String buytime) {
        this.buytime = buytime;
    }

    public String getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
