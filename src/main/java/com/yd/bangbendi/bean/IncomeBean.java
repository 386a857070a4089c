/*
 * Wraps a single list of ListBean rows and has no other fields; each row is a plain value holder
 * with getter/setter pairs and no logic.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自媒体收益列表 (wxnews/wxnews_get.json)。
 */
public class IncomeBean implements Serializable {

    /**
     * Stored and returned as the same list object, and null until setList is called, so iterating
     * getList() without a null check can throw NullPointerException.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private int id;
        private String title;
        private String classname;
        private String endtimes;
        private String imgurl;
        /**
         * An int read as-is; nothing here restricts it to particular values.
         */
        private int ispic;
        private String openid;
        /**
         * The value is text, so summing rows means parsing each one first, e.g. new
         * BigDecimal("1.50").add(new BigDecimal("2.25")) gives 3.75, whereas joining the strings
         * would give "1.502.25".
         */
        private String shouyi; // 收益金额

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getEndtimes() {
            return endtimes;
        }

        public void setEndtimes(String endtimes) {
            this.endtimes = endtimes;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getIspic() {
            return ispic;
        }

        public void setIspic(int ispic) {
            this.ispic = ispic;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getShouyi() {
            return shouyi;
        }

        public void setShouyi(String shouyi) {
            this.shouyi = shouyi;
        }
    }
}
