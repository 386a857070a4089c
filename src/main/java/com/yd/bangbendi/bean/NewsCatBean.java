/*
 * Holds one news category: an id, a title, an event id and a checked flag, with the id and event
 * id kept as strings.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 资讯分类 (news_cat_get.json)；checked 只在本地标记选中
 */
public class NewsCatBean implements Serializable {
    private String id;
    private String title;
    private String eventid_N;
    /**
     * A primitive boolean, so each new category starts unchecked until setChecked(true) is called.
     */
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
