/*
 * Fetches two lists for a business's shop pages: BsGoodsBean items and BusinessDetailShopCat
 * categories. Both URLs take appid and token from the TokenBean passed in. The appid argument
 * given to getArrayClass, however, is read from the shared ConstansYdt.tokenBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BsGoodsBean;
import com.yd.bangbendi.bean.BusinessDetailShopCat;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IGoodsShopCatBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GoodsShopCatImpl implements IGoodsShopCatBiz {

    @Override
    public void getLifeExtinfo(Context context, Class clas, TokenBean tokenBean, String id, String typeid, String action, INetWorkCallBack callBack) {
        String url = "http://api.localhub.example/life_extinfo_get.json?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&id=" + id +
                "&typeid=" + typeid +
                "&action=" + action;
        // Passes false and null for the flag and path arguments of getArrayClass, and always uses
        // NORMAL mode.
        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(), BsGoodsBean.class, false, null, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void getBusinessDetailShopCatDate(Context context, TokenBean tokenBean, String cid, String action, OkhttpUtil.GetUrlMode gum, INetWorkCallBack callBack) {
        String url = "http://api.localhub.example/life_shop_cat_get.json?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&cid=" + cid +
                "&action=" + action;
        // Unlike getLifeExtinfo, this passes true with Constants.path and forwards the caller's
        // GetUrlMode.
        OkhttpUtil.getArrayClass(context, url, ConstansYdt.tokenBean.getAppid(), BusinessDetailShopCat.class, true, Constants.path, gum, callBack);
    }
}
