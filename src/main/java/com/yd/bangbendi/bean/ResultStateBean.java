/*
 * Holds an int State and a Message string, with two named constants to compare State against.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 通用的操作结果 {"State":0,"Message":"..."}
 */
public class ResultStateBean implements Serializable {
    /**
     * Compare it with RESULT_OK or ALREADY_EXISTING. An unset State is 0, which equals RESULT_OK.
     */
    private int State;
    private String Message;

    /** 操作成功 */
    public static final int RESULT_OK = 0;
    /** 数据已存在 (已订阅、已收藏、已加入) */
    public static final int ALREADY_EXISTING = 1;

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
