/*
 * A payment view gets the order number bean, then a success or failure callback.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.BusDetailPaymentBean;

public interface IBusDetailPaymentView extends IParentView {
    void getorderNoFromNet(BusDetailPaymentBean bean);
    void paySuccess();
    void payFailed();
}
