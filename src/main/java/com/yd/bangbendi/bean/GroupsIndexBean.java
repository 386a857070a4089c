/*
 * Holds gid, groupsname, two int counters and a boolean flag, each with a plain getter/setter
 * pair; the ints default to 0 and the flag to false until set.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 圈子首页的一个圈子 (groups_index_get.json)。
 */
public class GroupsIndexBean implements Serializable {

    private String gid;
    private String groupsname;
    private int eventid_N;
    private int number;
    private boolean subscribe;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGroupsname() {
        return groupsname;
    }

    public void setGroupsname(String groupsname) {
        this.groupsname = groupsname;
    }

    public int getEventid_N() {
        return eventid_N;
    }

    public void setEventid_N(int eventid_N) {
        this.eventid_N = eventid_N;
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

    /**
     * The getter uses the isSubscribe form, the standard JavaBeans accessor for a boolean, so
     * property-based mapping sees a property named subscribe.
     */
    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
