/*
 * Reply holder with an int State and a text Message. A new instance reads State 0 and Message
 * null, and the setters store any value without checks.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 删除订单的回复 (API/ShopGroup.ashx)；结果由状态码 State 表示。
 */
public class DeleteOrderResultBean implements Serializable {

    private int State;
    private String Message;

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
}
