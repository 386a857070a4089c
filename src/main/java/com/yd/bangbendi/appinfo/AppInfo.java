/*
 * Mutable holder for one installed application's display data, filled through setters and read
 * back through getters, with a toString as its only logic.
 */
package com.yd.bangbendi.appinfo;

import android.graphics.drawable.Drawable;

/**
 * 手机中一个应用的基础信息: name, icon, package, version, and whether the user installed it.
 */
public class AppInfo {

    private String app_name;
    /**
     * Holds a Drawable rather than a path, so the object keeps a reference to the loaded image for
     * as long as it lives.
     */
    private Drawable app_icon;
    private String packagename;
    private String app_version;
    private boolean userApp;

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public Drawable getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(Drawable app_icon) {
        this.app_icon = app_icon;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public boolean isUserApp() {
        return userApp;
    }

    public void setUserApp(boolean userApp) {
        this.userApp = userApp;
    }

    /**
     * app_icon is left out of the text, so two entries that differ only in icon print the same.
     */
    @Override
    public String toString() {
        return "AppInfo{app_name=" + app_name + ", packagename=" + packagename + ", app_version=" + app_version
                + ", userApp=" + userApp + "}";
    }
}
