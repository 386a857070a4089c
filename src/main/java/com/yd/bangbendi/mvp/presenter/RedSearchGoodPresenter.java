/*
 * Runs the search behind the goods and company result lists. getData picks the result class from
 * the action and asks IRedSearchGoodBiz for one page of Constants.getOnePageSize items. The first
 * page and pull-up pages both reach view.setData untyped, so the view must tell goods from
 * companies itself.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.RedSearchCompanyBean;
import com.yd.bangbendi.bean.RedSearchGoodBean;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IRedSearchGoodBiz;
import com.yd.bangbendi.mvp.impl.RedSearchGoodImpl;
import com.yd.bangbendi.mvp.view.IRedSearchGoodView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 用途:比比搜索展示相关类，商品/公司
 */

public class RedSearchGoodPresenter extends INetWorkCallBack{
    private IRedSearchGoodView view;
    private IRedSearchGoodBiz biz;
    public RedSearchGoodPresenter(IRedSearchGoodView view) {
        this.view = view;
        biz = new RedSearchGoodImpl();
    }


    public void getData(Context mContext, String title , String userId, String action, int
            page, OkhttpUtil.GetUrlMode mode){
        view.showLoading();
        // Defaults to the goods bean, so any action other than "COMPANY" is parsed as goods.
        Class cla = RedSearchGoodBean.class;
        // action must not be null, because a switch on a null String throws NullPointerException.
        switch (action){
            case "SHOP_LIST":
                cla = RedSearchGoodBean.class;
                break;
            case "COMPANY":
                cla = RedSearchCompanyBean.class;
                break;
        }

        // page and mode decide whether the answer comes back through onSuccess or onPullUpSuccess.
        biz.search(mContext,title,userId,action,cla,page,Constants.getOnePageSize,mode,this);
    }
    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
        view.hideLoading();
        // The result is passed on uncast, matching whichever class getData chose.
        view.setData(result);


    }

    @Override
    public <T> void onPullUpSuccess(T result, Class cla) {
        // The next page is handed to the same setData, so the view decides whether to append it or
        // replace the list.
        super.onPullUpSuccess(result, cla);
        view.hideLoading();
        view.setData(result);

    }



    @Override
    public void onError(int status, String str, Class cla) {
        super.onError(status, str, cla);
        view.showError(status,str);
    }
}
