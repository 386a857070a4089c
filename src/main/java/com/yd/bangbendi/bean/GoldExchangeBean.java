/*
 * Holds one exchange record: the order number and time as text, a count num, and a list of
 * ShopinfoBean items. num and the list are set separately, so num need not match the number of
 * items in shopinfo.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的金币兑换记录 (shoppoint_user_get.json)，兑换的商品见 shopinfo。
 */
public class GoldExchangeBean implements Serializable {

    private String orderno;
    /**
     * Time as unparsed text; string order matches time order only when every value shares one
     * fixed-width, year-first format.
     */
    private String buytime;
    private int num;
    /**
     * Null until setShopinfo runs; the getter returns this same list object, not a copy.
     */
    private List<ShopinfoBean> shopinfo;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getBuytime() {
        return buytime;
    }

    public void setBuytime(String buytime) {
        this.buytime = buytime;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<ShopinfoBean> getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(List<ShopinfoBean> shopinfo) {
        this.shopinfo = shopinfo;
    }

    /**
     * Static nested row type, so items can be created and serialized without a GoldExchangeBean.
     */
    public static class ShopinfoBean implements Serializable {

        /**
         * Spelled shopid_N here but shopid in GoldCoinsDetailsBean, so code moving ids between the
         * two must map the names by hand.
         */
        private String shopid_N;
        private String pname;
        private String imgurl;
        /**
         * The price is text; parse it before any arithmetic.
         */
        private String price;

        public String getShopid_N() {
            return shopid_N;
        }

        public void setShopid_N(String shopid_N) {
            this.shopid_N = shopid_N;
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
