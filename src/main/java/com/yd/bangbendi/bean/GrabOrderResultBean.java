/*
 * Reply holder with an int State and a text Message. A new instance reads State 0 and Message
 * null, and both setters store any value unchecked.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 抢单 / 取消需求等操作的回复 (API/TaskOrder.ashx, task_order.json)；结果由状态码 State 表示。
 */
public class GrabOrderResultBean implements Serializable {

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
