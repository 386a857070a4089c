/*
 * Serializable holder for one picture entry with id_N, title and imgurl, all Strings. id_N is text
 * even though it looks numeric, so callers parse it when they need a number.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家图集中的一张图片 (photo_get.json)。
 */
public class BusinessAtlasBean implements Serializable {

    private String id_N;
    private String title;
    private String imgurl;

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
