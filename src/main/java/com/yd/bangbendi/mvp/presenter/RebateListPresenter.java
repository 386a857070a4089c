/*
 * Presenter for the rebate list. getRebatelist asks IRebateListBiz for the list, parsed as
 * RebateListBean in NORMAL URL mode, with this object as the callback. onSuccess passes the list
 * to view.setDate, while onError and noNetWork hide loading and report the problem.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.RebateListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IRebateListBiz;
import com.yd.bangbendi.mvp.impl.RebateListimpl;
import com.yd.bangbendi.mvp.view.IRebateListView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 用途:返利列表
 */

public class RebateListPresenter extends INetWorkCallBack{
private IRebateListView view;
private IRebateListBiz biz;
    public RebateListPresenter(IRebateListView view) {
        this.view = view;
        biz = new RebateListimpl();
    }

    public void getRebatelist(Context mContext, TokenBean tokenBean, String uuid, String secret){
         // No loading indicator is shown here, so the hideLoading calls in the error paths only
         // matter if the caller showed one.
         biz.getRebateList(mContext, RebateListBean.class,tokenBean,uuid,secret, OkhttpUtil.GetUrlMode.NORMAL,this);

    }

    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();

    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void onSuccess(T result, Class cla) {
        // Only the RebateListBean token is handled, and the biz delivers it as an ArrayList.
        if (cla == RebateListBean.class)  {
             ArrayList<RebateListBean> Bean = (ArrayList<RebateListBean>) result;
            view.setDate(Bean);
        }

    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        view.showError(status,str);


    }
}
