/*
 * Single callback that hands over a list of recommended items.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.PubRequiSucCommondBean;

import java.util.ArrayList;

public interface IPubRequiSucCommondView extends IParentView {

    void getCommondData(ArrayList<PubRequiSucCommondBean> list);

}
