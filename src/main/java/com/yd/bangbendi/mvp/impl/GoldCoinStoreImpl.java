/*
 * Loads gold-coin store data: a paged commodity list from shoppoint_get.json and a category list
 * from shop_cat_get.json. Both calls go through OkhttpUtil.getArrayClass with the shared
 * ConstansYdt.tokenBean appid, true and Constants.path, so that global must be set first.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.os.Handler;

import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IGoldCoinStoreBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GoldCoinStoreImpl implements IGoldCoinStoreBiz {
    Handler hander;
    ShopCatBean shopCatBean;
    @Override
    public < T> void getIntegralCommodityDate(Context context,Class<T> clazz, TokenBean tokenBean, int position,int size, String region, String px, String classId,
                                              OkhttpUtil.GetUrlMode gum, INetWorkCallBack iNetWorkCallBack) {
        // region, px and classId are appended without encoding. pageindex and pagesize come from
        // position and size, so position 1 with size 10 gives pageindex=1&pagesize=10.
        String url1="http://api.shopapp.example/shoppoint_get.json?appid="+ tokenBean.getAppid() + "&token=" + tokenBean
                .getToken()
                + "&pageindex=" +position+"&pagesize="+size
                +"&region="+region+"&px="+px+"&classid="+classId;
        // The element type is the caller's clazz, so this one request can be parsed into whichever
        // bean the caller passes.
        OkhttpUtil.getArrayClass(context, url1, ConstansYdt.tokenBean.getAppid(),clazz,true, Constants.path, gum,
                iNetWorkCallBack);
    }

    @Override
    public void getShopCatDate(Context context,TokenBean token, String eventid, String action, OkhttpUtil.GetUrlMode gum,INetWorkCallBack iNetWorkCallBack) {
        // The result type is fixed to ShopCatBean, and eventid and action are appended as given.
        String url="http://api.shopapp.example/shop_cat_get.json?appid="+token.getAppid()+"&token="+token.getToken()+"&eventid="+eventid+"&action="+action;
        OkhttpUtil.getArrayClass(context,url,ConstansYdt.tokenBean.getAppid(),
                ShopCatBean.class,true, Constants.path,gum,iNetWorkCallBack);
    }
}
