/*
 * Holds an access_id and access_key pair as strings, with only getters and setters; both stay null
 * until set.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 取令牌用的 access_id / access_key (api_find_get.json)
 */
public class TokenGetBean implements Serializable {
    private String access_id;
    private String access_key;

    public String getAccess_id() {
        return access_id;
    }

    public void setAccess_id(String access_id) {
        this.access_id = access_id;
    }

    public String getAccess_key() {
        return access_key;
    }

    public void setAccess_key(String access_key) {
        this.access_key = access_key;
    }
}
