/*
 * Loads a user's gold transaction history for the view. getGoldDetail forwards the token, uuid and
 * secret to the business object, with this presenter as the callback. The INetWorkCallBack
 * overrides then deliver the list, or report a lost network or server error.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.GoldDetailBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGoldDetailBiz;
import com.yd.bangbendi.mvp.impl.GoldDetailimpl;
import com.yd.bangbendi.mvp.view.IGoldDetailView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MyGoldDetailPresenter extends INetWorkCallBack
{
    private IGoldDetailView view;
    private IGoldDetailBiz biz;

    public MyGoldDetailPresenter(IGoldDetailView view)
    {
        this.view = view;
        biz = new GoldDetailimpl();
    }

    /**
     * uuid and secret are passed on unchanged; no loading is shown here.
     */
    public void getGoldDetail(Context context, TokenBean tokenBean, String uuid, String secret)
    {
        biz.getGoldDetailDate(context, GoldDetailBean.class, tokenBean, uuid, secret, OkhttpUtil.GetUrlMode.NORMAL, this);
    }


    @Override
    public void noNetWork()
    {
        // Loading is hidden along with the no-network notice.
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla)
    {
        // Only GoldDetailBean responses reach the view, and the cast assumes a list of them; this
        // branch does not call hideLoading.
        if (cla == GoldDetailBean.class)
        {
            ArrayList<GoldDetailBean> Bean = (ArrayList<GoldDetailBean>) t;
            view.setDate(Bean);
        }

    }

    @Override
    public void onError(int status, String str, Class cla)
    {
        // The server status and text go to the view unchanged.
        view.hideLoading();
        view.showError(status, str);

    }
}
