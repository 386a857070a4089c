/*
 * Presenter for the life-service index screen: it issues category and business-list requests and,
 * acting as their INetWorkCallBack, routes each reply to the IIndexLifeCatGetView by the class it
 * was parsed into. getLifeCate goes through TradingImpl and getLifeDatas through LifeGetImpl, both
 * with the shared ConstansYdt token and city. First loads arrive in onSuccess and further pages in
 * onPullUpSuccess.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import bean.UserCompanyBean;

import com.yd.bangbendi.bean.LifeCatBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.view.IIndexLifeCatGetView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.OkhttpUtil;

public class IndexLifeGetImpl extends INetWorkCallBack {
    Context mContext;
    IIndexLifeCatGetView view;

    public IndexLifeGetImpl(Context context, IIndexLifeCatGetView view) {
        this.mContext = context;
        this.view = view;
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class cla) {
        // Replies are told apart by class. A reply of any other class matches neither branch, so
        // no view method runs for it.
        if (cla == LifeCatBean.LifeCateType.class) {
            ArrayList<LifeCatBean.LifeCateType> list = (ArrayList<LifeCatBean.LifeCateType>) bean;
            view.getLifeCat(list);
        } else if (cla == UserCompanyBean.class) {
            //返回复合所需条件的结果
            //5、隐藏具体效果，比如隐藏loading框
            LogUtil.e("onSuccess()_class== " + cla.getSimpleName(), getClass());
            view.getLifeDatas((ArrayList<UserCompanyBean>)bean);
            // The loading indicator is hidden only after a business list arrives, not after
            // categories.
            view.hideLoading();
        }
    }

    @Override
    public void onError(int type, String msg, Class cla) {
        view.showError(type, msg);
    }

    /**
     * 加载更多的回调
     */
    @Override
    public <T> void onPullUpSuccess(T bean, Class cla) {
        // Only business lists are appended on pull-up; a reply of any other class is dropped.
        if (cla == UserCompanyBean.class) {
            LogUtil.e("onSuccess()_class== " + cla.getSimpleName(), getClass());
            view.loadMoreLifes((ArrayList<UserCompanyBean>)bean);

        }
    }

    /**
     * 菜单加载网络请求----> 菜单
     */
    public void getLifeCate(String eventid) {
        new TradingImpl().getLifeCat(mContext, ConstansYdt.tokenBean, ConstansYdt.city, eventid, this);
    }


    /**
     * 加载生活服务中的商家数据的网络请求
     * 生活服务，商家列表数据 ---->>
     */
    public void getLifeDatas(String uid, String eventid, OkhttpUtil.GetUrlMode modle, int pageIndex, String pageSize, String action) {
        // pageIndex is turned into a string, and the empty strings fill the remaining filter
        // arguments of LifeGetImpl.getLife.
        new LifeGetImpl().getLife(mContext, modle, ConstansYdt.tokenBean, this, uid, eventid, "", "",
                ConstansYdt.city, "", "", pageIndex + "", pageSize,
                "", action);
    }

}
