/*
 * Describes a shop of distributed goods: a truename plus a list of Distribution items, each naming
 * one product with its image and price. getList returns the stored list itself, so a caller that
 * changes it changes the bean's contents too.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的店铺 (分销的商品) 
 */
public class ShopBean implements Serializable {
    private String truename;
    /**
     * This is null until setList is called, so code reading it must check for null before
     * iterating.
     */
    private ArrayList<Distribution> list;

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public ArrayList<Distribution> getList() {
        return list;
    }

    public void setList(ArrayList<Distribution> list) {
        this.list = list;
    }

    /**
     * 一个分销商品；fav_id 用于删除
     */
    public static class Distribution implements Serializable {
        private String fav_id;
        private int shopid;   // 商品 id, 点击时以 int extra "id" 打开分销商品详情
        private String pname;
        private String imgurl;
        /**
         * The price stays a string, so it is shown as received and must be parsed before any
         * calculation.
         */
        private String price;

        public String getFav_id() {
            return fav_id;
        }

        public void setFav_id(String fav_id) {
            this.fav_id = fav_id;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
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
    }
}
