/*
 * Models a requirement type with a title, an event ID and a list of tags. The nested CatalogBean
 * carries tagid_N and title, matching the JSON sample in the comments.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SubmitRequirementTypeBean implements Serializable{

    /**
     * id : 4
     * title : 哈哈哈哈
     * eventid_N : 0
     * catalog : [{"tagid_N":"1","title":"ABC类型"},{"tagid_N":"2","title":"ASDF类型"}]
     */

    private String id;
    private String title;
    private String eventid_N;
    /**
     * CatalogBean here resolves to the nested class, not the package-level one or the one nested
     * in SquareAndForumCatBean. The three are distinct types and cannot be swapped.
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

    public static class CatalogBean implements Serializable{
        /**
         * tagid_N : 1
         * title : ABC类型
         */

        private String tagid_N;
        private String title;

        public String getTagid_N() {
            return tagid_N;
        }

        public void setTagid_N(String tagid_N) {
            this.tagid_N = tagid_N;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
