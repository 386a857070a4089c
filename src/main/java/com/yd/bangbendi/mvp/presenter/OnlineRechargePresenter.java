/*
 * Starts payment orders for a user or a business account and reports the outcome to a view. The
 * recharge variants differ in where the credentials come from. recharge reads a UserBean from
 * shared preferences, recharge2 reads a BusinessLoginBean and sends its uuid and secret, and
 * toBusinessInto takes uid and ukey from the caller. shopPay sends a BusinessLoginBean with a
 * number of service days and a price. Every request uses the shared ConstansYdt token.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MemberServiceBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.impl.OnlineRechargeImpl;
import com.yd.bangbendi.mvp.view.IOnlineRechargeView;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class OnlineRechargePresenter extends INetWorkCallBack {
    IOnlineRechargeView view;
    OnlineRechargeImpl biz;

    public OnlineRechargePresenter(IOnlineRechargeView view) {
        this.view = view;
        this.biz = new OnlineRechargeImpl();
    }

    public void recharge(Context context, Class cla, String orderNo, double money, String action) {
        UserBean userBean = new UserBean();
        userBean = MySharedData.getAllDate(context, userBean);
        this.biz.recharge(context, cla, ConstansYdt.tokenBean, userBean, orderNo, money, action, this);
    }

    public void recharge2(Context context, Class cla, String orderNo, double money, String action) {
        BusinessLoginBean businessLoginBean = new BusinessLoginBean();
        businessLoginBean = MySharedData.getAllDate(context, businessLoginBean);
        this.biz.recharge(context, cla, ConstansYdt.tokenBean, businessLoginBean.getUuid(), businessLoginBean.getSecret(), orderNo, money, action, this);

    }
    public void toBusinessInto(Context context, Class cla, String orderNo, double money, String action,String uid,String ukey) {
        this.biz.recharge(context, cla, ConstansYdt.tokenBean,uid, ukey, orderNo, money, action, this);

    }


    public void shopPay(Context context, BusinessLoginBean blBean, String service_day, String service_price) {
        this.biz.joinShopPay(context, ConstansYdt.tokenBean, blBean, service_day, service_price, this);
    }


    @Override
    public void noNetWork() {
        this.view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // Only a MemberServiceBean result creates an order on the view; other results just hide
        // the indicator.
        this.view.hideLoading();
        if (cla == MemberServiceBean.class) {
            this.view.createOrderSuccess((MemberServiceBean) t);
        }
    }

    @Override
    public void onError(int status, String message, Class cla) {
        // Status 0 counts as a completed service call and triggers notifyServiceSuccess instead of
        // an error; any other status goes to showError. The loading indicator is not hidden on
        // this path.
        if (status == 0) {
            this.view.notifyServiceSuccess();
        } else {
            this.view.showError(status, message);
        }
    }
}
