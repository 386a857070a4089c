/*
 * Wraps one list of LISTBean items, each holding a title, image, link, tag and id as strings with
 * plain accessors.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 地区服务列表 (service_get.json, action=NEWSERVICECHINA)。
 */
public class IndexServiceGetBean implements Serializable {

    /**
     * Upper-case field accessed through getLIST/setLIST; null until set.
     */
    private List<LISTBean> LIST;

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    /**
     * Has the same five fields and accessor names as HomeListCatBean.ServiceBean.ListBean but is
     * an unrelated class, so an item of one type cannot go into a list of the other without
     * copying each field.
     */
    public static class LISTBean implements Serializable {

        private String id_N;
        private String title;
        private String imgurl;
        private String Link;
        private String tag;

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
            return Link;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
