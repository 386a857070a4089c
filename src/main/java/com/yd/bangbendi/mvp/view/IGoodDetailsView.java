/*
 * A goods detail view receives spec groups, reviews and the shop bean as separate calls, and favOK
 * reports that favoriting succeeded.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.LifeShopBean;
import com.yd.bangbendi.bean.ReviewBean;
import com.yd.bangbendi.bean.ShopGropSpecBean;

import java.util.ArrayList;

public interface IGoodDetailsView extends IParentView {
    void getShopGroupSpecData(ArrayList<ShopGropSpecBean> data);

    void setReview(ArrayList<ReviewBean> review);

    void setLifeShop(LifeShopBean shop);

    void favOK();
}
