/*
 * Loads the activity list for an event and region through ActiveImpl and passes the result list to
 * the view, hiding loading on success or when there is no network.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BsActivityBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IActiveListBiz;
import com.yd.bangbendi.mvp.impl.ActiveImpl;
import com.yd.bangbendi.mvp.view.IActiveListView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

/**
 * 活动列表中间层
 */

public class ActiveListPresenter extends INetWorkCallBack {
    private IActiveListView view;
    private IActiveListBiz biz;

    public ActiveListPresenter(IActiveListView view){
        this.view = view;
        biz = new ActiveImpl();
    }

    public void getActiveListData(Context context,TokenBean tokenBean,String eventid, String region){
        view.showLoading();
        biz.getListData(context,tokenBean,eventid,region,this);
    }


    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        if (cla == BsActivityBean.class){
            // The result is cast to an ArrayList of BsActivityBean without checking, so the biz
            // layer must deliver a list whenever it reports BsActivityBean.class.
            ArrayList<BsActivityBean> list = (ArrayList<BsActivityBean>) t;
            view.getListData(list);
        }
    }
}
