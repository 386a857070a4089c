/*
 * Pairs an int id with a display title for one list type. The two-argument constructor sets both,
 * while the empty one leaves id at 0 and title null.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 分销列表的类型 (home_fenxiao_list201708.json)
 */
public class PinTypeBean implements Serializable {
    private int id;
    private String title;

    public PinTypeBean() {
    }

    public PinTypeBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
