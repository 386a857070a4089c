/*
 * Holds one leaderboard row of user id, name, avatar address and points, all as Strings with plain
 * accessors.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 广场 - 本地排行的一项
 */
public class RankingBean implements Serializable {
    private String uid;
    private String username;
    private String userface;
    // 积分
    private String point;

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

    /**
     * Points come back as text, so ordering rows numerically needs parsing; string order puts
     * "100" before "20".
     */
    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
