/*
 * Provides goods form values as string getters, with getState as the only int accessor, and
 * receives results back through two callbacks.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ShopCatBean;

import java.util.ArrayList;

public interface IReviseGoodsActView extends IParentView {

    String getRegion();

    String getProductname();

    String getProductprice();

    String getProductstock();

    String getProductinfo();

    String getCat();

    int getState();

    String getUnit();

    String getUpload();

    String getEventid();

    String getUuid();
    String  getSecret();
    String getAction();

    /**
     * Receives a list of ShopCatBean entries to fill the implementer's adapter.
     */
    void setGoodsAdapter(ArrayList<ShopCatBean> arrayList);

    void receiveSuccess(String msg);


}
