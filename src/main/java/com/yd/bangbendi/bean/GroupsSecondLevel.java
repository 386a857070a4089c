/*
 * Holds one item as three Strings, two ints and a boolean, with plain accessors; it implements
 * Serializable, so the whole object can go through Java serialization.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class GroupsSecondLevel implements Serializable {

    /**
     * gid : 团购商品id
     * title : 团购商品
     * eventid_N : 服务项目id 即Tuan表的eventid_N
     * number : 团购数量 限时抢可购买数量
     * nums : 销售量
     * subscribe : 是否预定
     */

    private String gid;
    private String title;
    private String eventid_N;
    /**
     * Until set, number and nums read 0 and subscribe reads false, so a missing value looks the
     * same as a real 0 or false; callers needing the difference must track it elsewhere.
     */
    private int number;
    private int nums;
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

    public String getEventid_N() {
        return eventid_N;
    }

    public void setEventid_N(String eventid_N) {
        this.eventid_N = eventid_N;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
