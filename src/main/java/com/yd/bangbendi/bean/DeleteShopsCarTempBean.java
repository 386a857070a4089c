/*
 * Bundles one parent position, two selection flags and a list of child positions kept as Strings.
 * The constructor takes all four values, and each getter and setter reads or replaces one field
 * with no checks.
 */
package com.yd.bangbendi.bean;

import java.util.ArrayList;

public class DeleteShopsCarTempBean {
    //父条目 索引
    private int parentPos;
    //是否选中，父条目
    private boolean parentIsChoose;
    //是否进入删除删除视图， 子条目
    private boolean itemIsChoose;

    /**
     * Package-private, so code in this package can swap the list without setItemPosList. The
     * constructor and setter keep the caller's list itself, so later edits to it show here.
     */
    ArrayList<String> itemPosList;
    public DeleteShopsCarTempBean(int parentPos, boolean parentIsChoose, boolean itemIsChoose, ArrayList<String> itemPosList) {
        this.parentPos = parentPos;
        this.parentIsChoose = parentIsChoose;
        this.itemIsChoose = itemIsChoose;
        this.itemPosList = itemPosList;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public boolean isParentIsChoose() {
        return parentIsChoose;
    }

    public void setParentIsChoose(boolean parentIsChoose) {
        this.parentIsChoose = parentIsChoose;
    }

    public boolean isItemIsChoose() {
        return itemIsChoose;
    }

    public void setItemIsChoose(boolean itemIsChoose) {
        this.itemIsChoose = itemIsChoose;
    }

    public ArrayList<String> getItemPosList() {
        return itemPosList;
    }

    public void setItemPosList(ArrayList<String> itemPosList) {
        this.itemPosList = itemPosList;
    }
}
