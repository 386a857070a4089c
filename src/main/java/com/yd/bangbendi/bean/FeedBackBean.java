/*
 * State starts at 0, the success code in the class comment, so an instance whose State was never
 * set reads as success. Message starts as null.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 提交类接口的通用回复 (sysfeed_post.json 等)：State 0 = 成功。
 */
public class FeedBackBean implements Serializable {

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
