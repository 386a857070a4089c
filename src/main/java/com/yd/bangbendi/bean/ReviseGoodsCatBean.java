/*
 * Groups a titled category with its event ID and a list of CatalogBean entries from the same
 * package. Each accessor reads or replaces one field.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ReviseGoodsCatBean implements Serializable{
    private String id;
    private String title;//标题
    private String eventid_N;//活动ID

    public String getId() {
        return id;
    }

    /**
     * Callers must use the name setid; the argument named id_N ends up in the id field that getId
     * reads.
     */
    public void setid(String id_N) {
        this.id = id_N;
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
