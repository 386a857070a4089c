/*
 * Sends a merchant activity request with its form fields to IMerchantActiveBiz and gives the
 * returned list of MerchantActiveBean to the view. Every success, error or no-network reply hides
 * loading. Among errors, only status 106 is reported, through view.Error106().
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MerchantActiveBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IMerchantActiveBiz;
import com.yd.bangbendi.mvp.impl.MerchantActiveimpl;
import com.yd.bangbendi.mvp.view.IMerchantActiveView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerchantActivePresenter extends INetWorkCallBack {

    private IMerchantActiveView view;
    private IMerchantActiveBiz biz;

    public MerchantActivePresenter(IMerchantActiveView view) {
        this.view = view;
        biz = new MerchantActiveimpl();
    }

    //获取商户活动数据
    public void getGoodsDate(Context context,TokenBean tb,String uuid,String secret,String action,String eventid,String title,String num,
                             String telno,String begintime,String endtime,String content,String state,String upload,String region) {

        // The bean class and NORMAL mode are fixed here. onSuccess checks for the same class
        // before it casts the list.
        biz.getActiveDate(context,MerchantActiveBean.class,tb,uuid,secret,action,eventid,title
        ,num,telno,begintime,endtime,content,state,upload,region, OkhttpUtil.GetUrlMode.NORMAL,this);

    }

    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class clz) {
        if (clz==MerchantActiveBean.class){
            ArrayList<MerchantActiveBean> Date= (ArrayList<MerchantActiveBean>) t;
            view.setMerchantActiveDate(Date);
        }
        view.hideLoading();
    }

    @Override
    public void onError(int status, String str, Class clz) {
        view.hideLoading();
        // Any other error status ends the request without telling the user.
        if(status == 106) {
            view.Error106();
        }
    }
}
