/*
 * Sets coupon detail data and reports a successful receipt with a message.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.CouponsDetailsBean;

public interface ICouponsDetailsView extends IParentView {
    void setDate(CouponsDetailsBean data);
    void receiveSuccess(String message);
}
