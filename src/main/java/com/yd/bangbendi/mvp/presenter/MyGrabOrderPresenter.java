/*
 * Loads the orders grabbed by a business account and passes them to a view. setData shows the
 * loading indicator and asks the business layer for the data, using the shared ConstansYdt token
 * and this presenter as the callback.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IMyGrabOrderBiz;
import com.yd.bangbendi.mvp.impl.MyGrabOrderImpl;
import com.yd.bangbendi.mvp.view.IMyGrabOrderView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

public class MyGrabOrderPresenter extends INetWorkCallBack {

    private IMyGrabOrderView view;
    private IMyGrabOrderBiz biz;

    public MyGrabOrderPresenter(IMyGrabOrderView view) {
        this.view = view;
        biz = new MyGrabOrderImpl();
    }

    public void setData(Context context, BusinessLoginBean businessLoginBean, String sendtype, String cid) {
        view.showLoading();
        biz.getMyGrabOrderData(context, ConstansYdt.tokenBean, businessLoginBean, sendtype, cid, this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // The result is cast to a raw ArrayList whatever class is reported, so the business layer
        // must deliver a list on this path.
        view.setData((ArrayList) t);
    }
}
