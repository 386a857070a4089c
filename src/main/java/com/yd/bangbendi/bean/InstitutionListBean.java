/*
 * Holds one record as ten string fields with plain getter/setter pairs; no field is parsed or
 * validated, so the ids, the phone number and the coordinate pair all stay as text.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 黄页（机构）列表中的一条 (store_get.json)。GD_Lng_Lat 为高德坐标 "经度,纬度"。
 */
public class InstitutionListBean implements Serializable {

    private String id_N;
    private String sortid;
    private String classid;
    private String title;
    private String catname;
    private String address;
    /**
     * Kept as text, so leading zeros and separators survive; converting it to a number would lose
     * them.
     */
    private String telno;
    private String imgurl;
    private String fromurl;
    /**
     * Both values sit in one string, and callers must split it themselves:
     * "120.15,30.28".split(",") gives ["120.15", "30.28"], then Double.parseDouble runs on each
     * part. A value with no comma yields a one-element array, so reading index 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private String GD_Lng_Lat;

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getSortid() {
        return sortid;
    }

    public void setSortid(String sortid) {
        this.sortid = sortid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getTelno() {
        return telno;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getFromurl() {
        return fromurl;
    }

    public void setFromurl(String fromurl) {
        this.fromurl = fromurl;
    }

    public String getGD_Lng_Lat() {
        return GD_Lng_Lat;
    }

    public void setGD_Lng_Lat(String GD_Lng_Lat) {
        this.GD_Lng_Lat = GD_Lng_Lat;
    }
}
