/*
 * Presenter for the gold exchange record screen that loads pages of the user's exchange records.
 * Every list is passed to view.getDatas, whether it comes from the first load, a pull-down or a
 * pull-up. Because all three paths pass the raw page the same way, the view must decide whether to
 * replace or append.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.GoldExchangeBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IMyGoldExchangeBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.GoldExchangeImpl;
import com.yd.bangbendi.mvp.view.IGoldExchangeView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GoldExchangePresenter extends INetWorkCallBack {
    private IGoldExchangeView view;
    private IMyGoldExchangeBiz biz;
    private IGetTokenYdtBiz tokenBiz;
    private Context context;
    public GoldExchangePresenter(IGoldExchangeView view){
        this.view = view;
        biz = new GoldExchangeImpl();
        tokenBiz = new GetTokenYdtImpl();
    }
    public void getGoldExchangeList(Context context, TokenBean tokenBean,int pageindex, int prosize, String uid, String xrfsp ){
        // The url mode is always NORMAL here, while pageindex and prosize go to the business layer
        // unchanged. Pull results still arrive through the pull-down and pull-up callbacks below.
        biz.getGoldExchangeDate(context,GoldExchangeBean.class,tokenBean,pageindex,prosize,uid,xrfsp, OkhttpUtil.GetUrlMode.NORMAL,this);
    }
    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // Only a GoldExchangeBean class token passes data to the view. Any other class just
        // reaches hideLoading.
        if(cla== GoldExchangeBean.class){
            ArrayList<GoldExchangeBean> mDatas = new ArrayList<>();
            mDatas = (ArrayList<GoldExchangeBean>) t;
            view.getDatas(mDatas);
        }
        // hideLoading runs after every success, whatever the class. onError and noNetWork do not
        // call it.
        view.hideLoading();
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.showError(status, str);
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        // The page is passed as it came, with no merging against data already shown.
        ArrayList<GoldExchangeBean> mDatas =(ArrayList<GoldExchangeBean>)t;
        view.getDatas(mDatas);
    }
    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        ArrayList<GoldExchangeBean> mDatas =(ArrayList<GoldExchangeBean>)t;
        view.getDatas(mDatas);
    }


}
