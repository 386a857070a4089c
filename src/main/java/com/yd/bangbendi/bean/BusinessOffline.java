/*
 * Holds a total Money string together with a list of LISTBean rows, each giving a name, phone,
 * money and status as text. The total and the row amounts are set independently, and nothing here
 * checks that one equals the sum of the others.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商家推荐记录 (life_join_info.json)：收益合计 Money 与被推荐商家列表 LIST。
 */
public class BusinessOffline implements Serializable {

    private String Money;
    /**
     * Null until setLIST runs; getLIST returns this same list object, not a copy.
     */
    private List<LISTBean> LIST;

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public List<LISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<LISTBean> LIST) {
        this.LIST = LIST;
    }

    /**
     * Static nested, so rows can be created and serialized without an outer BusinessOffline
     * instance.
     */
    public static class LISTBean implements Serializable {

        private String cname;
        private String phone;
        private String money;
        /**
         * The status is text; this class defines no fixed set of values for it.
         */
        private String status;

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
