/*
 * Serializable record for one merchant in the merchant list, with pass-through getters and setters
 * and no validation. Besides flat String fields and an int score, it holds two nested objects,
 * coupon and active, whose types are static nested classes declared below.
 */
package bean;

import java.io.Serializable;

/**
 * 商家列表中的一家商家 (life_get.json)。也作为本地缓存表 UserCompanyBean 的一行
 * (DbUtil 按字段建表，只保存 String / int / boolean 等简单类型字段)。
 * GD_Lng_Lat 为 "纬度|经度"；score 为 0-10 分。coupon / active 为该商家当前的优惠券和活动，没有时为 null。
 */
public class UserCompanyBean implements Serializable {

    /**
     * companyid, bid and uuid are three separate strings; this class does not relate them or check
     * that any is present.
     */
    private String companyid;
    private String bid;
    private String uuid;
    private String cname;
    private String logo;
    private String imgurl;
    private String catname;
    private String whereprov;
    private String address;
    private String telno;
    /**
     * Stored as one unparsed string. A caller must split it into its two parts and handle null, an
     * empty value or a missing separator.
     */
    private String GD_Lng_Lat;
    /**
     * score is a primitive int, so an unset score reads as 0. Nothing here clamps it to any range.
     */
    private int score;
    /**
     * Inside this file the name CouponBean means the nested UserCompanyBean.CouponBean declared
     * below, not the separate bean.CouponBean in the same package. The two are different types and
     * cannot be assigned to each other.
     */
    private CouponBean coupon;
    /**
     * The getters return the nested objects themselves, so a caller changing them changes this
     * merchant's data.
     */
    private ActiveBean active;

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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getWhereprov() {
        return whereprov;
    }

    public void setWhereprov(String whereprov) {
        this.whereprov = whereprov;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public String getGD_Lng_Lat() {
        return GD_Lng_Lat;
    }

    public void setGD_Lng_Lat(String GD_Lng_Lat) {
        this.GD_Lng_Lat = GD_Lng_Lat;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public ActiveBean getActive() {
        return active;
    }

    public void setActive(ActiveBean active) {
        this.active = active;
    }

    /**
     * Static nested, so it carries no hidden reference to the merchant that holds it. It has six
     * String fields; compared with the top-level bean.CouponBean it lacks num_N and createdate_D,
     * so code converting between the two must fill or drop those.
     */
    public static class CouponBean implements Serializable {

        private String id_N;
        private String title;
        private String starttime_D;
        private String endtime_D;
        private String imgurl;
        private String bid_N;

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

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getBid_N() {
            return bid_N;
        }

        public void setBid_N(String bid_N) {
            this.bid_N = bid_N;
        }
    }

    /**
     * Static nested like CouponBean. Its start time is begintime_D and its picture is picurl, not
     * starttime_D and imgurl as in the coupon class, so code handling both must call the matching
     * getter for each.
     */
    public static class ActiveBean implements Serializable {

        private String id_N;
        private String title;
        private String begintime_D;
        private String endtime_D;
        private String picurl;
        private String bid_N;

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

        public String getBegintime_D() {
            return begintime_D;
        }

        public void setBegintime_D(String begintime_D) {
            this.begintime_D = begintime_D;
        }

        public String getEndtime_D() {
            return endtime_D;
        }

        public void setEndtime_D(String endtime_D) {
            this.endtime_D = endtime_D;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getBid_N() {
            return bid_N;
        }

        public void setBid_N(String bid_N) {
            this.bid_N = bid_N;
        }
    }
}
