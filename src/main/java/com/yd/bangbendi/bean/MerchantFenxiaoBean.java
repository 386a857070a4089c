/*
 * Holds the two lists of a distribution result: merchants in COM_FX and products in PRO_FX, each
 * entry a nested bean of strings. The outer bean only carries the lists, and nothing here links a
 * merchant entry to a product entry or checks either one. Both nested classes implement
 * Serializable as well. Java serialization requires this of every element when the outer bean and
 * its ArrayList fields are written out.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分销数据 (fenxiao_get.json)：COM_FX 商家分销，PRO_FX 商品分销
 */
public class MerchantFenxiaoBean implements Serializable {
    /**
     * Stays null until setCOM_FX is called, so a caller that reads an absent list gets null rather
     * than an empty list and must check before iterating.
     */
    private ArrayList<COMFXBean> COM_FX;
    /**
     * Same rule as COM_FX: it is null until set. It is also independent of COM_FX, so one list may
     * be filled while the other is null.
     */
    private ArrayList<PROFXBean> PRO_FX;

    public ArrayList<COMFXBean> getCOM_FX() {
        return COM_FX;
    }

    public void setCOM_FX(ArrayList<COMFXBean> COM_FX) {
        this.COM_FX = COM_FX;
    }

    public ArrayList<PROFXBean> getPRO_FX() {
        return PRO_FX;
    }

    public void setPRO_FX(ArrayList<PROFXBean> PRO_FX) {
        this.PRO_FX = PRO_FX;
    }

    /**
     * 分销的商家
     */
    public static class COMFXBean implements Serializable {
        // 商家id
        private String companyid;
        // 商家频道id
        private String bid;
        // 商家名称
        private String cname;
        // 商家图片
        private String imgurl;
        // 地址
        private String address;
        // 电话
        private String telno;
        // 分销时间
        private String createdate;

        /**
         * All COMFXBean values, including the id, the channel id and the date, are kept as raw
         * strings, so callers convert them when they need numbers or dates.
         */
        public String getCompanyid() {
            return companyid;
        }

        public void setCompanyid(String companyid) {
            this.companyid = companyid;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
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

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }
    }

    /**
     * 分销的商品
     */
    public static class PROFXBean implements Serializable {
        // 商品id
        private String shopid;
        // 商品频道id
        private String bid;
        // 商品名称
        private String pname;
        // 商品图片
        private String imgurl;
        // 价格
        private String price;
        // 分销时间
        private String createdate;

        /**
         * PROFXBean also keeps price as a string, so any arithmetic on it needs a numeric parse
         * first, and a parse of a null or non-numeric value fails.
         */
        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }
    }
}
