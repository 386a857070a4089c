/*
 * Holds a user's forum profile: real name, gender, address, join time and a self-introduction,
 * each kept as a string. Gender is text rather than a code or flag, so callers show or compare it
 * as given. The setters accept any value, null included, without checks.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 论坛个人资料 (groups_userinfo_get.json)
 */
public class MyBBsUserBean implements Serializable {
    private String truename;
    private String gender;
    private String address;
    private String createdate;
    // 个人简介
    private String content;

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
