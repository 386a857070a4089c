/*
 * Keeps a logged-in merchant's profile as twenty-five strings and two ints. Each is set one field
 * at a time, with no validation and no derived values. Because state is a primitive int, an
 * instance whose state was never set reports 0, which the class comment maps to 未认证. Any value
 * other than 0 and 1 counts as 已认证, so 2, 5 and -1 all land there.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家登录信息 (life_login.json / life_list.json, action=LOGIN)，经 MySharedData 保存在本地。
 * state: 0 = 未认证, 1 = 认证审核中, 其它 = 已认证。
 */
public class BusinessLoginBean implements Serializable {

    /**
     * There is no declared serialVersionUID, so if instances are stored with Java serialization
     * the runtime derives one from the class shape. Adding, removing or retyping any field can
     * then make copies saved earlier fail to load with InvalidClassException.
     */
    private String uid;
    private String uuid;
    /**
     * Held as a plain String like every other field; neither the getter nor the setter transforms
     * it.
     */
    private String secret;
    private String companyid;
    private String eventid;
    /**
     * Primitive int, so it reads 0 when never set, and 0 cannot be told apart from a missing
     * value.
     */
    private int tid;
    private String cname;
    private String truename;
    private String account;
    private String phone;
    private String telno;
    private String email;
    private String postno;
    private String region;
    private String cat;
    private String catname;
    private String address;
    /**
     * Coordinates are kept as text, and map_y below works the same way. A caller needing numbers
     * must parse both, and an unset coordinate is null rather than 0.
     */
    private String map_x;
    private String map_y;
    private String bank;
    private String bankid;
    private String tag;
    private String face;
    private String imgurl;
    /**
     * The balance is kept as a String. Arithmetic requires parsing, and a null value throws on
     * Double.parseDouble or new BigDecimal.
     */
    private String money;
    /**
     * The expiry is kept as unparsed text. Comparing two such strings gives date order only when
     * both use the same fixed-width, year-first format.
     */
    private String vipexpiredate;
    /**
     * For example, setState(1) makes getState() return 1, read as 认证审核中, while a fresh instance
     * returns 0.
     */
    private int state;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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

    public String getPostno() {
        return postno;
    }

    public void setPostno(String postno) {
        this.postno = postno;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMap_x() {
        return map_x;
    }

    public void setMap_x(String map_x) {
        this.map_x = map_x;
    }

    public String getMap_y() {
        return map_y;
    }

    public void setMap_y(String map_y) {
        this.map_y = map_y;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getVipexpiredate() {
        return vipexpiredate;
    }

    public void setVipexpiredate(String vipexpiredate) {
        this.vipexpiredate = vipexpiredate;
    }

    public int getState() {
        return state;
    }

    /**
     * Accepts any int. Nothing here rejects codes outside 0 and 1, and the class comment reads
     * every such code as 已认证.
     */
    public void setState(int state) {
        this.state = state;
    }
}
