/*
 * Receives a list of shop group beans and, separately, an int result code.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ShopGroupListDataBean;

import java.util.ArrayList;

public interface IShopGroupListView extends IParentView {
    void getShopGroupListData(ArrayList<ShopGroupListDataBean> shopGroupListDataBeans);
    void getShopGroupResult(int result);
}
