/*
 * Describes one product spec: shop_id and stock and shop_spec as ints, plus a name, a price and
 * shop_num as strings. The int fields read 0 until set, and the string fields read null.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商品规格
 */
public class SpecBean implements Serializable {
    // 规格对应的商品id
    private int shop_id;
    private String shop_name;
    private String shop_price;
    private String shop_num;
    /**
     * Stock is an int, so it can be compared directly, for example stock > 0, without parsing,
     * unlike shop_num, which is text.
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

    /**
     * The price is returned as text, so it must be parsed before adding up several specs.
     */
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
