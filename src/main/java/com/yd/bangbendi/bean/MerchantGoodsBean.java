/*
 * Holds one product row of a merchant's goods list: id, name, price, stock, unit, category id and
 * name, HTML detail text, image and a listed flag. Values pass through plain getters and setters
 * with no validation.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家后台 - 商品列表的一项 (life_product_post.json?action=LIST)
 */
public class MerchantGoodsBean implements Serializable {
    // 商品id
    private int productid;
    // 商品名称
    private String name;
    // 价格
    private String price;
    // 库存
    private int stock;
    // 单位
    private String unit;
    // 分类id
    private String cat;
    // 分类名称
    private String catname;
    // 商品详情 (html)
    private String content;
    // 商品图片
    private String imgurl;
    // 是否上架
    private boolean state;

    /**
     * productid is an int, so a bean built without it reads 0, and that 0 cannot be told apart
     * from a real id of 0.
     */
    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike stock, price is a String, so it is returned exactly as stored, with whatever
     * formatting it carries.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * stock is an int too, so an unset stock reads 0, the same as an empty stock.
     */
    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    /**
     * The boolean getter uses the is-prefix form, isState, and a state that was never set reads
     * false.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
