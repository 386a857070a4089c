/*
 * Holds four values (gid, title, an int number and a boolean subscribe flag), each read and
 * written through a plain getter/setter pair with no checks or side effects.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 圈子的订阅状态 (groupslist_get.json)：帖子数及当前用户是否已订阅。
 */
public class GropusIsSubscribleBean implements Serializable {

    private String gid;
    private String title;
    private int number;
    /**
     * Defaults to false, so a bean whose flag was never set reads as not subscribed.
     */
    private boolean subscribe;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
