/*
 * Holds one record as plain fields with getter/setter pairs: int couponid and num, text for title,
 * content and both times, and a boolean state. No method checks or converts anything.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家后台 - 卡券列表的一项 (life_coupon_post.json?action=LIST)
 */
public class MerchantCouponBean implements Serializable {
    // 卡券id
    private int couponid;
    // 卡券名称
    private String title;
    // 使用说明 (html)
    private String content;
    // 金额
    private int num;
    // 开始时间
    private String starttime;
    // 结束时间
    private String endtime;
    // 是否上架
    private boolean state;

    public int getCouponid() {
        return couponid;
    }

    public void setCouponid(int couponid) {
        this.couponid = couponid;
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

    /**
     * num is an int, so a fractional value cannot be held here, and an unset num reads as 0.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * starttime and endtime are separate strings, and nothing ensures the start comes before the
     * end.
     */
    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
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
