/*
 * Requests the advertisement list selected by action and cid and passes it to the view. The
 * business object performs the call, and this presenter's callbacks update the view and hide the
 * loading indicator.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.AdsListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IMerchantListOfAdsBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.MerchantListOfAdsimpl;
import com.yd.bangbendi.mvp.view.IMerchantListOfAdsView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 显示广告列表
 */
public class MerchantListOfAdsPresenter  extends INetWorkCallBack{
    private IMerchantListOfAdsView view;
    private IMerchantListOfAdsBiz biz;
    private Context context;
    private IGetTokenYdtBiz tokenBiz;
    public MerchantListOfAdsPresenter(IMerchantListOfAdsView view){
        this.view = view;
        biz = new MerchantListOfAdsimpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    /**
     * The token bean comes from the caller and is passed on unchanged; there is no uuid or secret
     * here, unlike the other merchant requests.
     */
    public void getListOfAdsDate(final Context context, TokenBean tokenBean, final String action, final String cid){
        biz.getListOfAdsDate(context,AdsListBean.class,tokenBean,action,cid, OkhttpUtil.GetUrlMode.NORMAL ,this);
    }
    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    /**
     * The result is cast to an ArrayList of AdsListBean when cla is AdsListBean; any other cla
     * only hides the loading indicator.
     */
    @Override
    public <T> void onSuccess(T t, Class cla) {
        if(cla == AdsListBean.class){
            ArrayList<AdsListBean> Date = (ArrayList<AdsListBean>)t;
            view.setMerchantListOfAdsDate(Date);
        }
        view.hideLoading();
    }

    /**
     * Error 106 is reported through Error106; other states produce no message.
     */
    @Override
    public void onError(int state,String msg,Class cla) {
        view.hideLoading();
        if(state == 106){
            view.Error106();
        }
    }
}
