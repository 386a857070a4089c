/*
 * Holds an appid and token pair and can format both as a query string for an API request.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 访问令牌 (token.json)
 */
public class TokenBean implements Serializable {
    private String appid;
    private String token;

    /**
     * "?appid=...&token=..." for appending to an API path.
     */
    public String getAppidAndTokenUrl() {
        // The values are concatenated as they are. With appid "a1" and token "t9" this gives
        // "?appid=a1&token=t9", and an unset field appears as the text null.
        return "?appid=" + appid + "&token=" + token;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
