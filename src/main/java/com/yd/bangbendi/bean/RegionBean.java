/*
 * Holds a region name with an ArrayList of zone names and an ArrayList of CatalogBean entries. The
 * accessors store and return the lists themselves, without copying.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 区域 (region_local_get.json)：区/县名，下辖街道 zone，可选分类 catalog
 */
public class RegionBean implements Serializable {
    private String region;
    /**
     * Plain Strings, unlike catalog, which holds objects.
     */
    private ArrayList<String> zone;
    private ArrayList<CatalogBean> catalog;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public ArrayList<String> getZone() {
        return zone;
    }

    public void setZone(ArrayList<String> zone) {
        this.zone = zone;
    }

    public ArrayList<CatalogBean> getCatalog() {
        return catalog;
    }

    public void setCatalog(ArrayList<CatalogBean> catalog) {
        this.catalog = catalog;
    }
}
