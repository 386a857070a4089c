/*
 * Holds one comment the user wrote, with its id, type, target ids, title, text, author name and
 * avatar, score and time. Which target id applies depends on tid, but this bean only stores tid
 * and never branches on it.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 我的评论 (review_user_get.json)；tid 1 为资讯评论，3/16 为商家评论
 */
public class MyCommentBean implements Serializable {
    private int ID_N;
    /**
     * tid is an int, so a type that was never set reads 0, which is none of the values named
     * above.
     */
    private int tid;
    private int infoid_N;
    private int eventid_N;
    private String title;
    private String note;
    private String username;
    private String userface;
    /**
     * score_N is a String here, unlike the float score_N in MerchantsCommentsBean, so it must be
     * parsed before any arithmetic.
     */
    private String score_N;
    private String createdate_D;

    public int getID_N() {
        return ID_N;
    }

    public void setID_N(int ID_N) {
        this.ID_N = ID_N;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public int getInfoid_N() {
        return infoid_N;
    }

    public void setInfoid_N(int infoid_N) {
        this.infoid_N = infoid_N;
    }

    public int getEventid_N() {
        return eventid_N;
    }

    public void setEventid_N(int eventid_N) {
        this.eventid_N = eventid_N;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

    public String getScore_N() {
        return score_N;
    }

    public void setScore_N(String score_N) {
        this.score_N = score_N;
    }

    public String getCreatedate_D() {
        return createdate_D;
    }

    public void setCreatedate_D(String createdate_D) {
        this.createdate_D = createdate_D;
    }
}
