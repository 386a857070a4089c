/*
 * Carries one forum post found by a search: post and group identifiers, title and body, author
 * name and avatar, counters, and creation time. Every field is a String with a plain getter and
 * setter and no default, so any value never set stays null.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 搜索到的论坛帖子 (find_get.json)
 */
public class SearchGroupBean implements Serializable {
    /**
     * Both id and gid are kept as strings and are never converted to numbers here.
     */
    private String id;
    private String gid;
    private String groupsname;
    private String eventid_N;
    private String title;
    private String content;
    private String username;
    private String userface;
    /**
     * Hits, like the reply count below, is kept as text. Code that compares or adds counts must
     * first parse it and handle null or non-numeric values.
     */
    private String hits;
    // 回复数
    private String number;
    /**
     * The creation time stays as the raw string it was set with; nothing here parses it or checks
     * its format.
     */
    private String createdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getEventid_N() {
        return eventid_N;
    }

    public void setEventid_N(String eventid_N) {
        this.eventid_N = eventid_N;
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

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
}
