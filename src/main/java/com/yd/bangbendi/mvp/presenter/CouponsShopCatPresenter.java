/*
 * Presenter that loads a business's coupon list and its shop categories for one view. getCoupons
 * asks for BsCouponBean results. getShopCatDate asks for shop categories with the fixed type
 * "COUPON_INFO". onSuccess tells the two apart by result class. Neither request shows loading, but
 * every callback hides it.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BsCouponBean;
import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGoodsShopCatBiz;
import com.yd.bangbendi.mvp.impl.GoodsShopCatImpl;
import com.yd.bangbendi.mvp.view.ICouponsShopCatView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CouponsShopCatPresenter extends INetWorkCallBack {

    private IGoodsShopCatBiz biz;
    private ICouponsShopCatView view;
    private Context context;

    public CouponsShopCatPresenter(ICouponsShopCatView view){
        this.view=view;
        biz=new GoodsShopCatImpl();
    }

    public void getCoupons(Context mContext, TokenBean tokenBean, String ids, String modid, String action, OkhttpUtil.GetUrlMode mode) {
        biz.getLifeExtinfo(mContext, BsCouponBean.class,tokenBean,ids,modid,action,this);
    }

    public void getShopCatDate(Context mContext,TokenBean tokenBean,String cids,OkhttpUtil.GetUrlMode mode) {
        biz.getBusinessDetailShopCatDate(mContext,tokenBean,cids,"COUPON_INFO",mode,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }
    @Override
    public <T> void onSuccess(T t,Class cla) {
        // The result class picks the target: coupon lists go to setDate and shop categories to
        // setShopCatDate.
        if (cla == BsCouponBean.class) {
            ArrayList cpBean = (ArrayList) t;
            view.setDate(cpBean);
        }
        if (cla == BusinessDetailShopCat.class) {
            ArrayList cpBean = (ArrayList) t;
            view.setShopCatDate(cpBean);
        }
        view.hideLoading();
    }
    @Override
    public void onError(int errorFlag, String msg,Class cla) {
        // Loading is hidden before the error message is shown.
        view.hideLoading();
        view.showError(errorFlag,msg);
    }
}
