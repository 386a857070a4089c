/*
 * Holds one grid entry as four strings plus a nested list of CatalogBean items. Each field starts
 * as null and changes only through its setter, which stores the argument as given with no check.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商圈顶部分类格子中的一项 (life_cat_get.json)。
 */
public class BusinessCircleTopGridDataBean implements Serializable {

    private String id_N;
    private String title;
    private String eventid_N;
    private String imgurl;
    /**
     * Serializing this object also serializes each CatalogBean element, so that type must be
     * serializable too; the list stays null until setCatalog runs.
     */
    private ArrayList<CatalogBean> catalog;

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

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Returns the list object held in the field, not a copy, so changes made by the caller show up
     * in this bean.
     */
    public ArrayList<CatalogBean> getCatalog() {
        return catalog;
    }

    public void setCatalog(ArrayList<CatalogBean> catalog) {
        this.catalog = catalog;
    }
}
