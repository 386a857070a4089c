/*
 * Wraps one list of business results. Each result is a nested ListBean holding an int business id,
 * a name, a link and an image address.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 植入 - 搜索商家 (wxnews/wxnews_get.json)
 */
public class RedSearchCompanyBean implements Serializable {
    /**
     * Null until set, so callers see a different value for a never-set list than for an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Has the same fields as RedSearchGoodBean.ListBean minus price, but is a separate class, so
     * lists of the two cannot be mixed.
     */
    public static class ListBean implements Serializable {
        // 商家id
        private int cid;
        private String name;
        private String url;
        private String imgurl;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
