/*
 * Loads one grab-order detail using the cached ConstansYdt.tokenBean and passes the
 * GrabOrderDetailBean result to view.getData. Loading is hidden only on success, and onError is
 * not overridden here, so errors follow INetWorkCallBack's own behaviour.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.GrabOrderDetailBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGrabOrderDetailBiz;
import com.yd.bangbendi.mvp.impl.GrabOrderDetailImpl;
import com.yd.bangbendi.mvp.view.IGrabOrderDetailView;

import utils.INetWorkCallBack;

public class GrabOrderDetailPresenter extends INetWorkCallBack {

    private IGrabOrderDetailView view;
    private IGrabOrderDetailBiz biz;

    public GrabOrderDetailPresenter(IGrabOrderDetailView view) {

        this.view = view;
        biz = new GrabOrderDetailImpl();
    }
    public void getData(Context context, String sendtype, String id){
        // The token is read from ConstansYdt.tokenBean, so it must already be set before this
        // request is made.
        biz.getData(context,ConstansYdt.tokenBean,sendtype,id,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        if(cla== GrabOrderDetailBean.class){
            view.getData((GrabOrderDetailBean)t);
        }
    }


}
