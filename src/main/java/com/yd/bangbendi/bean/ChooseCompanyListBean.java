/*
 * One company entry with an int id and four text fields. companyid_N defaults to 0 when never set.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 参与需求抢单的商家 (task_order.json)，用户从中选择一家。
 */
public class ChooseCompanyListBean implements Serializable {

    private int companyid_N;
    private String cname;
    private String phone;
    private String address;
    /**
     * The price is text, so comparing offers needs a parse first: in string order "100" comes
     * before "20".
     */
    private String price;

    public int getCompanyid_N() {
        return companyid_N;
    }

    public void setCompanyid_N(int companyid_N) {
        this.companyid_N = companyid_N;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
