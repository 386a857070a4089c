/*
 * Groups two lists of RegionSublistBean, hot and xhot, each null until set.
 */
package com.yd.bangbendi.bean;

import java.util.ArrayList;
import java.util.List;

public class HotListRegionBean {
    //热门
    private ArrayList<RegionSublistBean> hot;
    //子系统
    private ArrayList<RegionSublistBean> xhot;

    public ArrayList<RegionSublistBean> getHot() {
        return hot;
    }

    public void setHot(ArrayList<RegionSublistBean> hot) {
        this.hot = hot;
    }

    /**
     * Returns the ArrayList typed only as List, so callers needing ArrayList methods must cast.
     */
    public List<RegionSublistBean> getXhot() {
        return xhot;
    }

    public void setXhot(ArrayList<RegionSublistBean> xhot) {
        this.xhot = xhot;
    }
}
