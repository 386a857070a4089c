/*
 * Has one callback that takes a list of ShopItemBean entries.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ShopItemBean;

import java.util.ArrayList;

public interface IShopManagmentView extends IParentView {
    void setAdapter(ArrayList<ShopItemBean> arrListBeanses);
}
