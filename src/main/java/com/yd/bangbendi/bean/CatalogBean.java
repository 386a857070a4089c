/*
 * Serializable holder for a title and two other strings. num_N and id_N are text rather than
 * numbers, so callers convert them and must handle non-numeric or null values.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class CatalogBean implements Serializable {

    private String title;
    private String num_N;
    private String id_N;

    public String getNum_N() {
        return num_N;
    }

    public void setNum_N(String num_N) {
        this.num_N = num_N;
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
}
