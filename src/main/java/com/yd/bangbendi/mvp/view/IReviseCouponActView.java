/*
 * Supplies coupon form fields as strings, plus an int state, through getters, and accepts a
 * success message through receiveSuccess.
 */
package com.yd.bangbendi.mvp.view;

public interface IReviseCouponActView extends IParentView {
    String getAction();

    String getUuid();

    String getSecret();

    String getStarttime();

    int getState();

    String getRegion();

    String getNum();


    String getEventid();

    String getEndtime();

    String getCouponTitle();

    String getContent();
    void receiveSuccess(String msg);
}
