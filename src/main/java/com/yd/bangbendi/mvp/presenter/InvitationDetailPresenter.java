/*
 * Loads a single invitation detail. getDetail shows loading and sends the id and action through
 * InvitationDetailsImpl. onSuccess hides loading and hands the result to view.setDate as an
 * InvitationDetailBean. Errors run the superclass handler before calling the view's showError.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.InvitationDetailBean;
import com.yd.bangbendi.mvp.biz.InvitationDetailsBiz;
import com.yd.bangbendi.mvp.impl.InvitationDetailsImpl;
import com.yd.bangbendi.mvp.view.IInvitationDetailActivityView;

import utils.INetWorkCallBack;

public class InvitationDetailPresenter extends INetWorkCallBack {
    private IInvitationDetailActivityView view;
    private InvitationDetailsBiz biz;

    public InvitationDetailPresenter(IInvitationDetailActivityView view) {
        this.view = view;
        biz = new InvitationDetailsImpl();
    }

    /**
     * The int id and the action are passed through unchanged, with this presenter as the callback.
     */
    public void getDetail(Context context,int id,String action){
        view.showLoading();
        biz.getDetails(context, id, action,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // cla is not read; every success result is treated as an InvitationDetailBean.
        view.setDate((InvitationDetailBean) t);
    }

    @Override
    public void onError(int status, String str, Class cla) {
        super.onError(status, str, cla);
        view.showError(status,str);
    }
}
