/*
 * Mutable x/y float pair with public fields and no accessors; unlike the beans beside it, it does
 * not implement Serializable.
 */
package com.yd.bangbendi.bean;

/**
 * 拖动排序时记录的触摸点坐标
 */
public class PointFloat {
    public float x;
    public float y;

    public PointFloat(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
