/*
 * Wraps a single discount string with a plain getter and setter.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家好评率 (reviews_get.json)
 */
public class ReviewsGetBean implements Serializable {
    // 好评率，百分数
    private String discount;

    /**
     * Returns text; parse it before any numeric use.
     */
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
