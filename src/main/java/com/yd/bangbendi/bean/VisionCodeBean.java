/*
 * Holds upgrade info: a version code, a version name, a download address and an android field, all
 * strings.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 版本更新信息 (upgrade_get.json)
 */
public class VisionCodeBean implements Serializable {
    /**
     * The version code is text, so comparing it with the installed code needs a parse first.
     * Compared as strings, "10" sorts before "9".
     */
    private String versionCode_N;
    private String versionName;
    // 下载地址
    private String url;
    // 下载二维码
    private String android;

    public String getVersionCode_N() {
        return versionCode_N;
    }

    public void setVersionCode_N(String versionCode_N) {
        this.versionCode_N = versionCode_N;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }
}
