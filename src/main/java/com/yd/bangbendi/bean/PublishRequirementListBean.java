/*
 * Groups a user's posted requests into four lists of the same ItemListsBean type, one per stage.
 * The item class carries no stage field of its own, so an item's stage is known only from the list
 * that holds it. Each list and each item field starts as null, and the accessors store and return
 * references unchanged. The capitalised, underscored field names are mirrored exactly in the
 * accessor names, such as getWait_Lists.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我发布的需求 (task_order.json)：待抢单、服务中、已成交、已完成
 */
public class PublishRequirementListBean implements Serializable {
    /**
     * Null until set, not empty: check for null before iterating, since an absent list is never
     * replaced with an empty one.
     */
    private List<ItemListsBean> Wait_Lists;
    private List<ItemListsBean> Service_Lists;
    private List<ItemListsBean> Success_Lists;
    private List<ItemListsBean> Finish_Lists;

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this bean's
     * contents.
     */
    public List<ItemListsBean> getWait_Lists() {
        return Wait_Lists;
    }

    public void setWait_Lists(List<ItemListsBean> Wait_Lists) {
        this.Wait_Lists = Wait_Lists;
    }

    public List<ItemListsBean> getService_Lists() {
        return Service_Lists;
    }

    public void setService_Lists(List<ItemListsBean> Service_Lists) {
        this.Service_Lists = Service_Lists;
    }

    public List<ItemListsBean> getSuccess_Lists() {
        return Success_Lists;
    }

    public void setSuccess_Lists(List<ItemListsBean> Success_Lists) {
        this.Success_Lists = Success_Lists;
    }

    public List<ItemListsBean> getFinish_Lists() {
        return Finish_Lists;
    }

    public void setFinish_Lists(List<ItemListsBean> Finish_Lists) {
        this.Finish_Lists = Finish_Lists;
    }

    /**
     * 一条需求；company_* 为接单商家
     */
    public static class ItemListsBean implements Serializable {
        /**
         * Every identifier in this class is a String except company_id, which is an int and so
         * reads 0 when never set, not null.
         */
        private String id;
        private String orderno;
        private String sortname;
        private String classname;
        private String content;
        private String imgurl;
        private String address;
        /**
         * Kept as unparsed text; any date handling is left to callers.
         */
        private String buytime;
        private String username;
        private String phone;
        /**
         * Both price and oldprice are Strings, so comparing them to show a discount needs parsing,
         * and an empty value throws NumberFormatException.
         */
        private String price;
        private String oldprice;
        private String cname;
        /**
         * Being a primitive, it cannot show whether a company is assigned: 0 is returned both when
         * it is unset and when it is explicitly set to 0.
         */
        private int company_id;
        private String company_name;
        /**
         * The company_* fields are independent of cname above, and nothing in this class keeps
         * them consistent.
         */
        private String company_telno;
        // 抢单商家数
        private String company_number;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getSortname() {
            return sortname;
        }

        public void setSortname(String sortname) {
            this.sortname = sortname;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuytime() {
            return buytime;
        }

        public void setBuytime(String buytime) {
            this.buytime = buytime;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOldprice() {
            return oldprice;
        }

        public void setOldprice(String oldprice) {
            this.oldprice = oldprice;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_telno() {
            return company_telno;
        }

        public void setCompany_telno(String company_telno) {
            this.company_telno = company_telno;
        }

        /**
         * Returned as a String even though it holds a count, so callers must parse it before any
         * arithmetic.
         */
        public String getCompany_number() {
            return company_number;
        }

        public void setCompany_number(String company_number) {
            this.company_number = company_number;
        }
    }
}
