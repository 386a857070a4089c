/*
 * Mutable record of twenty-nine fields: counters and ids kept as int, two flags as boolean, and
 * text, time and money values kept as unparsed Strings. Each field has a getter and a setter that
 * copy the value straight in or out with no validation, so any checking or formatting has to
 * happen in calling code. This applies, for example, to the begin and end time strings. Before a
 * setter runs, int fields read 0, booleans read false and String fields read null.
 */
package com.yd.bangbendi.bean;

public class ActivityDetailsBean {

    private int id_N;
    private String title;
    private String imgurl;
    private String classtype;
    /**
     * begintime_D and endtime_D are plain Strings, so nothing here orders them or checks that one
     * comes before the other; comparing them needs parsing by the caller.
     */
    private String begintime_D;
    private String endtime_D;
    /**
     * max_num_N is an int while max_money is a String, so when unset the first reads 0 but the
     * second reads null, and callers must handle the two defaults differently.
     */
    private int max_num_N;
    private String max_money;
    private String must_age;
    private String must_sex;
    private String must_other;
    private String in_area;
    private String address;
    private String content;
    /**
     * The three request fields are independent Strings; setting one leaves the others untouched
     * and null until they are set.
     */
    private String request1;
    private String request2;
    private String request3;
    /**
     * num_N and hits_N are ints with no bounds, so their setters accept negative values, and their
     * getters return 0 before any set.
     */
    private int num_N;
    private int hits_N;
    /**
     * state and activestate are separate booleans, both false by default; nothing in this class
     * ties one to the other.
     */
    private boolean state;
    private boolean activestate;
    /**
     * isok_N is an int rather than a boolean, so any int value can be stored, not only 0 or 1.
     */
    private int isok_N;
    private String createdate_D;
    private int bid_N;
    /**
     * cid has no _N suffix, yet it is an int like the suffixed counters; its accessors are getCid
     * and setCid.
     */
    private int cid;
    /**
     * The four company Strings are set independently, and no setter fills any of them from another
     * field.
     */
    private String companyuser;
    private String companyname;
    private String companyaddress;
    private String companytel;

    public int getId_N() {
        return id_N;
    }

    /**
     * Each setter names its parameter after its field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would keep its default.
     */
    public void setId_N(int id_N) {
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

    public String getClasstype() {
        return classtype;
    }

    public void setClasstype(String classtype) {
        this.classtype = classtype;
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

    public int getMax_num_N() {
        return max_num_N;
    }

    public void setMax_num_N(int max_num_N) {
        this.max_num_N = max_num_N;
    }

    public String getMax_money() {
        return max_money;
    }

    public void setMax_money(String max_money) {
        this.max_money = max_money;
    }

    public String getMust_age() {
        return must_age;
    }

    public void setMust_age(String must_age) {
        this.must_age = must_age;
    }

    public String getMust_sex() {
        return must_sex;
    }

    public void setMust_sex(String must_sex) {
        this.must_sex = must_sex;
    }

    public String getMust_other() {
        return must_other;
    }

    public void setMust_other(String must_other) {
        this.must_other = must_other;
    }

    public String getIn_area() {
        return in_area;
    }

    public void setIn_area(String in_area) {
        this.in_area = in_area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRequest1() {
        return request1;
    }

    public void setRequest1(String request1) {
        this.request1 = request1;
    }

    public String getRequest2() {
        return request2;
    }

    public void setRequest2(String request2) {
        this.request2 = request2;
    }

    public String getRequest3() {
        return request3;
    }

    public void setRequest3(String request3) {
        this.request3 = request3;
    }

    public int getNum_N() {
        return num_N;
    }

    public void setNum_N(int num_N) {
        this.num_N = num_N;
    }

    public int getHits_N() {
        return hits_N;
    }

    public void setHits_N(int hits_N) {
        this.hits_N = hits_N;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isActivestate() {
        return activestate;
    }

    public void setActivestate(boolean activestate) {
        this.activestate = activestate;
    }

    public int getIsok_N() {
        return isok_N;
    }

    public void setIsok_N(int isok_N) {
        this.isok_N = isok_N;
    }

    public String getCreatedate_D() {
        return createdate_D;
    }

    public void setCreatedate_D(String createdate_D) {
        this.createdate_D = createdate_D;
    }

    public int getBid_N() {
        return bid_N;
    }

    public void setBid_N(int bid_N) {
        this.bid_N = bid_N;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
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
