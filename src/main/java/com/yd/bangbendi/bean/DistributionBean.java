/*
 * Pairs an int, contsu, with a list of DistributionItemBean; until set, contsu reads 0 and the
 * list is null, so callers check before iterating.
 */
package com.yd.bangbendi.bean;

import java.util.ArrayList;

public class DistributionBean {

    private int contsu;
    private ArrayList<DistributionItemBean> list;

    public int getContsu() {
        return contsu;
    }

    public void setContsu(int contsu) {
        this.contsu = contsu;
    }

    public ArrayList<DistributionItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<DistributionItemBean> list) {
        this.list = list;
    }
}
