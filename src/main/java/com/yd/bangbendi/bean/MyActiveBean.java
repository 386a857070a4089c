/*
 * Holds one activity a user signed up for: ids, title, image, address, start and end time,
 * organizing company, sign-up time and two flags. Values are stored as given, and the time fields
 * ending in _D stay strings that are not parsed here.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 我报名的活动 (active_join_get.json)
 * status: 报名是否通过；activestate: 活动是否进行中
 */
public class MyActiveBean implements Serializable {
    /**
     * id_N, bid_N and cid are ints, so any of them that is never set reads 0.
     */
    private int id_N;
    private String title;
    private String imgurl;
    private String address;
    /**
     * The start and end times are plain strings, and nothing here checks that the end comes after
     * the start.
     */
    private String begintime_D;
    private String endtime_D;
    private String companyname;
    private int bid_N;
    private int cid;
    private String createdate_D;
    // 报名是否通过
    private boolean status;
    // 活动是否有效
    private boolean activestate;

    public int getId_N() {
        return id_N;
    }

    public void setId_N(int id_N) {
        this.id_N = id_N;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBegintime_D() {
        return begintime_D;
    }

    public void setBegintime_D(String begintime_D) {
        this.begintime_D = begintime_D;
    }

    public String getEndtime_D() {
        return endtime_D;
    }

    public void setEndtime_D(String endtime_D) {
        this.endtime_D = endtime_D;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public int getBid_N() {
        return bid_N;
    }

    public void setBid_N(int bid_N) {
        this.bid_N = bid_N;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getCreatedate_D() {
        return createdate_D;
    }

    public void setCreatedate_D(String createdate_D) {
        this.createdate_D = createdate_D;
    }

    /**
     * status and activestate are separate flags. One reports the sign-up result and the other
     * reports the activity itself, so a passed sign-up can belong to an inactive activity. Both
     * default to false.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isActivestate() {
        return activestate;
    }

    public void setActivestate(boolean activestate) {
        this.activestate = activestate;
    }
}
