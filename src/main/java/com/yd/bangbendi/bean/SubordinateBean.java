/*
 * Wraps a list of subordinate users. Each ListBean holds an int user id, a name, a phone number
 * and a creation date. The outer class only stores the list, which is null until setList is
 * called.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的下级 (company_hehuo_ticheng.json)
 */
public class SubordinateBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * userid is an int, so an absent value reads as 0; the other three fields are strings that
         * read null.
         */
        private int userid;
        private String cname;
        private String phone;
        private String createdate;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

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

        /**
         * The creation date is returned as the raw string it was set with; no date parsing happens
         * here.
         */
        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }
    }
}
