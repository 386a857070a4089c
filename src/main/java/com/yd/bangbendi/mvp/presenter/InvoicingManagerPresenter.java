/*
 * Lists and deletes invoices for a logged-in business through InVoicingManageImpl. getUrlData
 * shows loading and fetches with the shared token and the business login data; DeleteDate sends
 * its request without showing loading. Any success is handed to setAdapter as list data. onError
 * treats status 0 as completion and any other status as an error.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IInvoicingManageBiz;
import com.yd.bangbendi.mvp.impl.InVoicingManageImpl;
import com.yd.bangbendi.mvp.view.IInvoicingManageView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

/**
 * 发票管理presenter层
 */

public class InvoicingManagerPresenter extends INetWorkCallBack {
    private IInvoicingManageView view;
    private IInvoicingManageBiz biz;

    public InvoicingManagerPresenter(IInvoicingManageView view) {
        this.view = view;
        biz = new InVoicingManageImpl();
    }

    /**
     * 获取返回得数据
     *
     * @param context           上下文对象
     * @param businessLoginBean 商家登录信息
     * @param sendtype
     * @param cid
     * @param type
     * @param selectdate
     */
    public void getUrlData(Context context, BusinessLoginBean businessLoginBean, String sendtype, String cid, int type, int selectdate) {
        view.showLoading();
        // sendtype, cid, type and selectdate are passed unchanged after the shared token and the
        // login bean.
        biz.getData(context, ConstansYdt.tokenBean, businessLoginBean, sendtype, cid, type, selectdate, this);
    }

    /**
     * 删除
     *
     * @param context 上下文
     * @param id      发票id
     */
    public void DeleteDate(Context context, String id) {
        biz.DeleteDate(context, ConstansYdt.tokenBean, id, this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // The result is cast to a raw ArrayList whichever request produced it; cla is not checked.
        view.setAdapter((ArrayList) t);
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        view.hideLoading();
        // A status of 0 arriving at onError calls view.success instead of showError. This is the
        // only path to success in this presenter.
        if (status == 0) {
            view.success();
        } else {
            view.showError(status, str);
        }
    }
}
