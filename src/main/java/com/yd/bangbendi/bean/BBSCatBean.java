/*
 * Two-level structure: an outer record with id_N, title and eventid_N Strings that holds a list of
 * nested CatalogBean entries, each with its own id_N and title. All values are Strings and pass
 * through their accessors unchanged.
 */
package com.yd.bangbendi.bean;

import java.util.List;

public class BBSCatBean {

    private String id_N;
    private String title;
    private String eventid_N;
    /**
     * getCatalog returns this same list reference, so entries a caller adds become part of this
     * bean; it stays null until setCatalog runs.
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

    public static class CatalogBean {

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
