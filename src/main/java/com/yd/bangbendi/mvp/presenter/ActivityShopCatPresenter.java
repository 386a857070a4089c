/*
 * Serves an activity detail page and a merchant category list through GoodsShopCatImpl. getDate
 * requests the activities as BsActivityBean, and getShopCatDate requests the categories with
 * action ACTIVE_INFO. onSuccess tells the replies apart by class and passes each list to its view
 * setter before hiding loading.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BsActivityBean;
import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGoodsShopCatBiz;
import com.yd.bangbendi.mvp.impl.GoodsShopCatImpl;
import com.yd.bangbendi.mvp.view.IActivityShopCatView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 活动详情和商家分类列表的Presenter类
 */

public class ActivityShopCatPresenter extends INetWorkCallBack {
    private IActivityShopCatView view;
    private IGoodsShopCatBiz biz;
    private Context context;

    public ActivityShopCatPresenter(IActivityShopCatView view){
        this.view = view;
        biz = new GoodsShopCatImpl();
    }

    /**
     * Neither request method shows loading, so the caller must show it if the indicator is wanted.
     */
    public void getDate(Context context, TokenBean tokenBean, String eventid, String typeid, String action, OkhttpUtil.GetUrlMode getUrlMode){
        biz.getLifeExtinfo(context,BsActivityBean.class,tokenBean,eventid,typeid,action,this);
    }

    public void getShopCatDate(Context context,TokenBean tokenBean,String cid,OkhttpUtil.GetUrlMode getUrlMode){
        biz.getBusinessDetailShopCatDate(context,tokenBean,cid,"ACTIVE_INFO",getUrlMode,this);
    }



    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // Two separate ifs are used rather than else-if, and a class matching neither still
        // reaches hideLoading.
        if (cla == BsActivityBean.class){
            view.setActivityDate((ArrayList) t);
        }

        if (cla == BusinessDetailShopCat.class){
            view.setShopCatDate((ArrayList) t);
        }

        view.hideLoading();
    }

    @Override
    public void onError(int status, String info, Class cla) {
        view.hideLoading();
        view.showError(status, info);
    }
}
