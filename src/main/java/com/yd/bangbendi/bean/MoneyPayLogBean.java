/*
 * Holds one receipt record of a merchant: order number, amount, payment type, payer, reason,
 * payment state and time. Every field is a String, including the amount and the state, and values
 * go through plain getters and setters without parsing or checks.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家收款记录 (API/Receipt.ashx?sendtype=APP_GetList)
 */
public class MoneyPayLogBean implements Serializable {
    private String id;
    // 订单号
    private String orderno;
    // 金额
    private String money;
    // 支付方式
    private String paytype;
    // 付款人
    private String username;
    // 收款理由
    private String remark;
    // 支付状态
    private String state;
    // 时间
    private String createdate;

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

    /**
     * money is returned as raw text, so a total across several records needs each value parsed
     * first, and the caller must handle a null or non-numeric value.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * state is a string, so callers compare text values rather than numbers or booleans.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
}
