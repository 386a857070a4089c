/*
 * Serializable holder for a status reply, with two nullable fields read and written through
 * pass-through accessors.
 */
package bean;

import java.io.Serializable;

/**
 * 服务器状态回复 {"State":…, "Message":…}；OkhttpUtil.getErrorStatus 用它判断是否为错误状态，
 * 两个字段都不为 null 时才算状态回复，所以用包装类型 Integer。
 */
public class StatusBean implements Serializable {

    /**
     * A reply lacking State leaves this null rather than 0.
     */
    private Integer State;
    private String Message;

    public Integer getState() {
        return State;
    }

    public void setState(Integer State) {
        this.State = State;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
