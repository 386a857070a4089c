/*
 * Single callback that hands over the user's shop group list.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MyShopGroupBean;

import java.util.ArrayList;

public interface IMyShopGrouopView extends IParentView {

    void getLIstData(ArrayList<MyShopGroupBean> list);
}
