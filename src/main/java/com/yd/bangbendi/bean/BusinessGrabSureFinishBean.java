/*
 * Reply holder with an int State and a text Message.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家确认完成 / 取消抢单的回复 (API/TaskOrder.ashx)；State 0 = 已完成。
 */
public class BusinessGrabSureFinishBean implements Serializable {

    /**
     * Being a primitive int, State is 0 on a new instance, which is the value the class comment
     * gives for finished, so a State never set reads as finished.
     */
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
