/*
 * Serializable card record used both for reading a card and for submitting one. It has sixteen
 * fields with getters and setters, a no-argument constructor and a ten-argument constructor for
 * building a submission. That constructor leaves companyid, telno, content, hits, shouchang and
 * phone_list unset, so those stay null or 0. The album list reuses
 * BusinessCardBean1707.PhoneListBean, so both card types share one picture entry type.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 合伙人名片 (company_hehuo.json)；也用于提交名片 (mingpian_post1707.json, action=ADD)。
 * 提交时 contents 为简介, imgg 为以逗号分隔的相册图片地址。
 */
public class BusinessCardBean implements Serializable {

    private String companyid;
    private String userid;
    private String cname;
    private String address;
    private String truename;
    private String zhiwei;
    private String phone;
    private String telno;
    private String email;
    /**
     * content and contents are separate fields. The submission constructor fills only contents, so
     * content stays null on a card built that way.
     */
    private String content;
    private String contents;
    private String imgurl;
    /**
     * One String with several addresses joined by commas; splitting on "," recovers them, so
     * "a.jpg,b.jpg" gives two entries.
     */
    private String imgg;
    /**
     * The primitive counters hits and shouchang read 0 when never set, including on cards built
     * with the submission constructor.
     */
    private int hits;
    private int shouchang;
    /**
     * Typed with BusinessCardBean1707's nested class, so that class must stay Serializable for
     * this object to serialize with a non-empty list.
     */
    private List<BusinessCardBean1707.PhoneListBean> phone_list;

    /**
     * Declaring the ten-argument constructor removes the implicit default one, so this explicit
     * empty constructor keeps new BusinessCardBean() available for filling through setters.
     */
    public BusinessCardBean() {
    }

    /**
     * The parameter order differs from the field order: userid comes eighth and imgurl comes last,
     * after imgg. Positional calls must follow this signature exactly; swapping the last two
     * arguments puts the comma-joined album string into imgurl.
     */
    public BusinessCardBean(String cname, String address, String truename, String zhiwei, String phone, String email, String contents, String userid, String imgg, String imgurl) {
        this.cname = cname;
        this.address = address;
        this.truename = truename;
        this.zhiwei = zhiwei;
        this.phone = phone;
        this.email = email;
        this.contents = contents;
        this.userid = userid;
        this.imgg = imgg;
        this.imgurl = imgurl;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getZhiwei() {
        return zhiwei;
    }

    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getImgg() {
        return imgg;
    }

    public void setImgg(String imgg) {
        this.imgg = imgg;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getShouchang() {
        return shouchang;
    }

    public void setShouchang(int shouchang) {
        this.shouchang = shouchang;
    }

    public List<BusinessCardBean1707.PhoneListBean> getPhone_list() {
        return phone_list;
    }

    public void setPhone_list(List<BusinessCardBean1707.PhoneListBean> phone_list) {
        this.phone_list = phone_list;
    }
}
