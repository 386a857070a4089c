/*
 * Groups a user's subscriptions into three lists. LIST items carry id, title, image and link;
 * GROUPS items carry a gid_N and title; MY items carry title, image and link but no id. Each list
 * is null until set. In LISTBean and MYBean the image address starts as an empty string rather
 * than null, while titles, links and ids start as null.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订阅 (subscribe_post.json?action=LIST)：LIST 服务，GROUPS 论坛小组，MY 自定义
 */
public class SubscribeBean implements Serializable {
    /**
     * The field names are upper case, matching the keys in the class comment, and the accessors
     * carry the same upper-case names.
     */
    private List<LISTBean> LIST;
    private List<GROUPSBean> GROUPS;
    private List<MYBean> MY;

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    public List<GROUPSBean> getGROUPS() {
        return GROUPS;
    }

    public void setGROUPS(List<GROUPSBean> GROUPS) {
        this.GROUPS = GROUPS;
    }

    public List<MYBean> getMY() {
        return MY;
    }

    public void setMY(List<MYBean> MY) {
        this.MY = MY;
    }

    /**
     * 订阅的服务
     */
    public static class LISTBean implements Serializable {
        private String id_N;
        private String title;
        /**
         * Defaults to "" so an entry without an image yields an empty string from getImgurl, not
         * null. Note that setImgurl(null) can still store null.
         */
        private String imgurl = "";
        private String link;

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

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * 订阅的论坛小组
     */
    public static class GROUPSBean implements Serializable {
        /**
         * The group id is kept as a string; it is never parsed here.
         */
        private String gid_N;
        private String title;

        public String getGid_N() {
            return gid_N;
        }

        public void setGid_N(String gid_N) {
            this.gid_N = gid_N;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Same shape as LISTBean minus the id, so entries of this kind cannot be told apart by id.
     */
    public static class MYBean implements Serializable {
        private String title;
        /**
         * Starts as "" for the same reason as in LISTBean, so a missing image reads as empty
         * rather than null.
         */
        private String imgurl = "";
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
