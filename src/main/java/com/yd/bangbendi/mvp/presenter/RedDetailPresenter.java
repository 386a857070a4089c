/*
 * Loads one red-packet detail: getDate shows loading and asks IRedDetailBiz for the id and openId
 * with this object as the callback. Success hides loading and passes the RedDetailBean to the
 * view. Errors are shown with their status and message.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.RedDetailBean;
import com.yd.bangbendi.mvp.biz.IRedDetailBiz;
import com.yd.bangbendi.mvp.impl.RedDetailImpl;
import com.yd.bangbendi.mvp.view.IRedDetailView;

import utils.INetWorkCallBack;

public class RedDetailPresenter extends INetWorkCallBack{
    private IRedDetailView view;
    private IRedDetailBiz biz;
    public RedDetailPresenter(IRedDetailView view) {
        this.view = view;
        biz = new RedDetailImpl();
    }

    public void getDate(Context mContext, int id, String openId) {
        view.showLoading();
        biz.getRedDetail(mContext,id,openId,this);
    }
    @Override
    public void noNetWork() {
        view.noNetWork();
    }
    @Override
    public <T> void onSuccess(T result, Class cla) {
        view.hideLoading();
        // Cast without a class check, because this presenter issues only the detail request.
        RedDetailBean bean = (RedDetailBean) result;
        view.setDate(bean);
    }
    @Override
    public void onError(int status, String str, Class cla) {
        super.onError(status, str, cla);
        view.showError(status,str);
    }
}
