/*
 * Pairs a count, cont_List, with a list of ListBean rows holding uid, username and face. The count
 * and the list are set separately and nothing ties them together, so cont_List need not equal
 * list.size(). For example, cont_List 10 with a list of 3 rows is accepted.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品的分销人 (life_fenxiao.json)：人数 cont_List 及分销人列表 list。
 */
public class FenxiaoBean implements Serializable {

    private int cont_List;
    /**
     * Null until setList runs; getList returns this same list object, not a copy.
     */
    private List<ListBean> list;

    public int getCont_List() {
        return cont_List;
    }

    public void setCont_List(int cont_List) {
        this.cont_List = cont_List;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable on its own, so rows can be created and serialized without a
     * FenxiaoBean.
     */
    public static class ListBean implements Serializable {

        private String uid;
        private String username;
        private String face;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }
    }
}
