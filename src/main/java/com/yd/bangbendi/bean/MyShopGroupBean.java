/*
 * Holds one group-buy order of the user: team id, order number, company, product name and image,
 * unit price, chosen spec, quantity and order amount. All values are strings kept as set, so any
 * arithmetic on them happens in callers.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 我的拼团订单 (API/ShopGroup.ashx?sendtype=APP_GetTeamOrderList)
 */
public class MyShopGroupBean implements Serializable {
    /**
     * teamid and orderno are separate strings, and nothing here links them.
     */
    private String teamid;
    private String orderno;
    private String companyname;
    private String productname;
    private String productimg;
    private String price;
    private String buyspec;
    /**
     * buynum is a string, so checking that price times buynum equals orderamount needs all three
     * parsed first. For example, 12.5 times 2 gives 25.0, which as text differs from "25".
     */
    private String buynum;
    private String orderamount;

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductimg() {
        return productimg;
    }

    public void setProductimg(String productimg) {
        this.productimg = productimg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuyspec() {
        return buyspec;
    }

    public void setBuyspec(String buyspec) {
        this.buyspec = buyspec;
    }

    public String getBuynum() {
        return buynum;
    }

    public void setBuynum(String buynum) {
        this.buynum = buynum;
    }

    public String getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(String orderamount) {
        this.orderamount = orderamount;
    }
}
