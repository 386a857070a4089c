/*
 * Keeps the account name, password and two login flags remembered by the login page. The two texts
 * default to empty strings, the password-login flag to false and the remember-password flag to 0.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 登录页记住的账号信息 (只存在本地，由 MySharedData 保存)
 */
public class UserInfoBean implements Serializable {
    // 账号
    private String userName = "";
    // 密码
    private String userPassord = "";
    // 是否用密码登录
    private boolean isPassrod;
    // 是否记住密码，1 为记住
    private int isrempwd;

    public boolean getIsPassrod() {
        return isPassrod;
    }

    /**
     * Returns the same field as getIsPassrod, so both accessor names read isPassrod.
     */
    public boolean isPassord() {
        return isPassrod;
    }

    public void setIsPassrod(boolean isPassrod) {
        this.isPassrod = isPassrod;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassord() {
        return userPassord;
    }

    public void setUserPassord(String userPassord) {
        this.userPassord = userPassord;
    }

    /**
     * Only 1 means remember, per the field comment; the default 0 reads as not remembering until a
     * setter changes it.
     */
    public int getIsrempwd() {
        return isrempwd;
    }

    public void setIsrempwd(int isrempwd) {
        this.isrempwd = isrempwd;
    }
}
