/*
 * Holds an int State and a VCode string. State reads 0 when unset, so a missing value cannot be
 * told apart from an explicit 0.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 发送短信验证码的结果；VCode 为服务器返回的验证码，由客户端比对
 */
public class RegistPhoneBean implements Serializable {
    private int State;
    private String VCode;

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getVCode() {
        return VCode;
    }

    public void setVCode(String VCode) {
        this.VCode = VCode;
    }
}
