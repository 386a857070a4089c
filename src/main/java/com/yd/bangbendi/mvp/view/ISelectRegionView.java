/*
 * Receives a region list through setOneItem and a ShopCatBean list, typed as List rather than
 * ArrayList, through setLifeCat.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.ShopCatBean;

import java.util.ArrayList;
import java.util.List;

public interface ISelectRegionView extends IParentView {
    void setOneItem(ArrayList<RegionBean> regionBeen);
    void setLifeCat(List<ShopCatBean>shopCatBeans);
}
