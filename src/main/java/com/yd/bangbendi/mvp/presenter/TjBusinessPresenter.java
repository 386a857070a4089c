/*
 * Requests recommended businesses for the current city. getTjBusinessDate forwards to
 * TjBusinessImpl with ConstansYdt.city and this presenter as the callback. The callback hands a
 * UserCompanyBean list to view.setTjBusinessDate, or reports errors and a missing network, and it
 * hides loading in each case. This presenter never calls showLoading itself.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import bean.UserCompanyBean;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ITJBusinessBiz;
import com.yd.bangbendi.mvp.impl.TjBusinessImpl;
import com.yd.bangbendi.mvp.view.ITjBusinessView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 推介商家界面请求数据的类的P层
 */
public class TjBusinessPresenter  extends INetWorkCallBack {
    private ITJBusinessBiz biz;
    private ITjBusinessView view;
    private Context context;
    public TjBusinessPresenter(ITjBusinessView view ) {
        this.view = view;
        biz = new TjBusinessImpl();
    }
    public  void getTjBusinessDate(Context context, TokenBean tokenBean, String eventid, String action, String  sortid, OkhttpUtil.GetUrlMode gum)
    {
        // The city comes from the shared ConstansYdt.city, not from a parameter.
        biz.getTJbusiness(context,tokenBean,eventid, ConstansYdt.city,action,sortid,gum,this);
    }
    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        if(cla== UserCompanyBean.class)
        {
            view.setTjBusinessDate((ArrayList<UserCompanyBean>)t);
        }
        // Loading is hidden after the class check, so it is cleared whether or not the reply
        // matched UserCompanyBean.
        view.hideLoading();
    }

    @Override
    public void onError(int status, String str, Class cla) {
        // onError is overridden without calling super, so only the view receives the status and
        // message.
        view.hideLoading();
        view.showError(status,str);
    }
}
