/*
 * Submits a product action to the server and shows the returned goods list. The business object
 * runs the request with this presenter as the callback. Unlike the sibling presenters, this one
 * hides the loading indicator before updating the view in every path.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MerchantGoodsBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IMerchantGoodsBiz;
import com.yd.bangbendi.mvp.impl.MerchantGoodsimpl;
import com.yd.bangbendi.mvp.view.IMerchantGoodsView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 商品接口
 */
public class MerchantGoodsPresenter extends INetWorkCallBack{
    private IMerchantGoodsView view;
    private IMerchantGoodsBiz biz;

    public MerchantGoodsPresenter(IMerchantGoodsView view){
        this.view = view;
        biz = new MerchantGoodsimpl();
    }

    /**
     * The twelve fields after context are forwarded in this order: the credentials, then action
     * and eventid, then the product name, price, stock, unit, info, upload, category and region.
     */
    public void getGoodsDate(final Context context, TokenBean tokenBean, final String uuid, String secret, String action, String eventid, String productname, String productprice
            , String productstock, String unit,String productinfo, String upload, String cat, String region){
        biz.getGoodsDate(context,MerchantGoodsBean.class,tokenBean,uuid,secret,action,eventid,productname,productprice,productstock,unit,productinfo,upload,cat,region, OkhttpUtil.GetUrlMode.NORMAL ,this);
    }


    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // The loading indicator is hidden first, so it disappears even if the cast or
        // setMerchantGoodsDate throws. The payload must be an ArrayList of MerchantGoodsBean.
        view.hideLoading();
        if(cla == MerchantGoodsBean.class){
            ArrayList<MerchantGoodsBean> Date = (ArrayList<MerchantGoodsBean>)t;
            view.setMerchantGoodsDate(Date);
        }
    }

    /**
     * Only error state 106 is passed on, through Error106.
     */
    @Override
    public void onError(int  state, String msg, Class cla) {
        view.hideLoading();
        if(state == 106){
            view.Error106();
        }
    }
}
