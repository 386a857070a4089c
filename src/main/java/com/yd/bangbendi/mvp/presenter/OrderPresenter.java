/*
 * Loads user or shop order lists and runs cancel and pay requests for an IOrderView, with this
 * presenter as the network callback for all of them. One callback serves every request, so the
 * quest field records which action is pending and lets onError tell which result arrived; it is -1
 * when idle. List results come through onSuccess, onPullDownSuccess and onPullUpSuccess, while pay
 * and cancel outcomes come through onError, where code 0 means success.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.view.View;

import com.yd.bangbendi.activity.user.OrderActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.OrderBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IOrderBiz;
import com.yd.bangbendi.mvp.impl.OrderImpl;
import com.yd.bangbendi.mvp.view.IOrderView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class OrderPresenter extends INetWorkCallBack {
    IOrderView view;
    IOrderBiz biz;
    private View itemView;
    /**
     * Pending action: pay (1), cancelOrder (2) or -1. It is set before each pay or cancel request
     * and reset to -1 in every onError and noNetWork.
     */
    private int quest = -1;
    private final int pay = 1;
    private final int cancelOrder = 2;
    /**
     * orderNo, position and itemView are kept from cancelOrder so the result handler can report
     * which row was cancelled and enable that row again.
     */
    private String orderNo = "";
    private int position = -1;

    public OrderPresenter(IOrderView orderView) {
        this.view = orderView;
        biz = new OrderImpl();
    }

    public void getOrderDate(final Context context, final TokenBean tokenBean, int pageIndex, int pageSize, int status, OkhttpUtil.GetUrlMode mode) {
        view.showLoading();
        //最为普通用户的时候
        switch (status) {
            case OrderActivity.ORDER_USER://普通用户，我的订单
                UserBean userBean = new UserBean();
                // The uid comes from stored user data filled into a new UserBean, while the shop
                // request takes the whole stored BusinessLoginBean. Any other status value sends
                // no request.
                MySharedData.getAllDate(context, userBean);
                biz.getUserOrder(context, tokenBean, pageIndex, pageSize, userBean.getUid(), mode, this);
                break;
            case OrderActivity.ORDER_BUSINESS://获取店铺订单
                BusinessLoginBean businessLoginBean = new BusinessLoginBean();
                businessLoginBean = MySharedData.getAllDate(context, businessLoginBean);
                biz.getShopOrder(context, tokenBean, pageIndex, pageSize, businessLoginBean, mode, this);
                break;

        }
    }

    public void cancelOrder(final Context context, String orderNo, int position, View itemView) {
        this.orderNo = orderNo;
        this.position = position;
        this.itemView = itemView;
        this.quest = cancelOrder;
        // The row stays disabled until a result arrives, so it cannot be cancelled twice.
        // noNetWork and onError enable it again.
        itemView.setEnabled(false);
        view.showLoading();
        biz.cancelOrder(context, ConstansYdt.tokenBean, orderNo, this);
    }

    public void getPay(final Context context, TokenBean tokenBean, String orderNo) {
        this.quest = pay;
        view.showLoading();
        biz.getPay(context, tokenBean, orderNo, this);
    }

    /**
     * 打开弹窗
     */
    public void setPop(OrderBean orderBean) {
        view.setPop(orderBean);
    }

    @Override
    public void noNetWork() {
        if (quest == cancelOrder && itemView != null) {
            itemView.setEnabled(true);
        }
        quest = -1;
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T object, Class cla) {
        view.hideLoading();
        if (cla == OrderBean.class) {
            ArrayList<OrderBean> beans = (ArrayList<OrderBean>) object;
            view.setOrderDate(beans);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, Class cla) {
        view.hideLoading();
        // Code 0 is treated as success. With quest 1 the view gets paySuccess, and with quest 2 it
        // gets canOrderSuccess(orderNo, position) and the row is enabled again. For example,
        // cancelOrder(ctx, "A1", 3, row) followed by onError(0, ...) calls canOrderSuccess("A1",
        // 3).
        if (errorCode == 0) {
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
            if (quest == cancelOrder && itemView != null) {
                itemView.setEnabled(true);
            }
            quest = -1;
            view.showError(errorCode, errorMsg);
        }
    }

    @Override
    public <T> void onPullDownSuccess(T object, Class cla) {
        view.hideLoading();
        // A pull-down result replaces the list through setOrderDate, the same call used for the
        // first page. Pull-up results go to notifyOrderDate instead.
        ArrayList<OrderBean> beans = (ArrayList<OrderBean>) object;
        view.setOrderDate(beans);

    }

    @Override
    public <T> void onPullUpSuccess(T object, Class cla) {
        view.hideLoading();
        ArrayList<OrderBean> beans = (ArrayList<OrderBean>) object;
        view.notifyOrderDate(beans);
    }
}
