/*
 * Holds two strings, fourl_isok and infourl, with plain accessors. fourl_isok is text, so any
 * on/off check on it compares strings rather than booleans.
 */
package com.yd.bangbendi.bean;

public class CompanyLinkBean {

    private String fourl_isok;
    private String infourl;

    public String getFourl_isok() {
        return fourl_isok;
    }

    public void setFourl_isok(String fourl_isok) {
        this.fourl_isok = fourl_isok;
    }

    public String getInfourl() {
        return infourl;
    }

    public void setInfourl(String infourl) {
        this.infourl = infourl;
    }
}
