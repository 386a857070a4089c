/*
 * Stands alone without extending IParentView and receives shop and life categories, both as
 * ShopCatBean lists.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ShopCatBean;

import java.util.ArrayList;

public interface ISortView
{
    void setShopCate(ArrayList<ShopCatBean> arrListBeanses);
    void setLifeCate(ArrayList<ShopCatBean> lifeCat);
}
