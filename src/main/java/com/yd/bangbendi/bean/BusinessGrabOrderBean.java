/*
 * Carries one grab-order row as twelve string fields, with no logic beyond get and set.
 * Number-like values such as orderamount and buytime stay text, so a caller that sorts or sums
 * them must parse them first and handle null or malformed text. It shares most of its fields with
 * GrabOrderDetailBean, but it has content where that class has title and face.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家抢单列表中的一条 (API/TaskOrder.ashx)。
 */
public class BusinessGrabOrderBean implements Serializable {

    private String id;
    private String orderno;
    private String buytime;
    /**
     * uname and username are separate fields, and each setter touches only its own, so one can be
     * set while the other stays null.
     */
    private String uname;
    private String username;
    private String sortid_name;
    private String content;
    private String message;
    /**
     * The amount is held as text. Double.parseDouble on it throws NumberFormatException for empty
     * or non-numeric text and NullPointerException when it was never set.
     */
    private String orderamount;
    private String phone;
    private String address;
    /**
     * No parsing is done on attachment; the text given to the setter is returned unchanged.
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

    public String getSortid_name() {
        return sortid_name;
    }

    public void setSortid_name(String sortid_name) {
        this.sortid_name = sortid_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
