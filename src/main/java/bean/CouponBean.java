/*
 * Plain serializable record for one coupon: eight String fields, each with a getter and setter
 * that store and return the value as given. Nothing is checked or defaulted, so any field never
 * set reads as null.
 */
package bean;

import java.io.Serializable;

/**
 * 本地缓存表 CouponBean 的一行（优惠券列表的缓存，DbUtil 按字段建表, UtilIOSer 读写）。
 */
public class CouponBean implements Serializable {

    private String id_N;
    private String title;
    private String imgurl;
    /**
     * The start and end times are opaque text. Nothing here parses them or checks that the start
     * comes before the end.
     */
    private String starttime_D;
    private String endtime_D;
    /**
     * num_N is text like every other field. A caller must parse it, and cope with null or
     * non-numeric values, before using it as a number.
     */
    private String num_N;
    private String bid_N;
    private String createdate_D;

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

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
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

    public String getNum_N() {
        return num_N;
    }

    public void setNum_N(String num_N) {
        this.num_N = num_N;
    }

    public String getBid_N() {
        return bid_N;
    }

    public void setBid_N(String bid_N) {
        this.bid_N = bid_N;
    }

    public String getCreatedate_D() {
        return createdate_D;
    }

    public void setCreatedate_D(String createdate_D) {
        this.createdate_D = createdate_D;
    }
}
