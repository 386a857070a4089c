/*
 * Describes one entry with id_N, title and eventid_N strings, a list of nested CatalogBean
 * children and a checked flag that starts false. The children are plain holders with their own
 * id_N, title and num_N.
 */
package com.yd.bangbendi.bean;

import java.util.ArrayList;

public class GoldCoinShopBean {

    private String id_N;
    private String title;
    private String eventid_N;
    private ArrayList<CatalogBean> catalog;
    /**
     * The field is named isChecked but its accessors are isChecked and setChecked, so bean-style
     * tools see a property called checked.
     */
    private boolean isChecked=false;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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

    /**
     * Static, so entries can be built without a GoldCoinShopBean instance; the catalog field above
     * refers to this nested type.
     */
    public static class CatalogBean {

        private String id_N;
        private String title;
        private String num_N;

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

        public String getNum_N() {
            return num_N;
        }

        public void setNum_N(String num_N) {
            this.num_N = num_N;
        }
    }
}
