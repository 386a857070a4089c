/*
 * An order screen receives the created order number, and callbacks for payment success, order
 * deletion and creation success.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.CreatOrderWithOrderNo;

public interface ICreateOreaderView extends IParentView {
    void getOrderNo(CreatOrderWithOrderNo orderNo);
    void paySuccess();
    void DeleteOrder();
    void createOreaderSuccess();
}
