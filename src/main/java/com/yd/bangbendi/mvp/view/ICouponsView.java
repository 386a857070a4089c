/*
 * Delivers the user's coupons as a list.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MyCouponBean;

import java.util.ArrayList;

public interface ICouponsView extends IParentView {
    void setDate(ArrayList<MyCouponBean> myCouponBean);
}
