/*
 * Callbacks that deliver a list of merchant coupons, plus a separate Error106 callback alongside
 * the inherited showError.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MerchantCouponBean;

import java.util.ArrayList;

public interface IMerchantCouponView extends IParentView {

    void setMerchantCouponDate(ArrayList<MerchantCouponBean> merchantCouponLists);

    void Error106();
}
