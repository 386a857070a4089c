/*
 * Holds a coupon's full detail: id, title, start and end text, quantity, two owner ids, content,
 * image link, company contact strings, an int userrule, creation text and two flags. Its fields
 * overlap CircleCouponBean's, but the two share no type, so converting between them means copying
 * field by field. It is not Serializable, and unset fields read 0, false or null.
 */
package com.yd.bangbendi.bean;

public class CouponsDetailsBean {

    private int id_N;
    private String title;
    /**
     * starttime_D and endtime_D are strings; nothing here checks their order or format, so an end
     * time before the start time is kept as given.
     */
    private String starttime_D;
    private String endtime_D;
    /**
     * num_N is an int that is only set here, never decremented. An unset field also reads 0, so 0
     * alone does not show whether it was set.
     */
    private int num_N;
    private int cid;
    private int bid_N;
    private String content;
    private String imgurl;
    private String companyuser;
    private String companyname;
    private String companyaddress;
    private String companytel;
    /**
     * An int rather than text, so it can hold several values; this class attaches no meaning to
     * any of them.
     */
    private int userrule;
    private String createdate_D;
    /**
     * Two independent flags read through isState and isCouponstate; no rule here ties them to each
     * other or to the dates.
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUserrule() {
        return userrule;
    }

    public void setUserrule(int userrule) {
        this.userrule = userrule;
    }

    public String getCompanyuser() {
        return companyuser;
    }

    public void setCompanyuser(String companyuser) {
        this.companyuser = companyuser;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanyaddress() {
        return companyaddress;
    }

    public void setCompanyaddress(String companyaddress) {
        this.companyaddress = companyaddress;
    }

    public String getCompanytel() {
        return companytel;
    }

    public void setCompanytel(String companytel) {
        this.companytel = companytel;
    }
}
