/*
 * Carries two independent groups of strings in one object: a business name with its code image and
 * link, and an app download code with its address. Nothing ties the groups together, so either may
 * be null while the other is set, and each getter returns its field unchanged.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 二维码 (qr_get.json)：Cname/Qr/Link 为商家二维码；android/url 为应用下载二维码
 */
public class QRCodeBean implements Serializable {
    private String Cname;
    // 二维码图片地址
    private String Qr;
    // 链接
    private String Link;
    // 安卓下载二维码
    private String android;
    // 下载地址
    private String url;

    public String getCname() {
        return Cname;
    }

    public void setCname(String Cname) {
        this.Cname = Cname;
    }

    public String getQr() {
        return Qr;
    }

    public void setQr(String Qr) {
        this.Qr = Qr;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
