/*
 * Mixes one query with several callbacks: getLifes returns a ShopListBean list from the
 * implementer, while the rest push lists or two id strings in.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BusinessShopListBean;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.ShopListBean;

import java.util.ArrayList;

public interface IShopListView extends IParentView {
    ArrayList<ShopListBean> getLifes();
    void setdate(String productkindid, String productusercatid);
    void setLifeAdapter(ArrayList<ShopListBean> shopListBeans);
    void shopList(ArrayList<BusinessShopListBean> listBeans);
    void setStyleAdapter(ArrayList<ShopCatBean> shopCatBeans);
    void notifysetDateChangeAdapter(ArrayList<ShopListBean> shopListBeans);


}
