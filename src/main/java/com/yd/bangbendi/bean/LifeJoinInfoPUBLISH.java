/*
 * Holds one status string behind a getter and setter; callers compare it as text, with equals.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家发布资格 (life_join_info.json, action=PUBLISH)。
 */
public class LifeJoinInfoPUBLISH implements Serializable {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
