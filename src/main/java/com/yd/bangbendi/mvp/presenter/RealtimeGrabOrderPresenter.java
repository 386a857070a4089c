/*
 * Presenter for the merchant's live order feed and for placing a bid on an order. setData loads
 * the orders and GrabOrderResult submits a bid; both show loading and hand this object to
 * IRealtimeGrabOrderBiz. The order list comes back in onSuccess. Every onError call shows the
 * error and passes the status to view.GrabOrderOK, which is how a bid's outcome reaches the view.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.RealtimeGrabOrderBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IRealtimeGrabOrderBiz;
import com.yd.bangbendi.mvp.impl.RealtimeGrabOrderImpl;
import com.yd.bangbendi.mvp.view.IRealtimeGraborderView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

public class RealtimeGrabOrderPresenter extends INetWorkCallBack {
    private IRealtimeGraborderView view;
    private IRealtimeGrabOrderBiz biz;
    public RealtimeGrabOrderPresenter(IRealtimeGraborderView view) {
        this.view = view;
        biz = new RealtimeGrabOrderImpl();
    }

    public void setData( Context mContext , BusinessLoginBean businessLoginBean, String sendtype, String typeid){
        view.showLoading();
        // Sends the shared ConstansYdt.tokenBean together with the logged-in merchant's bean, the
        // send type and the type id.
        biz.getRealtimeGrabOrderData(mContext, ConstansYdt.tokenBean,businessLoginBean,sendtype,typeid,this);
    }


    public void GrabOrderResult(Context mContext, TokenBean tokenBean, String sendtype, String task_id, String cid, String userid, String price, String memo){
        view.showLoading();
        // The request carries ConstansYdt.tokenBean, not the tokenBean argument.
        biz.GrabOrder(mContext,ConstansYdt.tokenBean,sendtype,task_id,cid,userid,price,memo,this);
    }
    @Override
    public void noNetWork() {
        view.noNetWork();

    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
        view.hideLoading();
        // Unchecked cast: for this class token the biz delivers a list of orders.
        if (cla == RealtimeGrabOrderBean.class){
            view.setData((ArrayList<RealtimeGrabOrderBean>) result);
        }


    }


    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        view.showError(status, str);
        // Runs after showError for every status, so the view must tell success from failure by the
        // status value.
        view.GrabOrderOK(status);
    }



}
