/*
 * Holds one record in seven string fields with plain accessors; the class does no arithmetic and
 * no validation.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 进销存管理中的一条记录 (API/Invoicing.ashx)。allprice = 数量 x 单价。
 */
public class InvoicingManageBean implements Serializable {

    private String id;
    private String name;
    /**
     * Held as text, so it must be parsed before any arithmetic.
     */
    private String num;
    private String price;
    /**
     * Stored, not computed: setNum("3") and setPrice("2.5") leave allprice at whatever was last
     * set. Code that edits num or price must also set allprice, here to "7.5", or the three values
     * will disagree.
     */
    private String allprice;
    private String remark;
    private String createdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
}
