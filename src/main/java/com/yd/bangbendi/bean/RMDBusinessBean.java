/*
 * Holds one business record: identifiers, names, category, images, province and a state flag, plus
 * two nested objects for the latest activity and coupon. The nested ActiveBean and CouponBean have
 * identical id_N and title fields but are separate types, and both implement Serializable so the
 * whole record serializes together. The accessors pass values straight through.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 推荐商家 (life_get.json)；state 为 "True" 时显示认证
 */
public class RMDBusinessBean implements Serializable {
    private String companyid;
    private String bid;
    private String cname;
    private String truename;
    private String catname;
    private String imgurl;
    /**
     * logo and imgurl are separate image addresses; neither falls back to the other.
     */
    private String logo;
    private String whereprov;
    /**
     * A String, not a boolean. A check against text such as "True" with equals is case-sensitive,
     * so "true" or null reads as not set.
     */
    private String state;
    // 最新活动
    private ActiveBean active;
    // 最新卡券
    private CouponBean coupon;

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getWhereprov() {
        return whereprov;
    }

    public void setWhereprov(String whereprov) {
        this.whereprov = whereprov;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Null when no activity was set, so callers must check the result before calling getTitle on
     * it.
     */
    public ActiveBean getActive() {
        return active;
    }

    public void setActive(ActiveBean active) {
        this.active = active;
    }

    /**
     * Same null rule as getActive: an unset coupon returns null.
     */
    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    /**
     * Shares its shape with CouponBean below but is a distinct class, so one cannot be assigned to
     * the other's field.
     */
    public static class ActiveBean implements Serializable {
        private String id_N;
        private String title;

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
    }

    public static class CouponBean implements Serializable {
        private String id_N;
        private String title;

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
    }
}
