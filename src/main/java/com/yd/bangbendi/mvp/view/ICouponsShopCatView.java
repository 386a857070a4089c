/*
 * A coupons-by-category screen gets the shop's categories and the coupon beans as two separate
 * lists.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BsCouponBean;
import com.yd.bangbendi.bean.BusinessDetailShopCat;

import java.util.ArrayList;

public interface ICouponsShopCatView extends IParentView {
    void setShopCatDate(ArrayList<BusinessDetailShopCat> data);
    void setDate(ArrayList<BsCouponBean> data);
}
