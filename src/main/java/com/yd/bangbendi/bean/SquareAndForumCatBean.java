/*
 * Models a category with a title, an event ID and a list of child entries whose fields match the
 * JSON sample in the comments below. The nested CatalogBean holds just an id and a title per
 * child.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SquareAndForumCatBean implements Serializable{

    /**
     * id_N : 1
     * title : 讨论交流
     * eventid_N : 0
     * catalog : [{"id_N":"2","title":"测试"}]
     */

    private String id_N;
    private String title;
    private String eventid_N;
    /**
     * Inside this class the name CatalogBean means the nested static class below, which shadows
     * the package-level CatalogBean, so this list cannot hold that other type.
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

    public ArrayList<CatalogBean> getCatalog() {
        return catalog;
    }

    public void setCatalog(ArrayList<CatalogBean> catalog) {
        this.catalog = catalog;
    }

    /**
     * Being static and Serializable, it can be created without an outer instance and serialized
     * along with the list.
     */
    public static class CatalogBean  implements Serializable{
        /**
         * id_N : 2
         * title : 测试
         */

        private String id_N;
        private String title;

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
    }
}
