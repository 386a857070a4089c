/*
 * Holder pairing an access_id with its access_key; both are Strings stored through setters, read
 * back unchanged, and null until set.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * api_token_get.json 的回复：找城市接口的 access_id / access_key。
 */
public class AssidAsskeyBean implements Serializable {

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
