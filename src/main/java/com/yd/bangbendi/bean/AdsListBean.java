/*
 * Serializable holder for one ad application row: title, type, url, region, sort name, start and
 * end times and a state code. All are Strings with getters and setters and no logic.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家的广告列表中的一条 (ad_post.json, action=ADLIST)。state_N: "0" 申请失败, "1" 申请中, "2" 申请成功。
 */
public class AdsListBean implements Serializable {

    private String id_N;
    private String adtitle;
    private String adtype;
    private String adurl;
    private String region;
    private String sortname;
    /**
     * Start and end times are plain text with no format enforced here, so ordering or expiry
     * checks need parsing by the caller.
     */
    private String starttime_D;
    private String endtime_D;
    /**
     * Being a String, the state must be matched with equals, for example "2".equals(state_N), and
     * any value outside the listed codes is stored as given.
     */
    private String state_N;

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getAdtitle() {
        return adtitle;
    }

    public void setAdtitle(String adtitle) {
        this.adtitle = adtitle;
    }

    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getAdurl() {
        return adurl;
    }

    public void setAdurl(String adurl) {
        this.adurl = adurl;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSortname() {
        return sortname;
    }

    public void setSortname(String sortname) {
        this.sortname = sortname;
    }

    public String getStarttime_D() {
        return starttime_D;
    }

    public void setStarttime_D(String starttime_D) {
        this.starttime_D = starttime_D;
    }

    public String getEndtime_D() {
        return endtime_D;
    }

    public void setEndtime_D(String endtime_D) {
        this.endtime_D = endtime_D;
    }

    public String getState_N() {
        return state_N;
    }

    public void setState_N(String state_N) {
        this.state_N = state_N;
    }
}
