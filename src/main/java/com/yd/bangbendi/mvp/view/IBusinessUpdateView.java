/*
 * The view acts as a form: each getter returns one field of a merchant's details as a string, and
 * modifySuccess is called once the change is accepted.
 */
package com.yd.bangbendi.mvp.view;

public interface IBusinessUpdateView extends IParentView {
    String getFlag();

    String getName();//真实名字

    String getPhone();

    String getShopName();

    String getEmil();

    String getCode();

    String getRegion();//所属地区

    String getCat();//经营内容
    String getAddress();

    String getMap();
    String getBankNo();

    String getAlipayAccess();

    void modifySuccess();



}
