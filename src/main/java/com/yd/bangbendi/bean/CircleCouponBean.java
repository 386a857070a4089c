/*
 * Holds a coupon's id, title, start and end text, quantity, two owner ids, image link, creation
 * text and two flags, with get/set pairs only. It is not Serializable, and every field reads 0,
 * false or null until set.
 */
package com.yd.bangbendi.bean;

public class CircleCouponBean {

    private int id_N;
    private String title;
    /**
     * starttime and endtime lack the _D suffix used by createdate_D and by the similar
     * CouponsDetailsBean, so any code that maps names must match these exact spellings.
     */
    private String starttime;
    private String endtime;
    private int num_N;
    private int cid;
    private int bid_N;
    private String imgurl;
    private String createdate_D;
    /**
     * state and couponstate are independent booleans exposed as isState and isCouponstate; nothing
     * here derives one from the other.
     */
    private boolean state;
    private boolean couponstate;

    public int getId_N() {
        return id_N;
    }

    public void setId_N(int id_N) {
        this.id_N = id_N;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getNum_N() {
        return num_N;
    }

    public void setNum_N(int num_N) {
        this.num_N = num_N;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getCreatedate_D() {
        return createdate_D;
    }

    public void setCreatedate_D(String createdate_D) {
        this.createdate_D = createdate_D;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isCouponstate() {
        return couponstate;
    }

    public void setCouponstate(boolean couponstate) {
        this.couponstate = couponstate;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getBid_N() {
        return bid_N;
    }

    public void setBid_N(int bid_N) {
        this.bid_N = bid_N;
    }
}
