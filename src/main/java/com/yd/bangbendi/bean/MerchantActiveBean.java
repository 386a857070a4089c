/*
 * Holds one record as plain fields with getter/setter pairs: int activeid and num, text for title,
 * content, picurl, telno and both times, and a boolean state. Nothing is checked or converted, so
 * a begintime later than endtime, or a negative num, is stored as given.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家后台 - 活动列表的一项 (life_active_post.json?action=LIST)
 */
public class MerchantActiveBean implements Serializable {
    // 活动id
    private int activeid;
    // 活动名称
    private String title;
    // 活动详情 (html)
    private String content;
    // 活动图片
    private String picurl;
    // 联系电话
    private String telno;
    // 开始时间
    private String begintime;
    // 结束时间
    private String endtime;
    // 人数
    private int num;
    // 是否上架
    private boolean state;

    public int getActiveid() {
        return activeid;
    }

    public void setActiveid(int activeid) {
        this.activeid = activeid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    /**
     * Times come back exactly as set; comparing begintime with endtime as strings gives time order
     * only when both use the same fixed-width format.
     */
    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * A boolean getter in the is-form. The field defaults to false, so a record whose state was
     * never set reads as false.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
