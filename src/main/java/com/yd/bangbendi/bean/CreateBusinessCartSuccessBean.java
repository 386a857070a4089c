/*
 * Reply holder with an int State and a text Message. State starts at 0 and Message at null, and
 * both setters store any value unchecked.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 提交名片的回复 (mingpian_post1707.json, action=ADD)；结果由状态码 State 表示。
 */
public class CreateBusinessCartSuccessBean implements Serializable {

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
