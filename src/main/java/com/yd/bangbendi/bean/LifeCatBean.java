/*
 * Wraps a list of nested LifeCateType entries passed to the constructor, each with id, title and
 * eventid_N Strings and a list of CatalogBean children.
 */
package com.yd.bangbendi.bean;

import java.util.ArrayList;

public class LifeCatBean {
    private ArrayList<LifeCateType> lifeCateTypes;

    public LifeCatBean(ArrayList<LifeCateType> lifeCateTypes) {
        this.lifeCateTypes = lifeCateTypes;
    }

    public ArrayList<LifeCateType> getLifeCateTypes() {
        return lifeCateTypes;
    }

    public void setLifeCateTypes(ArrayList<LifeCateType> lifeCateTypes) {
        this.lifeCateTypes = lifeCateTypes;
    }

    /**
     * Static, so entries can be built without an outer LifeCatBean.
     */
    public static class LifeCateType {
        private String id;
        private String title;
        private String eventid_N;
        /**
         * CatalogBean resolves to the type in this package, not GoldCoinShopBean's nested class;
         * the field is read and written only through getCatalogBean and setCatalogBean.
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

        public ArrayList<CatalogBean> getCatalogBean() {
            return catalog;
        }

        public void setCatalogBean(ArrayList<CatalogBean> list) {
            this.catalog = list;
        }
    }
}
