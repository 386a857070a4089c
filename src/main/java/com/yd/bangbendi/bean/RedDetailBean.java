/*
 * Holds an author face and names, a red-packet amount, an int read count and a list of readers.
 * Each reader is a nested ListBean with a face, a name and a creation date.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 红包文章详情 (wxnews/wxnews.json)
 */
public class RedDetailBean implements Serializable {
    private String face;
    private String names;
    // 红包金额
    private String hongbao;
    // 阅读数
    private int hits;
    // 已阅读的人
    private List<ListBean> list;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getHongbao() {
        return hongbao;
    }

    public void setHongbao(String hongbao) {
        this.hongbao = hongbao;
    }

    /**
     * An int, so it is 0 rather than null when unset, and nothing ties it to the size of list.
     */
    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    /**
     * Null until set; check it before iterating the readers.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable so the enclosing bean's list can be serialized along with it.
     */
    public static class ListBean implements Serializable {
        private String face;
        private String truename;
        /**
         * Kept as unparsed text.
         */
        private String createdate;

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }
    }
}
