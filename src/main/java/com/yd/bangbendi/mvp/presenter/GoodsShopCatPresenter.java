/*
 * Presenter for a business's goods and shop category data. Goods results go to setGoodsDate and
 * category results to setShopCatDate, chosen by the class token the request reports. Nothing here
 * shows a loading indicator, but success, error and no-network all hide it, so the view must show
 * it before calling these methods.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BsGoodsBean;
import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGoodsShopCatBiz;
import com.yd.bangbendi.mvp.impl.GoodsShopCatImpl;
import com.yd.bangbendi.mvp.view.IGoodsShopCatView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GoodsShopCatPresenter extends INetWorkCallBack {
    private IGoodsShopCatView view;
    private IGoodsShopCatBiz biz;
    private Context context;
    public GoodsShopCatPresenter(IGoodsShopCatView view){
        this.view = view;
        biz =new GoodsShopCatImpl();
    }
    public void getGoodsDate(Context context, TokenBean tokenBean,String cid,String sendtype,String xrfsp,OkhttpUtil.GetUrlMode gum){
        // getLifeExtinfo takes no url mode, so gum has no effect on this request. BsGoodsBean tags
        // the result for onSuccess.
        biz.getLifeExtinfo(context, BsGoodsBean.class,tokenBean,cid,sendtype,xrfsp,this);
    }
    public void getShopCatDate(Context context, TokenBean tokenBean,String sendtype,OkhttpUtil.GetUrlMode gum){
        // The category request uses the fixed type "SHOP_INFO" and passes gum through.
        biz.getBusinessDetailShopCatDate(context,tokenBean,sendtype,"SHOP_INFO",gum,this);
    }


    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        if(cla== BsGoodsBean.class){
            view.setGoodsDate((ArrayList<BsGoodsBean>) t);
        }
        if(cla== BusinessDetailShopCat.class){
            view.setShopCatDate((ArrayList<BusinessDetailShopCat>) t);
        }
        view.hideLoading();
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        view.showError(status, str);
    }
}
