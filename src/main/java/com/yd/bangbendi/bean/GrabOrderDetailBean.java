/*
 * Holds one demand's full detail as thirteen strings: the eleven of GrabBean plus message and
 * attachment. There is no logic beyond get and set, no common type is shared with GrabBean, and
 * every field is null until its setter runs.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 抢单详情 (API/TaskOrder.ashx)。
 */
public class GrabOrderDetailBean implements Serializable {

    private String id;
    private String orderno;
    private String title;
    private String buytime;
    /**
     * uname and username are separate fields, and each setter touches only its own.
     */
    private String uname;
    private String username;
    private String face;
    private String sortid_name;
    /**
     * The amount is text and must be parsed before arithmetic. Null or non-numeric text makes
     * Double.parseDouble throw.
     */
    private String orderamount;
    private String phone;
    private String address;
    /**
     * Lower-case message is a field of the detail itself, separate from the capitalised Message in
     * the reply beans.
     */
    private String message;
    /**
     * Returned exactly as set; this class does no splitting or checking of attachment.
     */
    private String attachment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBuytime() {
        return buytime;
    }

    public void setBuytime(String buytime) {
        this.buytime = buytime;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getSortid_name() {
        return sortid_name;
    }

    public void setSortid_name(String sortid_name) {
        this.sortid_name = sortid_name;
    }

    public String getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
