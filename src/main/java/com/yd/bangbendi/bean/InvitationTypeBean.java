/*
 * Wraps a single list of ItemClassTitleBean, null until set, returned and stored by reference.
 */
package com.yd.bangbendi.bean;

import java.util.List;

public class InvitationTypeBean {

    private List<ItemClassTitleBean> list;

    public List<ItemClassTitleBean> getList() {
        return list;
    }

    public void setList(List<ItemClassTitleBean> list) {
        this.list = list;
    }
}
