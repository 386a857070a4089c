/*
 * Serializable row in a list of achievement entries. It carries the same order-level fields as
 * AchievementDetailBean plus an int id, but no line items, and only stores and returns values.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 合伙人业绩列表中的一条 (AchievementBean.list)。
 */
public class AchievementItemBean implements Serializable {

    /**
     * Primitive int, so an entry whose id was never set reads back as 0 rather than null.
     */
    private int id;
    private String companycname;
    private String createdate;
    private int ispay; // 0 = 支付宝, 其它 = 微信
    /**
     * price and zongprice stay Strings, so comparing or summing rows needs parsing first.
     */
    private String price;
    private String remark;
    private String zongprice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompanycname() {
        return companycname;
    }

    public void setCompanycname(String companycname) {
        this.companycname = companycname;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public int getIspay() {
        return ispay;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getZongprice() {
        return zongprice;
    }

    public void setZongprice(String zongprice) {
        this.zongprice = zongprice;
    }
}
