/*
 * Serializable holder for one product in a list: ids, name and image as Strings, plus a list of
 * nested SpecBean variants. Each variant carries its own id, name, price, count, stock and spec
 * code. There is no logic. In each variant the price and count are text while stock and shop_spec
 * are ints, so mixed arithmetic needs parsing first.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商圈列表中的一个商品 (life_shop_get.json)，规格见 spec。
 */
public class BusinessCicleListBean implements Serializable {

    private String id_N;
    private String bid_N;
    private String pname;
    private String imgurl;
    /**
     * Uses the nested SpecBean declared below, a different type from the unqualified SpecBean in
     * BsGoodsBean, so lists from the two classes are not interchangeable.
     */
    private List<SpecBean> spec;

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getBid_N() {
        return bid_N;
    }

    public void setBid_N(String bid_N) {
        this.bid_N = bid_N;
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

    public List<SpecBean> getSpec() {
        return spec;
    }

    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }

    /**
     * One variant of the product. shop_price and shop_num are Strings while stock is an int, so
     * comparing shop_num with stock, for example "3" against 2, needs Integer.parseInt first.
     */
    public static class SpecBean implements Serializable {

        private int shop_id;
        private String shop_name;
        private String shop_price;
        private String shop_num;
        /**
         * stock and shop_spec are primitives that default to 0 when never set.
         */
        private int stock;
        private int shop_spec;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getShop_num() {
            return shop_num;
        }

        public void setShop_num(String shop_num) {
            this.shop_num = shop_num;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getShop_spec() {
            return shop_spec;
        }

        public void setShop_spec(int shop_spec) {
            this.shop_spec = shop_spec;
        }
    }
}
