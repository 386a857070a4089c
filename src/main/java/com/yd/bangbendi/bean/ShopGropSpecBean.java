/*
 * Holds one group-buy spec row as seven String fields with plain accessors. It does not implement
 * Serializable, so writing it with ObjectOutputStream fails with NotSerializableException.
 */
package com.yd.bangbendi.bean;

/**
 * 商品拼团规格
 */
public class ShopGropSpecBean {
    private String id;
    private String productid;
    private String grouptime;
    /**
     * groupnum, groupprice and stock are kept as Strings, so arithmetic needs parsing first. For
     * example, Integer.parseInt("3") gives 3, while a null or non-numeric value throws
     * NumberFormatException.
     */
    private String groupnum;
    private String groupprice;
    private String groupspec;
    private String stock;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getGrouptime() {
        return grouptime;
    }

    public void setGrouptime(String grouptime) {
        this.grouptime = grouptime;
    }

    public String getGroupnum() {
        return groupnum;
    }

    public void setGroupnum(String groupnum) {
        this.groupnum = groupnum;
    }

    public String getGroupprice() {
        return groupprice;
    }

    public void setGroupprice(String groupprice) {
        this.groupprice = groupprice;
    }

    public String getGroupspec() {
        return groupspec;
    }

    public void setGroupspec(String groupspec) {
        this.groupspec = groupspec;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
