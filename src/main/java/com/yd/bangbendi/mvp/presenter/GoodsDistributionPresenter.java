/*
 * Fetches the distribution count for one user with the fixed type "FEN_USER" and shows the
 * FenxiaoBean result. onSuccess checks the result with instanceof, so any other result only hides
 * the loading indicator. This class does not override onError, so errors are handled by
 * INetWorkCallBack's own behaviour.
 */
package com.yd.bangbendi.mvp.presenter;

import com.yd.bangbendi.bean.FenxiaoBean;
import com.yd.bangbendi.mvp.biz.IGoodsDistributionBiz;
import com.yd.bangbendi.mvp.impl.GoodsDistributionImpl;
import com.yd.bangbendi.mvp.view.IGoodsDistributionView;

import utils.INetWorkCallBack;

public class GoodsDistributionPresenter extends INetWorkCallBack {
    private IGoodsDistributionView view;
    private IGoodsDistributionBiz biz;
    public GoodsDistributionPresenter(IGoodsDistributionView view){
        this.view = view;
        biz = new GoodsDistributionImpl();
        }
    public void getDistributionNum(String userid){
        view.showLoading();
        // The type string sent with the user id is fixed as "FEN_USER".
        biz.distributionNum(userid,"FEN_USER",GoodsDistributionPresenter.this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        if(t instanceof FenxiaoBean){
            view.setDistributionNum((FenxiaoBean) t);
        }
    }

}
