/*
 * Holder for an order number and an amount, both Strings that stay null until set; Money is text,
 * so callers parse it before any arithmetic.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家详情页付款下单的回复 (memberservice.json)：订单号及金额。
 */
public class BusDetailPaymentBean implements Serializable {

    private String OrderNo;
    private String Money;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }
}
