/*
 * Holds one city search hit: the matched name plus the group and child indexes that locate it. The
 * constructor sets all three, and setters can change them later. It is a Serializable data holder
 * with no logic.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 城市搜索结果：名称及其在城市列表中的分组、子项位置
 */
public class SearchCityBean implements Serializable {
    private String searchName;
    private int groupPosition;
    private int childPosition;

    /**
     * This is the only constructor, so the class has no no-argument form and every instance starts
     * with a name and both positions set.
     */
    public SearchCityBean(String searchName, int groupPosition, int childPosition) {
        this.searchName = searchName;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }
}
