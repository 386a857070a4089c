/*
 * Pairs a String id with a title for one request category. Both start null and are set only
 * through the setters, since no constructor takes values.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 需求分类标签 (task_order.json 分类列表)
 */
public class PublishrequirementBean implements Serializable {
    private String id;
    private String title;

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
}
