/*
 * Holds one mailing address entry as five String fields. It is filled either through the
 * five-argument constructor or through the no-argument constructor plus setters. Being
 * Serializable, it can be passed whole wherever Java serialization is used.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class ReceivingAddressBean implements Serializable{
    private String truename;//收货人姓名
    private String address_id_N;//邮寄地址唯一ID
    private String phone;//联系电话
    private String address;//收货地址
    private String isok_N;//是否默认，0：否，1：是

    public ReceivingAddressBean() {
    }

    /**
     * All five arguments are Strings, so swapping two of them still compiles; keep the order
     * truename, address_id_N, phone, address, isok_N.
     */
    public ReceivingAddressBean(String truename, String address_id_N, String phone, String address, String isok_N) {
        this.truename = truename;
        this.address_id_N = address_id_N;
        this.phone = phone;
        this.address = address;
        this.isok_N = isok_N;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getAddress_id_N() {
        return address_id_N;
    }

    public void setAddress_id_N(String address_id_N) {
        this.address_id_N = address_id_N;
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

    /**
     * The flag is a String, so test it with "1".equals(...) rather than numerically; it stays null
     * until set.
     */
    public String getIsok_N() {
        return isok_N;
    }

    public void setIsok_N(String isok_N) {
        this.isok_N = isok_N;
    }
}
