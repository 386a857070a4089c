/*
 * Holds one sort test entry with a string id and a title, both null until set.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 分类排序测试数据
 */
public class SortTestBean implements Serializable {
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
