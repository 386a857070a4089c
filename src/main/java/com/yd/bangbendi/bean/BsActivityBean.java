/*
 * Serializable holder for one merchant activity entry: two int ids, a title, a picture url, an int
 * count, an end time as text and a boolean state, with plain getters and setters.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家详情页的活动 (life_extinfo_get.json, action=ACTIVE_INFO)。
 */
public class BsActivityBean implements Serializable {

    private int activeid;
    private int eventid;
    private String title;
    private String picurl;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int num;
    private String endtime;
    /**
     * A primitive boolean, so an unset instance reads false. The getter is named isState,
     * following the JavaBean pattern for booleans.
     */
    private boolean state;

    public int getActiveid() {
        return activeid;
    }

    public void setActiveid(int activeid) {
        this.activeid = activeid;
    }

    public int getEventid() {
        return eventid;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
