/*
 * Callbacks that report a created recharge order with its bean, then a separate notification that
 * the service succeeded.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.MemberServiceBean;

public interface IOnlineRechargeView extends IParentView{

    void createOrderSuccess(MemberServiceBean rechargeBean);
    void notifyServiceSuccess();
}
