/*
 * Holds one category with a string id, a title and a nested list of CatalogBean entries. The list
 * is stored and returned by reference and stays null until set.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构分类 (store_cat_get.json)
 */
public class StoreCatBean implements Serializable {
    private String id_N;
    private String title;
    private List<CatalogBean> catalog;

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

    public List<CatalogBean> getCatalog() {
        return catalog;
    }

    public void setCatalog(List<CatalogBean> catalog) {
        this.catalog = catalog;
    }
}
