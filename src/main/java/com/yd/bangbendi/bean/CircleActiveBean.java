/*
 * Carries one activity record as flat fields: ids, company contact strings, an image link, state
 * flags, counters, time strings, eligibility requirements and request texts. It is not
 * Serializable and adds no behavior, so every getter returns exactly what its setter stored. Unset
 * ints read 0, booleans false and Strings null. Numeric and text types are mixed by field, so
 * callers must read each field with its own type.
 */
package com.yd.bangbendi.bean;

public class CircleActiveBean {

    /**
     * The id fields id_N, cid and bid_N are ints, so a missing value cannot be told apart from 0.
     */
    private int id_N;
    private String title;
    private int cid;
    private int bid_N;
    /**
     * The four company strings are stored as given; nothing here requires them to be filled or
     * consistent.
     */
    private String companyuser;
    private String companyname;
    private String companyaddress;
    private String companytel;
    private String imgurl;
    private String createdate_D;
    /**
     * Two separate flags with isState and isActivestate getters; the bean does not combine them,
     * so any rule that uses both lives with the caller.
     */
    private boolean state;
    private boolean activestate;
    /**
     * Held as an int, not a boolean, so it can carry more than two values; this class gives no
     * meaning to any of them.
     */
    private int isok_N;
    /**
     * join_num has no bound tied to max_num_N here, so a join count above the maximum is stored as
     * given.
     */
    private int join_num;
    private String classtype;
    /**
     * begintime_D and endtime_D are plain strings; their order is never checked, so any comparison
     * needs parsing by the caller.
     */
    private String begintime_D;
    /**活动终止日期*/
    private String endtime_D;

    /**
     * The participant limit is an int while max_money is a String, so the two are read and
     * compared in different ways.
     */
    private int max_num_N;
    /**
     * The must_* and in_area fields are free text; the bean does not check any participant against
     * them.
     */
    private String must_age;
    private String must_sex;
    private String must_other;
    private String in_area;
    private String address;
    private String content;
    /**
     * Three fixed request slots rather than a list; a fourth would need a new field and accessor
     * pair.
     */
    private String request1;
    private String request2;
    private String request3;
    private int num_N;
    private String max_money;
    /**
     * num_N and hits_N are separate int counters; neither is incremented here, only set.
     */
    private int hits_N;
    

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

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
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
