/*
 * State is a primitive int, so a new instance reads 0, the code the class comment gives for a sent
 * code, until setState runs. Message starts as null.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 申请合伙人时获取短信验证码的回复 (reg_phone_hehuo.json)；State 0 = 验证码已发送。
 */
public class GetVCodeBean implements Serializable {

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
