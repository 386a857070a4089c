/*
 * Loads user and shop order lists with pull-to-refresh paging, and cancels single orders. Paging
 * results come back through onSuccess, onPullDownSuccess and onPullUpSuccess, and both pull paths
 * complete the refresh view. A cancel stores orderNo, position and the item view in fields and
 * sets quest to cancelOrder. A later onError call with status 0 then uses those fields to tell the
 * view which row was cancelled, so only one cancel is tracked at a time.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.adapter.OrderListAdapter;
import com.yd.bangbendi.bean.OrderBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IOrderListBiz;
import com.yd.bangbendi.mvp.impl.OrderListImpl;
import com.yd.bangbendi.mvp.view.IOrderListView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class OrderListPresenter extends INetWorkCallBack {
    private IOrderListView view;
    private IOrderListBiz biz;
    /**
     * The pending action: -1 for none, or pay or cancelOrder. onError reads it to decide what a
     * status-0 result means.
     */
    private int quest = -1;
    private final int pay = 1;
    private final int cancelOrder = 2;
    private View itemView;

    public OrderListPresenter(IOrderListView view) {
        this.view = view;
        biz = new OrderListImpl();
    }

    public void getOrderListData(Context context, TokenBean tokenBean, int pageindex, int pagesize, String uid, String id, String action, OkhttpUtil.GetUrlMode mode) {
        view.showLoading();
        biz.getListData(context, tokenBean, pageindex, pagesize, uid, id, action, mode, this);
    }

    public void setPop(OrderBean orderBean) {
        view.setPop(orderBean);
    }

    /**
     * Row data for the pending cancel, kept until the result arrives so that canOrderSuccess can
     * report which order and list position to update.
     */
    private String orderNo = "";
    private int position = -1;

    public void cancelOrder(Context context, String orderNo, int position, View itemView) {
        this.orderNo = orderNo;
        this.position = position;
        this.itemView = itemView;
        quest = cancelOrder;
        // The item stays disabled while the request runs. It is re-enabled when a result arrives
        // for the cancel, or when there is no network.
        this.itemView.setEnabled(false);
        view.showLoading();
        biz.cancelOrder(context, ConstansYdt.tokenBean, orderNo, this);
    }

    public void getShopListData(Context context, TokenBean tokenBean, int pageindex, int pagesize, String uuid, String secret, String uid, String action, OkhttpUtil.GetUrlMode mode) {
        view.showLoading();
        biz.getShopListData(context, tokenBean, pageindex, pagesize, uuid, secret, uid, action, mode, this);
    }

    @Override
    public void noNetWork() {
        view.hideLoading();
        endCancel();
        view.noNetWork();
    }

    /**
     * Does nothing unless a cancel is pending, so noNetWork and onError can call it after any kind
     * of request.
     */
    private void endCancel() {
        if (quest == cancelOrder) {
            itemView.setEnabled(true);
            quest = -1;
        }
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        if (cla == OrderBean.class) {
            ArrayList<OrderBean> beans = (ArrayList<OrderBean>) t;
            view.getOrderListData(beans);
        }
    }

    @Override
    public void onError(int status, String message, Class cla) {
        view.hideLoading();
        // Status 0 reports the pending action and resets quest to -1. Any other status ends a
        // pending cancel and otherwise leaves quest as it was.
        if (status == 0) {
            switch (quest) {
                case pay:
                    view.paySuccess();
                    break;
                case cancelOrder:
                    view.canOrderSuccess(orderNo, position);
                    itemView.setEnabled(true);
                    break;
            }
            quest = -1;
        } else {
            endCancel();
            view.showError(status, message);
        }
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        super.onPullDownSuccess(t, cla);
        view.hideLoading();
        PullToRefreshBase<ScrollView> ptf = view.getPullToRefreshBase();
        ptf.onRefreshComplete();
        // After the refresh completes, the result is handled like an ordinary load, so an
        // OrderBean list goes to getOrderListData.
        onSuccess(t, cla);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        super.onPullUpSuccess(t, cla);
        view.hideLoading();
        view.getPullToRefreshBase().onRefreshComplete();
        if (cla == OrderBean.class) {
            ArrayList<OrderBean> beans = (ArrayList<OrderBean>) t;
            // Loaded pages are appended only when the current fragment's adapter is an
            // OrderListAdapter; otherwise the page is dropped after the refresh view completes.
            if (view.getCurrentFragmentAdapter() instanceof OrderListAdapter) {
                OrderListAdapter mAdapter = (OrderListAdapter) view.getCurrentFragmentAdapter();
                mAdapter.setLoadMoreData(beans);
            }
        }

    }
}
