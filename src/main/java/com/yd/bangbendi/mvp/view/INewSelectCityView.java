/*
 * Single callback that hands over the list of hot cities for selection.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.RegionSublistBean;

import java.util.ArrayList;

public interface INewSelectCityView extends IParentView {
    void setHotListCity(ArrayList<RegionSublistBean> list);
}
