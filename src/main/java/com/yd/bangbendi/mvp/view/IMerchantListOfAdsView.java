/*
 * Callbacks that deliver a merchant's ad list, plus a separate Error106 callback alongside the
 * inherited showError.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.AdsListBean;

import java.util.ArrayList;

public interface IMerchantListOfAdsView extends IParentView {
    void setMerchantListOfAdsDate(ArrayList<AdsListBean> merchantListOfAdsList);

    void Error106();
}
