/*
 * The view works as a goods entry form. Each getter returns one field as a string, createdate
 * among them despite lacking the get prefix, and receiveSuccess takes the result message.
 */
package com.yd.bangbendi.mvp.view;

public interface IEnterIngGoodsView extends IParentView {
    void receiveSuccess(String message);
    String getId();
    String getName();
    String getCid();
    String getPrice();
    String getNum();
    String getRemark();
    String getAllprice();
    String getSendtype();

    String getType();

    String getUpdatedate();

    String createdate();
}
