/*
 * Wraps a list of reviews a merchant received. Each ListBean holds the reviewer's id, name and
 * avatar, the review text, an overall score, four sub-ratings and a creation time. The outer bean
 * only carries the list, and ListBean implements Serializable so the whole structure can be
 * serialized together.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商家收到的评论 (review_get.json)
 */
public class MerchantsCommentsBean implements Serializable {
    /**
     * Null until setList is called, so callers should treat null as no reviews before they
     * iterate.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条评论；score_N 为 0-10 分，显示时除以 2
     */
    public static class ListBean implements Serializable {
        /**
         * ID_N and uid are ints, so a value that was never set reads 0.
         */
        private int ID_N;
        private int uid;
        private String username;
        private String userface;
        // 评论内容
        private String note;
        /**
         * The overall score is a float while the four sub-ratings are ints, so only this value can
         * hold a fraction such as 4.5.
         */
        private float score_N;
        // 价格
        private int num1_N;
        // 环境
        private int num2_N;
        // 服务
        private int num3_N;
        // 位置
        private int num4_N;
        /**
         * The creation time stays a string, and nothing here parses or formats it.
         */
        private String createdate_D;

        public int getID_N() {
            return ID_N;
        }

        public void setID_N(int ID_N) {
            this.ID_N = ID_N;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public float getScore_N() {
            return score_N;
        }

        public void setScore_N(float score_N) {
            this.score_N = score_N;
        }

        public int getNum1_N() {
            return num1_N;
        }

        public void setNum1_N(int num1_N) {
            this.num1_N = num1_N;
        }

        public int getNum2_N() {
            return num2_N;
        }

        public void setNum2_N(int num2_N) {
            this.num2_N = num2_N;
        }

        public int getNum3_N() {
            return num3_N;
        }

        public void setNum3_N(int num3_N) {
            this.num3_N = num3_N;
        }

        public int getNum4_N() {
            return num4_N;
        }

        public void setNum4_N(int num4_N) {
            this.num4_N = num4_N;
        }

        public String getCreatedate_D() {
            return createdate_D;
        }

        public void setCreatedate_D(String createdate_D) {
            this.createdate_D = createdate_D;
        }
    }
}
