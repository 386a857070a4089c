/*
 * Holds an id_N and an imgurl, both strings, with plain getter/setter pairs.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家后台 - 图集中的一张图片 (photo_get.json)
 */
public class MerchantAtlasBean implements Serializable {
    // 图片id
    private String id_N;
    // 图片地址
    private String imgurl;

    /**
     * The id is text, so compare it with equals.
     */
    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
