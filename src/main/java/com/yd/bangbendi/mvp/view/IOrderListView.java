/*
 * Contract for an order list. Getters expose the current fragment's adapter and the
 * pull-to-refresh widget. Callbacks deliver orders, a payment success, an order to show in a
 * popup, and a cancelled order.
 */
package com.yd.bangbendi.mvp.view;

import android.widget.BaseAdapter;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.bean.OrderBean;

import java.util.ArrayList;

public interface IOrderListView extends IParentView {

    BaseAdapter getCurrentFragmentAdapter();

    PullToRefreshBase<ScrollView> getPullToRefreshBase();

    void getOrderListData(ArrayList<OrderBean> list);

    /**
     * Passes both the order number and its list position, so the receiver can act on that row
     * without searching.
     */
    void canOrderSuccess(String orderNo, int position);

    void paySuccess();

    void setPop(OrderBean info);
}
