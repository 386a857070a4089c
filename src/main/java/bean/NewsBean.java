/*
 * Serializable wrapper around one page of news items. The outer bean holds only the list, and each
 * Newslist item carries twelve String fields with pass-through getters and setters. The list stays
 * null until setNewslist is called, so callers must check it before iterating.
 */
package bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 资讯列表 (news_get.json)。列表也缓存在本地表 zct_news 中 (title, imgurl, summary)。
 * Newslist 是内部类 (非 static)，UtilIOSer 用 newsBean.new Newslist() 创建。
 */
public class NewsBean implements Serializable {

    /**
     * The getter hands back this same list object, so changes made through it are seen by every
     * holder of this bean.
     */
    private ArrayList<Newslist> newslist;

    public ArrayList<Newslist> getNewslist() {
        return newslist;
    }

    public void setNewslist(ArrayList<Newslist> newslist) {
        this.newslist = newslist;
    }

    /**
     * Because Newslist is not static, every item holds a hidden reference to its enclosing
     * NewsBean. Serializing an item therefore also serializes that outer bean and its whole list,
     * which works only because NewsBean is itself Serializable.
     */
    public class Newslist implements Serializable {

        /**
         * Every field here, including the counters and ids, is text. A caller parsing hits_N or
         * sortid_N as a number must handle null and non-numeric values.
         */
        private String id_N;
        private String title;
        private String summary;
        private String imgurl;
        private String ispic;
        private String fromurl;
        private String hits_N;
        private String sortid_N;
        private String classid_N;
        private String bid_N;
        private String catname;
        private String createdate_D;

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

        public String getFromurl() {
            return fromurl;
        }

        public void setFromurl(String fromurl) {
            this.fromurl = fromurl;
        }

        public String getHits_N() {
            return hits_N;
        }

        public void setHits_N(String hits_N) {
            this.hits_N = hits_N;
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

        public String getBid_N() {
            return bid_N;
        }

        public void setBid_N(String bid_N) {
            this.bid_N = bid_N;
        }

        public String getCatname() {
            return catname;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }

        public String getCreatedate_D() {
            return createdate_D;
        }

        public void setCreatedate_D(String createdate_D) {
            this.createdate_D = createdate_D;
        }
    }
}
