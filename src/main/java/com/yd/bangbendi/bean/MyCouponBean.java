/*
 * Holds one coupon a user has claimed: coupon and event ids, title, issuing company, amount,
 * threshold, validity window, claimed number and phone. Amounts are doubles while the times stay
 * strings, and nothing here checks the validity window or the threshold.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 我的优惠券 (coupon_use_get.json)；condition 为满多少可用
 */
public class MyCouponBean implements Serializable {
    // 卡券id
    private int coupinid;
    private int eventid;
    private String title;
    private String companyname;
    // 抵扣金额
    private double money;
    // 使用条件
    private double condition;
    /**
     * starttime and endtime are strings, so any check that a coupon is still valid must parse them
     * first.
     */
    private String starttime;
    private String endtime;
    // 领取的券号
    private String orderno;
    private String phone;

    public int getCoupinid() {
        return coupinid;
    }

    public void setCoupinid(int coupinid) {
        this.coupinid = coupinid;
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

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * condition is a double, like money, so comparing it with a spend amount in floating point can
     * be off by a tiny fraction; for example, 0.1 + 0.2 is not exactly 0.3.
     */
    public double getCondition() {
        return condition;
    }

    public void setCondition(double condition) {
        this.condition = condition;
    }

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

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
