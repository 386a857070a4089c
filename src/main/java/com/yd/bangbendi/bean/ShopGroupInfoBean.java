/*
 * Describes one member of a group-buying team together with the team's progress and timing. It
 * records who joined, the team leader flag, the team state, joined and required counts, and the
 * start, server-now and limit times. All values are strings, so codes such as state and iscolonel
 * are compared as text, for example "1" rather than 1.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 拼团队伍成员 (API/ShopGroup.ashx?sendtype=APP_GetTeamInfo)
 * state: 0 拼团中 1 成功 2 失败；iscolonel 为 "1" 表示团长
 */
public class ShopGroupInfoBean implements Serializable {
    /**
     * productid, username and face are stored exactly as received, and none of them is checked or
     * converted here.
     */
    private String productid;
    private String username;
    private String face;
    private String iscolonel;
    private String state;
    // 已参团人数
    private String num;
    // 成团人数
    private String groupnum;
    // 开团时间
    private String createdate;
    // 服务器当前时间
    private String nowdate;
    // 拼团时限
    private String groupdate;

    /**
     * Returns the raw product id string; a caller needing a number must parse it and handle null.
     */
    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getIscolonel() {
        return iscolonel;
    }

    public void setIscolonel(String iscolonel) {
        this.iscolonel = iscolonel;
    }

    /**
     * State is text, so a check for success must compare with "1", not the int 1, following the
     * class comment.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Both num and groupnum are text. Working out the remaining count, for example 3 required
     * minus 1 joined = 2, requires parsing both first.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getGroupnum() {
        return groupnum;
    }

    public void setGroupnum(String groupnum) {
        this.groupnum = groupnum;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getNowdate() {
        return nowdate;
    }

    public void setNowdate(String nowdate) {
        this.nowdate = nowdate;
    }

    /**
     * Any time difference between createdate, nowdate and this limit must be computed by the
     * caller after parsing all three the same way.
     */
    public String getGroupdate() {
        return groupdate;
    }

    public void setGroupdate(String groupdate) {
        this.groupdate = groupdate;
    }
}
