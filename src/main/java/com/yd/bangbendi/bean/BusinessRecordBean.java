/*
 * Serializable record holding three int totals and a list of entries. The entries use a non-static
 * inner class, so each entry is tied to an enclosing BusinessRecordBean instance.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BusinessRecordBean implements Serializable {

    private int Totalmoney;
    private int Money;
    private int Count;
    /**
     * Stored and returned as the same reference, so changes made through getLIST show in this
     * bean; it stays null until set, and nothing here ties Count or Totalmoney to its entries.
     */
    private ArrayList<LISTBean> LIST;

    public int getTotalmoney() {
        return Totalmoney;
    }

    public void setTotalmoney(int Totalmoney) {
        this.Totalmoney = Totalmoney;
    }

    public int getMoney() {
        return Money;
    }

    public void setMoney(int Money) {
        this.Money = Money;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public ArrayList<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(ArrayList<LISTBean> LIST) {
        this.LIST = LIST;
    }

    /**
     * As an inner class it needs an outer instance to construct (outer.new LISTBean()), and
     * serializing an entry also writes that outer bean.
     */
    public class LISTBean implements Serializable{

        private String phone;
        private String point_N;
        private String createdate_D;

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
