/*
 * Two-field Serializable holder for the uuid and secret returned when a shop joins; it has only
 * getters and setters, and both values stay null until set.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * life_list_join.json 的回复：新加入商家的 uuid 与 secret。
 */
public class AddItemShopBean implements Serializable {

    private String uuid;
    private String secret;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
