/*
 * Serializable record of four Strings, including the text count num_N, plus a boolean selection
 * flag; each accessor passes its value straight through.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

public class BusinessDetailShopCat implements Serializable {

    private String id_N;
    private String title;
    private String num_N;
    private String eventid_N;
    /**
     * isChecked starts false and its accessors are isChecked and setChecked; the setter assigns
     * without this. because its parameter, checked, does not shadow the field.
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

    public String getNum_N() {
        return num_N;
    }

    public void setNum_N(String num_N) {
        this.num_N = num_N;
    }
}
