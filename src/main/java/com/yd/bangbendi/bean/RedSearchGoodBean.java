/*
 * Wraps one list of product results. Each nested ListBean has an int business id, a name, a link,
 * an image address and a price string.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 植入 - 搜索商品 (wxnews/wxnews_get.json)
 */
public class RedSearchGoodBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Adds price to the fields of RedSearchCompanyBean.ListBean. The types are unrelated, so code
     * shared between both searches must handle each separately.
     */
    public static class ListBean implements Serializable {
        // 商家id
        private int cid;
        private String name;
        private String url;
        private String imgurl;
        /**
         * Text; parse it before arithmetic.
         */
        private String price;

        /**
         * An int, so an unset id reads 0 instead of null.
         */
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
