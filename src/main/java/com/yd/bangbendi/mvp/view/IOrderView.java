/*
 * Callbacks for an order screen: an initial order list and a changed list, a cancelled order by
 * number and position, a payment success, and an order for a popup.
 */
package com.yd.bangbendi.mvp.view;

import com.yd.bangbendi.bean.OrderBean;

import java.util.ArrayList;

public interface IOrderView extends IParentView {

    void setOrderDate(ArrayList<OrderBean> orderList);
    void notifyOrderDate(ArrayList<OrderBean> orderList);
    void canOrderSuccess(String orderNo, int position);
    void paySuccess();
    void setPop(OrderBean orderBean);
}
