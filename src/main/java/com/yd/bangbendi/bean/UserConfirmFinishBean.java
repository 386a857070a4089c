package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 用户确认需求完成 (task_order.json)
 * The server answers with a status object {"State":0,"Message":"..."}; callers only look at
 * the State code delivered through onError, so the bean just mirrors that shape.
 */
public class UserConfirmFinishBean implements Serializable {
    // 状态码，0 为成功
    private int State;
    // 提示信息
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
