/*
 * Holds a reward summary of a count and point totals, plus a list of per-record entries of the
 * inner LISTBean type. The list is stored and returned as the same ArrayList reference, so changes
 * a caller makes to it show through here.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RewardRecordBean implements Serializable{

    private int Count;//奖励记录条数
    private int Point;//赠送分数
    private int Totalpoint;//累计最高分数
    private ArrayList<LISTBean> LIST;

    public ArrayList<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(ArrayList<LISTBean> LIST) {
        this.LIST = LIST;
    }

    public int getTotalpoint() {
        return Totalpoint;
    }

    public void setTotalpoint(int totalpoint) {
        Totalpoint = totalpoint;
    }

    public int getPoint() {
        return Point;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    /**
     * LISTBean is an inner class, not a static one, so each instance needs an enclosing
     * RewardRecordBean (outer.new LISTBean()). Serializing one also writes that enclosing object.
     */
    public class LISTBean implements Serializable{
        private String phone;//手机号码
        /**
         * Unlike the outer int Point, this value is a String.
         */
        private String point_N;//赠送的分数
        private String createdate_D;//赠送日期

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPoint_N() {
            return point_N;
        }

        public void setPoint_N(String point_N) {
            this.point_N = point_N;
        }

        public String getCreatedate_D() {
            return createdate_D;
        }

        public void setCreatedate_D(String createdate_D) {
            this.createdate_D = createdate_D;
        }
    }

}
