/*
 * Serializable holder for six strings, an icon string and an isClicked flag, with plain get/set
 * pairs; no field is validated.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class CustomerNavigationBean implements Serializable {

    private String id_N;
    private String bid_N;
    private String title;
    private String state_B;
    /**
     * orderid_N is text, so sorting items by it needs parsing; in string order "10" sorts before
     * "2".
     */
    private String orderid_N;
    private String tid_N;
    private String icon;
    /**
     * Defaults to false. Its accessors isClicked and setClicked expose it as a bean property named
     * clicked, and it is the only boolean among this class's fields.
     */
    private boolean isClicked;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getBid_N() {
        return bid_N;
    }

    public void setBid_N(String bid_N) {
        this.bid_N = bid_N;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState_B() {
        return state_B;
    }

    public void setState_B(String state_B) {
        this.state_B = state_B;
    }

    public String getOrderid_N() {
        return orderid_N;
    }

    public void setOrderid_N(String orderid_N) {
        this.orderid_N = orderid_N;
    }

    public String getTid_N() {
        return tid_N;
    }

    public void setTid_N(String tid_N) {
        this.tid_N = tid_N;
    }
}
