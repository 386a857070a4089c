/*
 * Loads a user's saved merchants and saved shops and hands both lists to the view. getCollection
 * starts the request through the business object and registers this presenter as the callback. The
 * result then arrives in onSuccess, noNetWork or onError, and each of these hides the view's
 * loading indicator.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MerchantCollectionBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IMyMerchantCollectionBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.MerchantCollectionimpl;
import com.yd.bangbendi.mvp.view.IMerchantCollectionView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 商家收藏
 */
public class MerchantCollectionPresenter extends INetWorkCallBack{
    private IMerchantCollectionView view;
    private IMyMerchantCollectionBiz biz;
    private Context context;
    private IGetTokenYdtBiz tokenBiz;


    public MerchantCollectionPresenter(IMerchantCollectionView view){
        this.view = view;
        biz = new MerchantCollectionimpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    /**
     * The request asks for MerchantCollectionBean, so onSuccess recognises the reply by that
     * class; uuid and secret are passed through unchanged.
     */
    public void getCollection(final Context context, TokenBean tokenBean, final String uuid, final String secret){
        biz.getCollectionDate(context,MerchantCollectionBean.class,tokenBean,uuid,secret, OkhttpUtil.GetUrlMode.NORMAL,this);
    }
    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();

    }

    /**
     * The reply is one bean holding two lists: company entries go to setBusiness and shop entries
     * to setShop. The loading indicator is hidden even when cla matches neither.
     */
    @Override
    public <T> void onSuccess(T t, Class cla) {
        if (cla == MerchantCollectionBean.class){
            ArrayList<MerchantCollectionBean.CompanyBean> bBean = ((MerchantCollectionBean)t).getCompany();
            view.setBusiness(bBean);
            ArrayList<MerchantCollectionBean.ShopBean> sBean = ((MerchantCollectionBean)t).getShop();
            view.setShop(sBean);
        }
        view.hideLoading();
    }

    /**
     * The error state and message go to the view as received, after the loading indicator is
     * hidden.
     */
    @Override
    public void onError(int state,String msg,Class cla) {
        view.hideLoading();
        view.showError(state,msg);
    }
}
