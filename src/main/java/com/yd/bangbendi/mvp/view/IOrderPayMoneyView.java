/*
 * Single callback that hands over the created order bean for payment.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MemberServiceBean;

public interface IOrderPayMoneyView extends IParentView {

    void getOrder(MemberServiceBean order);
}
