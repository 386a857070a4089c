/*
 * Reply holder with a status code, a message and the new order number.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 下单的回复 (shop_buy.json)：新订单号。
 */
public class CreatOrderWithOrderNo implements Serializable {

    private int State;
    private String Message;
    /**
     * Stays null until setOrderNo runs, independently of State, so State alone does not show that
     * a number is present.
     */
    private String OrderNo;

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }
}
