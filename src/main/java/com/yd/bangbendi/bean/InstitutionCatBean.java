/*
 * Holds an id, a title, eventid_N and a list of CatalogBean entries, all set and read through
 * plain accessors.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 黄页（机构）一级分类 (store_cat_get.json)，二级分类见 catalog。
 */
public class InstitutionCatBean implements Serializable {

    private String id;
    private String title;
    private String eventid_N;
    /**
     * Declared as ArrayList, not List, so setCatalog will not accept other List implementations
     * such as the one Arrays.asList returns; getCatalog returns the stored object as-is.
     */
    private ArrayList<CatalogBean> catalog;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEventid_N() {
        return eventid_N;
    }

    public void setEventid_N(String eventid_N) {
        this.eventid_N = eventid_N;
    }

    public ArrayList<CatalogBean> getCatalog() {
        return catalog;
    }

    public void setCatalog(ArrayList<CatalogBean> catalog) {
        this.catalog = catalog;
    }
}
