/*
 * Holds one custom link of a merchant: an id, a display name, the link address and an icon image,
 * all kept as strings. Values pass through plain getters and setters, with no checks or
 * conversions.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家后台 - 自定义链接 (life_diy_link.json?action=LIST)
 */
public class MerchantDiyLinkBean implements Serializable {
    // 链接id
    private String id_N;
    // 链接名称
    private String title;
    // 链接地址
    private String link;
    // 图标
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
