/*
 * Holds a category's ID, title, event ID and list of package-level CatalogBean entries through
 * plain accessors. It does not implement Serializable, so unlike the similar ShopCatBean it cannot
 * go through Java serialization.
 */
package com.yd.bangbendi.bean;

import java.util.ArrayList;

/**
 * 分类
 */
public class ShopInfoCatBean {
    private String id_N;//主ID
    private String title;//标题
    private String eventid_N;//活动ID

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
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

    /**
     * The list stays null until setCatalog is called.
     */
    private ArrayList<CatalogBean> catalog;  //分类
}
