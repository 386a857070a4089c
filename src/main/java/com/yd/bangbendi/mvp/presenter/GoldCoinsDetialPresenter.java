/*
 * Presenter for the gold coin details screen: it requests the details for one record and passes a
 * GoldCoinsDetailsBean result to the view. Errors and the no-network case are forwarded to the
 * view unchanged. Nothing here shows or hides a loading indicator.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.GoldCoinsDetailsBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IGoldCoinsBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.GoldCoinsImpl;
import com.yd.bangbendi.mvp.view.IGoldCoinsDetailsView;

import utils.INetWorkCallBack;

public class GoldCoinsDetialPresenter extends INetWorkCallBack {
    private IGoldCoinsDetailsView view;
    private IGoldCoinsBiz biz;
    private IGetTokenYdtBiz tokenBiz;
    private Context context;
    public GoldCoinsDetialPresenter(IGoldCoinsDetailsView view){
        this.view = view;
        biz = new GoldCoinsImpl();
        tokenBiz = new GetTokenYdtImpl();
    }
    public void getGoldCoinsdetail(Context context,TokenBean tokenBean,String region, String px, String id ){
        // region, px and id are passed through unchanged, and the result returns to onSuccess
        // tagged with the GoldCoinsDetailsBean class.
        biz.getGoldCoinsDate(context,tokenBean,region,px,id,this);
    }
    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // A result carrying any other class token is ignored.
        if(cla== GoldCoinsDetailsBean.class){
            view.setGoldCoins((GoldCoinsDetailsBean)t);
        }
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.showError(status, str);
    }
}
