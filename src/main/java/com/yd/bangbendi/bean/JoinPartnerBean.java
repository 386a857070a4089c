/*
 * Holds an int State and a Message string, with plain accessors and no checks.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 申请成为合伙人的回复 (reg_vcode_hehuo.json)；State 0 = 已加入。
 */
public class JoinPartnerBean implements Serializable {

    private int State;
    /**
     * Null until set, so display code should guard against null before showing it.
     */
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
