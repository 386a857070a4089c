/*
 * Callbacks that deliver a merchant's collected items as two separate lists, shop entries and
 * company entries.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MerchantCollectionBean;

import java.util.ArrayList;

public interface IMerchantCollectionView extends IParentView {
    void setShop(ArrayList<MerchantCollectionBean.ShopBean> shop);
    void setBusiness(ArrayList<MerchantCollectionBean.CompanyBean> business);
}
