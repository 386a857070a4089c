/*
 * Wraps one ArrayList of StoreBean from package bean, supplied to the constructor; getLifeBeans
 * and setLifeBeans read and replace that storeBeans reference.
 */
package com.yd.bangbendi.bean;

import bean.StoreBean;

import java.util.ArrayList;

public class LifeBean {
    private ArrayList<StoreBean> storeBeans;

    public LifeBean(ArrayList<StoreBean> storeBeans) {
        this.storeBeans = storeBeans;
    }

    public ArrayList<StoreBean> getLifeBeans() {
        return storeBeans;
    }

    public void setLifeBeans(ArrayList<StoreBean> storeBeans) {
        this.storeBeans = storeBeans;
    }
}
