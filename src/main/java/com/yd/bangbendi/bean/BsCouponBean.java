/*
 * Serializable holder for one merchant coupon: an int id, a title, an int num, an end time as text
 * and a boolean state, with only getters and setters.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家详情页的优惠券 (life_extinfo_get.json, action=COUPON_INFO)。num 为面额。
 */
public class BsCouponBean implements Serializable {

    private int couponid;
    private String title;
    /**
     * An int, so it holds whole units only, such as 5; a fractional amount such as 5.5 cannot be
     * stored.
     */
    private int num;
    private String endtime;
    /**
     * Defaults to false when never set.
     */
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
