/*
 * Has one callback that takes a whole CityBeans object for the adapter.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.CityBeans;

public interface ISelectView extends IParentView {
    void setAdapter(CityBeans cityBeans);
}
