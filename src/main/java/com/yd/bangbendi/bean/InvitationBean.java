/*
 * Wraps one list of ListBean rows, each a flat set of fields with plain getter/setter pairs. The
 * outer bean stores and returns the list as the same object, and both classes are Serializable, so
 * the rows serialize along with it.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 邀约 / 红包文章列表 (wxnews/wxnews.json)。
 */
public class InvitationBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * Defaults to 0 when never set, which cannot be told apart from a real id of 0.
         */
        private int id;
        private String title;
        private String truename;
        private String imgurl;
        /**
         * A second image slot alongside imgurl; the two are independent and either may be null.
         */
        private String imgurl_ext1;
        private int istype; // 1 = 有图
        /**
         * money and smoney are both text and unrelated in this class, so any arithmetic between
         * them needs both parsed first, e.g. new BigDecimal("10.00").subtract(new
         * BigDecimal("3.50")) gives 6.50.
         */
        private String money;
        private String smoney;
        private int hits;
        /**
         * endtimes and createdate are kept as text, so checking whether endtimes has passed means
         * parsing it in whatever format the data uses.
         */
        private String endtimes;
        private String createdate;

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

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getImgurl_ext1() {
            return imgurl_ext1;
        }

        public void setImgurl_ext1(String imgurl_ext1) {
            this.imgurl_ext1 = imgurl_ext1;
        }

        public int getIstype() {
            return istype;
        }

        public void setIstype(int istype) {
            this.istype = istype;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSmoney() {
            return smoney;
        }

        public void setSmoney(String smoney) {
            this.smoney = smoney;
        }

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public String getEndtimes() {
            return endtimes;
        }

        public void setEndtimes(String endtimes) {
            this.endtimes = endtimes;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }
    }
}
