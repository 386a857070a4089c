/*
 * Serializable holder for a partner's merchant list: two total figures as Strings and a list of
 * ListBean entries, each pairing an int company id with a name.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 合伙人名下商家列表及业绩合计 (company_hehuo_ticheng.json)。
 */
public class AgencyMerchantBean implements Serializable {

    private String zongyeji;
    private String zongti;
    /**
     * Null until set, and getList returns this same list, so callers should null-check before
     * iterating.
     */
    private List<ListBean> list;

    public String getZongyeji() {
        return zongyeji;
    }

    public void setZongyeji(String zongyeji) {
        this.zongyeji = zongyeji;
    }

    public String getZongti() {
        return zongti;
    }

    public void setZongti(String zongti) {
        this.zongti = zongti;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * Primitive int, so a company id that was never set reads 0.
         */
        private int companyid;
        private String cname;

        public int getCompanyid() {
            return companyid;
        }

        public void setCompanyid(int companyid) {
            this.companyid = companyid;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }
    }
}
