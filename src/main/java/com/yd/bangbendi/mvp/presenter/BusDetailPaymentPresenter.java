/*
 * Runs a payment. getOrderNo asks the server for an order number, which onSuccess passes to the
 * view as a BusDetailPaymentBean. getnotifyNet reports the payment outcome. The answer to that
 * report is judged in onError: for ResultStateBean, state 0 means paid and any other state means
 * failed.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusDetailPaymentBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusDetailPaymentBiz;
import com.yd.bangbendi.mvp.impl.BusDetailPaymentImpl;
import com.yd.bangbendi.mvp.view.IBusDetailPaymentView;

import utils.INetWorkCallBack;

public class BusDetailPaymentPresenter extends INetWorkCallBack {
    private IBusDetailPaymentBiz biz;
    private IBusDetailPaymentView view;

    public BusDetailPaymentPresenter(IBusDetailPaymentView view) {
        this.view = view;
        biz = new BusDetailPaymentImpl();
    }

    /*
    * 获取订单号开始交易
    * */
    public void getOrderNo(Context context, String Uid, String Ukey, String Money, String Param, String Action) {
        view.showLoading();
        biz.getOrderNo(context, ConstansYdt.tokenBean, Uid, Ukey, Money, Param, Action, this);
    }

    /*
   * 通知后台订单支付是否成功
   * */
    public void getnotifyNet(Context context, String id, String state) {
        view.showLoading();
        biz.notifyService(context, ConstansYdt.tokenBean, id, state, this);
    }

    @Override
    public void noNetWork() {
        // Both request methods show loading, so it is hidden here before the no-network notice.
        view.hideLoading();
        view.noNetWork();
    }

    @Override
    public void onError(int state, String errorMsg, Class cla) {
        super.onError(state, errorMsg, cla);
        view.hideLoading();
        // Payment-notification answers come with ResultStateBean; errors with any other class are
        // only shown.
        if (cla == ResultStateBean.class) {
            if (state == 0) {
                view.paySuccess();
            } else {
                view.payFailed();
            }
        } else {
            view.showError(state, errorMsg);
        }
    }

    @Override
    public <T> void onSuccess(T bean, Class cla) {
        view.hideLoading();
        // Replies of other classes are ignored apart from hiding the indicator.
        if (cla == BusDetailPaymentBean.class) {
            BusDetailPaymentBean busDetailPaymentBean = (BusDetailPaymentBean) bean;
            view.getorderNoFromNet(busDetailPaymentBean);
        }
    }
}
