/*
 * Sends a member-service order request through MemberServiceImpl and passes the outcome to an
 * IOrderPayMoneyView. The presenter is its own network callback, so getOrder starts the request
 * and the overridden noNetWork, onSuccess or onError later report to the view.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MemberServiceBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ImemberserviceBiz;
import com.yd.bangbendi.mvp.impl.MemberServiceImpl;
import com.yd.bangbendi.mvp.view.IOrderPayMoneyView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class OrderMemberServicePresenter extends INetWorkCallBack {
    Context context;
    ImemberserviceBiz imemberserviceBiz;
    IOrderPayMoneyView iOrderPayMoneyView;

    public OrderMemberServicePresenter(Context context, IOrderPayMoneyView iOrderPayMoneyView) {
        this.context = context;
        this.imemberserviceBiz = new MemberServiceImpl();
        this.iOrderPayMoneyView = iOrderPayMoneyView;
    }

    @Override
    public void noNetWork() {
        iOrderPayMoneyView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T object, Class cla) {
        iOrderPayMoneyView.hideLoading();
        // Every success is cast to MemberServiceBean without checking cla, so the request made by
        // getOrder must be the only one answered here.
        MemberServiceBean memberServiceBean = (MemberServiceBean) object;
        iOrderPayMoneyView.getOrder(memberServiceBean);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Class cla) {
        super.onError(errorCode, errorMsg, cla);
        iOrderPayMoneyView.showError(errorCode, errorMsg);
    }

    public void getOrder(String uid, String ukey, String orderNo, String money, String collection, String action) {
        // Reads ConstansYdt.tokenBean at call time, so a token stored after construction is still
        // used. The other arguments are passed through unchanged and in order.
        imemberserviceBiz.postOrder(context, ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL, this, uid, ukey, orderNo, money, collection, action);
    }
}
