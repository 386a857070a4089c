/*
 * Holds a category's id_N, title and eventid_N strings plus a list of CatalogBean children; the
 * accessors store and return references unchanged.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

public class GroupsCatBean implements Serializable {

    /**
     * id_N : 分类id
     * title : 分类名称
     * eventid_N : 隶属的服务项目id
     */

    private String id_N;
    private String title;
    private String eventid_N;
    /**
     * No import or nested class supplies CatalogBean, so this is the one in this package, not
     * GoldCoinShopBean's nested type. Serializing this object also needs the list's elements to be
     * serializable.
     */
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

    public String getEventid_N() {
        return eventid_N;
    }

    public void setEventid_N(String eventid_N) {
        this.eventid_N = eventid_N;
    }

    public List<CatalogBean> getCatalog() {
        return catalog;
    }

    public void setCatalog(List<CatalogBean> catalog) {
        this.catalog = catalog;
    }
}
