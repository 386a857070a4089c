/*
 * Receives wholesaler lists through two separate methods, setWholesaler and addWholesaler, and has
 * one no-argument order callback.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.WholesalerBean;

import java.util.ArrayList;

public interface IWholesalerView extends IParentView {

    void setWholesaler(ArrayList<WholesalerBean> listBeans);

    void addWholesaler(ArrayList<WholesalerBean> listBeans);

    void trueWholesalerOrder();

}
