/*
 * Extends IBusinessCardView rather than IParentView, adding a shop setter that carries an
 * OkhttpUtil.GetUrlMode and a delete callback.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.ShopBean;

import java.util.ArrayList;

import utils.OkhttpUtil;

public interface IShopView extends IBusinessCardView {
    void setShop(ShopBean bean, OkhttpUtil.GetUrlMode mode);
    void deleteSuccess(ArrayList<ShopBean.Distribution> distributionList);
}
