/*
 * Holds a two-level category tree in which each top-level entry has an id, a title and a list of
 * second-level CatalogBean entries. The checked flag on each child is plain mutable state, set
 * through setChecked and read back by isChecked. Nothing here keeps only one child checked at a
 * time.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商学院分类 (news_cat_get.json)
 */
public class MerchantSchoolCatBean implements Serializable {
    private String id_N;
    private String title;
    // 二级分类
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

    /**
     * 二级分类；checked 只在本地用来标记选中项
     */
    public static class CatalogBean implements Serializable {
        private String id_N;
        private String title;
        /**
         * A primitive boolean, so a newly constructed child starts as false until setChecked
         * changes it.
         */
        private boolean checked;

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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
