/*
 * Holds one record as a flat set of fields, each with a plain getter/setter pair that stores and
 * returns the value unchanged. It overlaps heavily with GroupsDetailBean.DetailBean but is a
 * separate class: it has an int eventid_N where DetailBean has eventid, and it has no nums field,
 * so code moving data between the two must copy field by field.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 圈子 / 广场的一个帖子 (groups_get.json, groups_index_get.json)。picture1..4 为配图, 没有时为空串。
 */
public class GroupsListBean implements Serializable {

    private String id;
    private int eventid_N;
    private String gid;
    private String groupsname;
    private String title;
    private String content;
    /**
     * Setters store whatever string arrives, so a slot can be null when never set as well as any
     * placeholder the data uses for no picture; image-loading code should handle both.
     */
    private String picture1;
    private String picture2;
    private String picture3;
    private String picture4;
    /**
     * hits and number are ints, so a value that was never set reads as 0 and cannot be told apart
     * from a real count of 0.
     */
    private int hits;
    private int number;
    private String uid;
    private String username;
    private String userface;
    private String userlevel;
    private String usergpname;
    /**
     * Kept as text; sorting records by it with String.compareTo matches time order only if every
     * value uses the same fixed-width format.
     */
    private String createdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getEventid_N() {
        return eventid_N;
    }

    public void setEventid_N(int eventid_N) {
        this.eventid_N = eventid_N;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture1() {
        return picture1;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public String getPicture2() {
        return picture2;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }

    public String getPicture3() {
        return picture3;
    }

    public void setPicture3(String picture3) {
        this.picture3 = picture3;
    }

    public String getPicture4() {
        return picture4;
    }

    public void setPicture4(String picture4) {
        this.picture4 = picture4;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public String getUsergpname() {
        return usergpname;
    }

    public void setUsergpname(String usergpname) {
        this.usergpname = usergpname;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
}
