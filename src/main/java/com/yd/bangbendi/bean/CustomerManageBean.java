/*
 * Holds one customer row as twelve strings: the same eleven as BusinessManageBeanInfo plus
 * createdate. There is no logic beyond get and set, and every field is null until its setter runs.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 客户管理列表中的一个客户 (API/Customer.ashx, sendtype=APP_GetList)。
 */
public class CustomerManageBean implements Serializable {

    /**
     * The id is a String here, so comparisons between ids are text comparisons unless the caller
     * parses them.
     */
    private String id;
    private String name;
    private String sex;
    /**
     * type is free text. This class defines no allowed values, so display code must handle null
     * and unknown strings.
     */
    private String type;
    private String mobile;
    private String companyname;
    private String area;
    private String address;
    /**
     * The field keeps its upper-case name, so its accessors are getQQ and setQQ.
     */
    private String QQ;
    private String email;
    private String remark;
    /**
     * The creation time is kept as text. Sorting rows by it as strings gives date order only when
     * every value uses the same fixed-width, year-first format.
     */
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
