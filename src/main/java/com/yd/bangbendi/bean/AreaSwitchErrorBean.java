/*
 * Two-field reply holder. State is a primitive int that defaults to 0, the same value as the set
 * code, so make sure the object was actually filled before trusting it.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 重设密码的回复；成功与否由状态码 State 表示 (0 = 已设置)。
 */
public class AreaSwitchErrorBean implements Serializable {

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
