/*
 * Describes a category with a title, an event ID and a list of package-level CatalogBean entries,
 * each field handled by its own getter and setter.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopCatBean implements Serializable{
    /**
     * id and id_N are separate fields with separate setters; setting one leaves the other
     * unchanged, so readers must use the one that was filled.
     */
    private String id;//分类ID
    private String id_N;//主ID
    private String title;//标题
    private String eventid_N;//活动ID

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    private ArrayList<CatalogBean> catalog;  //分类
}
