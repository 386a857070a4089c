/*
 * Holds the signed-in user's profile: identity keys, personal details, payout accounts, balances,
 * the default delivery contact, and partner status and totals. Every String field starts as the
 * empty string, so getters return null only if a setter stored null. The two int flags start at 0.
 * Money and point are strings and need parsing before arithmetic.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 登录用户 (login_get.json, user_get.json, user_bind1707.json, reg_vcode1707.json)
 * uid + ukey 标识已登录用户；本地由 MySharedData 保存。字符串默认为 ""，未登录时 uid 为空
 */
public class UserBean implements Serializable {
    /**
     * An empty uid is how this class represents no user, because the default is "" rather than
     * null. A check written as uid == null would miss that case.
     */
    private String uid = "";
    private String ukey = "";
    /**
     * uuid and secret sit beside uid and ukey but are separate values; nothing here links or
     * derives one from another.
     */
    private String uuid = "";
    private String secret = "";
    private String username = "";
    private String truename = "";
    // 头像
    private String face = "";
    private String gender = "";
    /**
     * Phone, and postcode below, stay strings so leading zeros survive; for example, a postcode
     * starting with 0 keeps its first digit.
     */
    private String phone = "";
    private String address = "";
    private String postcode = "";
    private String company = "";
    // 支付宝账号
    private String alipay = "";
    // 银行卡号
    private String card = "";
    // 余额
    private String money = "";
    // 金币
    private String point = "";
    // 默认收货人
    private String moren_truename = "";
    // 默认收货电话
    private String moren_phone = "";
    // 默认收货地址
    private String user_address = "";
    // 是否已创建名片，0 为未创建
    private int ismingpian;
    // 合伙人审核状态，3 为已通过
    private int isokshen;
    // 总业绩
    private String zongyeji = "";
    // 总提成
    private String zongti = "";

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUkey() {
        return ukey;
    }

    public void setUkey(String ukey) {
        this.ukey = ukey;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    /**
     * Returns the balance exactly as stored. A value like "12.5" must be parsed before comparing,
     * and the default "" throws in a plain Double.parseDouble.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Points are text like money; parse them before adding or comparing.
     */
    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getMoren_truename() {
        return moren_truename;
    }

    public void setMoren_truename(String moren_truename) {
        this.moren_truename = moren_truename;
    }

    public String getMoren_phone() {
        return moren_phone;
    }

    public void setMoren_phone(String moren_phone) {
        this.moren_phone = moren_phone;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    /**
     * Returns 0 both when no card exists and when the value was never set, because 0 is the int
     * default.
     */
    public int getIsmingpian() {
        return ismingpian;
    }

    public void setIsmingpian(int ismingpian) {
        this.ismingpian = ismingpian;
    }

    /**
     * Any value other than 3, including the default 0 held before a setter runs, reads as not
     * approved under the rule in the field comment.
     */
    public int getIsokshen() {
        return isokshen;
    }

    public void setIsokshen(int isokshen) {
        this.isokshen = isokshen;
    }

    /**
     * The totals are strings defaulting to "". Sum them only after parsing, and treat the empty
     * default as its own case.
     */
    public String getZongyeji() {
        return zongyeji;
    }

    public void setZongyeji(String zongyeji) {
        this.zongyeji = zongyeji;
    }

    public String getZongti() {
        return zongti;
    }

    public void setZongti(String zongti) {
        this.zongti = zongti;
    }
}
