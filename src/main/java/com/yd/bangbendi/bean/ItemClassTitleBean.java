/*
 * Holds an int classid and a title, read and written through plain accessors.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 邀约分类 (InvitationTypeBean.list)。
 */
public class ItemClassTitleBean implements Serializable {

    /**
     * Defaults to 0 until set.
     */
    private int classid;
    private String title;

    public int getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
