/*
 * Serializable holder of six String settings with only getters and setters. Because national and
 * style are Strings, matching the values named above needs equals. A null means the field was
 * never set.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 开机接口 app_get.json 的回复：当前城市及应用配置。
 * national 为 "FOREIGN" 时是海外城市 (天气按 weathercity 查询)；style 为 "2" 时栏目用第二种样式。
 */
public class AppGetBean implements Serializable {

    private String region;
    private String national;
    /**
     * Nothing here ties this field to national, so callers decide which city value to use.
     */
    private String weathercity;
    private String style;
    private String appicon; // 分享时用的应用图标
    private String apk_url; // 新版本安装包地址

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getNational() {
        return national;
    }

    public void setNational(String national) {
        this.national = national;
    }

    public String getWeathercity() {
        return weathercity;
    }

    public void setWeathercity(String weathercity) {
        this.weathercity = weathercity;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getAppicon() {
        return appicon;
    }

    public void setAppicon(String appicon) {
        this.appicon = appicon;
    }

    public String getApk_url() {
        return apk_url;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }
}
