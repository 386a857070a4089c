/*
 * Holds one payment-option row: a name, description text and an int icon reference. The
 * three-argument constructor fills them all at once; otherwise the setters fill them one field at
 * a time.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 支付方式列表的一项 (本地数据)：名称、说明、图标
 */
public class PayBean implements Serializable {
    private String name;
    private String content;
    // 图标资源id
    private int drawAbleInt;

    /**
     * Leaves both strings null and the icon value at 0 until the setters run.
     */
    public PayBean() {
    }

    public PayBean(String name, String content, int drawAbleInt) {
        this.name = name;
        this.content = content;
        this.drawAbleInt = drawAbleInt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDrawAbleInt() {
        return drawAbleInt;
    }

    public void setDrawAbleInt(int drawAbleInt) {
        this.drawAbleInt = drawAbleInt;
    }
}
