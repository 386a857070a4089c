/*
 * Groups a product's ID, title and image with order data and two category IDs as plain fields.
 * Each is read and written through its own accessor, with no checks or conversions. It does not
 * implement Serializable, unlike most beans in this package.
 */
package com.yd.bangbendi.bean;

public class WholesalerBean {
    private String id_N;//产品ID
    private String title;//名称
    /**
     * An int, so it reads 0 when never set, and that cannot be told apart from a real zero.
     */
    private int orderamount;//微信订单
    private String orderno;//订单号
    /**
     * Stored as given; nothing here adds a prefix, so the joining has to happen in the code that
     * uses it.
     */
    private String attachment;//图片，返回图片需拼接前缀
    private String endtimes;
    /**
     * shuliang is an int while endtimes and daotime stay Strings; no parsing or formatting happens
     * here.
     */
    private int shuliang;
    private String daotime;
    /**
     * sortid : 大分类ID
     * classid : 小分类ID
     */

    private String sortid;
    private String classid;

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(int orderamount) {
        this.orderamount = orderamount;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getEndtimes() {
        return endtimes;
    }

    public void setEndtimes(String endtimes) {
        this.endtimes = endtimes;
    }

    public String getSortid() {
        return sortid;
    }

    public void setSortid(String sortid) {
        this.sortid = sortid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public int getShuliang() {
        return shuliang;
    }

    public void setShuliang(int shuliang) {
        this.shuliang = shuliang;
    }

    public String getDaotime() {
        return daotime;
    }

    public void setDaotime(String daotime) {
        this.daotime = daotime;
    }
}
