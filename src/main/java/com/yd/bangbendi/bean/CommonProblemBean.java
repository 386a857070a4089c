/*
 * Serializable wrapper holding two lists: newslist of NewslistBean items and hotnews of
 * unspecified element type. NewslistBean is a static nested Serializable class of twelve String
 * fields, so its items can be built and serialized without an outer instance. The wrapper only
 * stores and returns references; it does not filter, sort or copy the lists.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommonProblemBean implements Serializable {

    private ArrayList<NewslistBean> newslist;
    /**
     * Declared with a wildcard, so getHotnews yields elements only as Object and callers cannot
     * add anything but null. setHotnews accepts an ArrayList of any element type.
     */
    private ArrayList<?> hotnews;

    public ArrayList<NewslistBean> getNewslist() {
        return newslist;
    }

    public void setNewslist(ArrayList<NewslistBean> newslist) {
        this.newslist = newslist;
    }

    public ArrayList<?> getHotnews() {
        return hotnews;
    }

    public void setHotnews(ArrayList<?> hotnews) {
        this.hotnews = hotnews;
    }

    public static class NewslistBean implements Serializable {

        /**
         * Every field is a String, including the id-like and numeric-suffixed ones, so callers
         * parse them and handle null or non-numeric text.
         */
        private String id_N;
        private String title;
        private String summary;
        private String imgurl;
        /**
         * ispic is text, not a boolean, so any check on it must compare strings; this class sets
         * no format for it.
         */
        private String ispic;
        private String hotline_N;
        private String bid_N;
        private String sortid_N;
        private String classid_N;
        private String fromurl;
        /**
         * Raw text; no parsing or format check happens here.
         */
        private String createdate_D;
        /**
         * catname is stored next to the ids; nothing here looks it up from classid_N or sortid_N.
         */
        private String catname;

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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getIspic() {
            return ispic;
        }

        public void setIspic(String ispic) {
            this.ispic = ispic;
        }

        public String getHotline_N() {
            return hotline_N;
        }

        public void setHotline_N(String hotline_N) {
            this.hotline_N = hotline_N;
        }

        public String getBid_N() {
            return bid_N;
        }

        public void setBid_N(String bid_N) {
            this.bid_N = bid_N;
        }

        public String getSortid_N() {
            return sortid_N;
        }

        public void setSortid_N(String sortid_N) {
            this.sortid_N = sortid_N;
        }

        public String getClassid_N() {
            return classid_N;
        }

        public void setClassid_N(String classid_N) {
            this.classid_N = classid_N;
        }

        public String getFromurl() {
            return fromurl;
        }

        public void setFromurl(String fromurl) {
            this.fromurl = fromurl;
        }

        public String getCreatedate_D() {
            return createdate_D;
        }

        public void setCreatedate_D(String createdate_D) {
            this.createdate_D = createdate_D;
        }

        public String getCatname() {
            return catname;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }
    }
}
