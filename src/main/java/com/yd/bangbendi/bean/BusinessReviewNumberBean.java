/*
 * Pairs an int count with a text rate. Parsing gives the number: Double.parseDouble("87.5") gives
 * 87.5, while null or empty text throws.
 */
package com.yd.bangbendi.bean;

import java.io.Serializable;

/**
 * 商家评价汇总 (reviews_get.json)：评价条数及好评率 (如 "87.5")。
 */
public class BusinessReviewNumberBean implements Serializable {

    private int number;
    private String discount;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
