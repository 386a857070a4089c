/*
 * Collects the fields of one post through chainable setters, each returning this, and turns them
 * into a JSON string with Gson in getJson. String fields start as empty strings rather than null
 * and whereprov starts with a fixed default, so untouched fields still appear in the JSON as empty
 * values. getJson first blanks the fields that its two flags switch off, restores the default
 * whereprov if it was emptied, and sets tt from money, all on this object itself, and only then
 * serializes it.
 */
package com.yd.bangbendi.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

public class PostInvitationEntity {

    private String appid= "";
    private String userid= "";
    private String title= "";
    private String summary= "";
    private String imgurl= "";
    private String imgurl1= "";
    private String imgurl2= "";
    private String imgurl3= "";
    private String imgurl4= "";
    private String content= "";
    private String Ad_Imgurl= "";
    private String Ad_Url= "";
    private  String gtitles= "";
    private  String gjianjie= "";
    private  String companyid= "";
    private  String money= "";
    private  String rensu= "";
    private  String endtimes= "";
    /**
     * The same default is used at construction and again by getJson whenever the value is null or
     * empty.
     */
    private String whereprov="全国";
    /**
     * cid, newsid and tt are ints, so they read 0 until set and always appear in the JSON, never
     * omitted as nulls are.
     */
    private int cid;
    private int newsid;
    private int tt;
    private String token= "";

    public String getToken() {
        return token;
    }

    /**
     * Returning this lets calls chain, as getJson does with
     * setMoney("").setRensu("").setEndtimes("").
     */
    public PostInvitationEntity setToken(String token) {
        this.token = token;
        return this;
    }


    public String getUserid() {
        return userid;
    }

    public PostInvitationEntity setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public String getContent() {
        return content;
    }

    public PostInvitationEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getAppid() {
        return appid;
    }

    public PostInvitationEntity setAppid(String appid) {
        this.appid = appid;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PostInvitationEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public PostInvitationEntity setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public String getImgurl() {
        return imgurl;
    }

    public PostInvitationEntity setImgurl(String imgurl) {
        this.imgurl = imgurl;
        return this;
    }


    public String getAd_Imgurl() {
        return Ad_Imgurl;
    }

    public PostInvitationEntity setAd_Imgurl(String ad_Imgurl) {
        Ad_Imgurl = ad_Imgurl;
        return this;
    }

    public String getAd_Url() {
        return Ad_Url;
    }

    public PostInvitationEntity setAd_Url(String ad_Url) {
        Ad_Url = ad_Url;
        return this;
    }

    public int getCid() {
        return cid;
    }

    public PostInvitationEntity setCid(int cid) {
        this.cid = cid;
        return this;
    }

    public int getNewsid() {
        return newsid;

    }

    public PostInvitationEntity setNewsid(int newsid) {
        this.newsid = newsid;
        return this;
    }

    public int getTt() {
        return tt;
    }

    public PostInvitationEntity setTt(int tt) {
        this.tt = tt;
        return this;
    }

    public String getGtitles() {
        return gtitles;
    }

    public PostInvitationEntity setGtitles(String gtitles) {
        this.gtitles = gtitles;
        return this;
    }

    public String getGjianjie() {
        return gjianjie;
    }

    public PostInvitationEntity setGjianjie(String gjianjie) {
        this.gjianjie = gjianjie;
        return this;
    }

    public String getCompanyid() {
        return companyid;
    }

    public PostInvitationEntity setCompanyid(String companyid) {
        this.companyid = companyid;
        return this;
    }

    public String getMoney() {
        return money;
    }

    public PostInvitationEntity setMoney(String money) {
        this.money = money;
        return this;
    }

    public String getRensu() {
        return rensu;
    }

    public PostInvitationEntity setRensu(String rensu) {
        this.rensu = rensu;
        return this;
    }

    public String getEndtimes() {
        return endtimes;
    }

    public String getImgurl1() {
        return imgurl1;
    }

    public PostInvitationEntity setImgurl1(String imgurl1) {
        this.imgurl1 = imgurl1;
        return this;
    }

    public String getImgurl2() {
        return imgurl2;
    }

    public PostInvitationEntity setImgurl2(String imgurl2) {
        this.imgurl2 = imgurl2;
        return this;
    }

    public String getImgurl3() {
        return imgurl3;
    }

    public PostInvitationEntity setImgurl3(String imgurl3) {
        this.imgurl3 = imgurl3;
        return this;
    }

    public String getImgurl4() {
        return imgurl4;
    }

    public PostInvitationEntity setImgurl4(String imgurl4) {
        this.imgurl4 = imgurl4;
        return this;
    }


    public String getWhereprov() {
        return whereprov;
    }

    public PostInvitationEntity setWhereprov(String whereprov) {
        this.whereprov = whereprov;
        return this;
    }


   public PostInvitationEntity setEndtimes(String endtimes) {
        this.endtimes = endtimes;
        return this;
    }

    /**
     * Mutates this object before serializing, so cleared fields stay cleared afterward: a later
     * call with both flags true sends the blanks, not the earlier values.
     */
    public String getJson(boolean isOfferAReward, boolean isAdvertisement) {

		/*去除不需要传的参数*/
        if(!isOfferAReward){
            // Runs before the money check below, so when isOfferAReward is false money is already
            // empty and this call does not set tt to 1.
            setMoney("").setRensu("").setEndtimes("");
        }
		/*去除不需要上传的表单*/
        if (!isAdvertisement) {
            // Ad_Imgurl is not in this chain, so it is serialized whatever isAdvertisement is.
            setCompanyid("").setGtitles("").setGjianjie("").setAd_Url("");
        }
        // TextUtils.isEmpty is true for null as well as "", so setWhereprov(null) also falls back
        // to the default here.
        if (TextUtils.isEmpty(whereprov)){
            whereprov="全国";
        }
        // tt only ever moves to 1 here, never back to 0: money "50" with isOfferAReward true
        // yields "tt":1, while a tt set earlier keeps its value when money is empty.
        if(!TextUtils.isEmpty(money)){
            setTt(1);
        }
        // Gson writes fields under their Java names, such as Ad_Imgurl and whereprov, and by
        // default leaves out any field that is null.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
