/*
 * Serializable card detail record: contact and company fields as Strings, two int counters and a
 * list of PhoneListBean picture entries. It matches BusinessCardBean without the fields userid,
 * contents and imgg. Its nested PhoneListBean is also the element type of BusinessCardBean's album
 * list.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 名片详情 (mingpian_get1707.json)：基本信息及相册 phone_list。
 */
public class BusinessCardBean1707 implements Serializable {

    private String companyid;
    private String cname;
    private String address;
    private String truename;
    private String zhiwei;
    private String phone;
    private String telno;
    private String email;
    private String content;
    private String imgurl;
    private int hits; // 人气
    private int shouchang; // 收藏数
    /**
     * Null until set. getPhone_list returns this same list, so adding or removing an entry through
     * it changes the card itself.
     */
    private List<PhoneListBean> phone_list;

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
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

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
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

    public List<PhoneListBean> getPhone_list() {
        return phone_list;
    }

    public void setPhone_list(List<PhoneListBean> phone_list) {
        this.phone_list = phone_list;
    }

    /**
     * 名片相册中的一张图片；url 为 "ADD_IMAGE" 时表示“添加图片”格子。
     */
    public static class PhoneListBean implements Serializable {

        /**
         * Primitive int, so an entry whose id was never set reads 0 and cannot be told apart from
         * a real id of 0 by this field alone.
         */
        private int phone_id;
        /**
         * The marker is a String, so the check must use equals; a null url never equals the
         * marker.
         */
        private String url;

        public int getPhone_id() {
            return phone_id;
        }

        public void setPhone_id(int phone_id) {
            this.phone_id = phone_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
