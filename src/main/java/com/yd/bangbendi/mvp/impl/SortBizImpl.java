/*
 * Loads two category lists, life categories and shop categories, each through
 * OkhttpUtil.getArrayClass typed as ShopCatBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.ISortBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SortBizImpl implements ISortBiz {

    @Override
    public void getLifeCat(Context context, TokenBean tokenBean, String eventId, INetWorkCallBack callBack) {
        String url = "http://api.localguide.example/life_cat_get.json?appid="+tokenBean.getAppid()
                +"&token="+tokenBean.getToken()+"&eventid="+eventId;
        // This uses the short overload, with no appid or path, in NORMAL mode.
        OkhttpUtil.getArrayClass(context,url,ShopCatBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void getShopCatDate(Context context, TokenBean tokenBean, String eventid, String action,
                               OkhttpUtil.GetUrlMode gum, INetWorkCallBack callBack) {
        String url = "http://api.localguide.example/shop_cat_get.json?appid="+tokenBean.getAppid()
                +"&token="+tokenBean.getToken()+"&eventid="+eventid+"&action="+action;
        // Here the appid comes from the global ConstansYdt.tokenBean, which must be set before
        // this call. The call passes true together with Constants.path and the caller's mode.
        OkhttpUtil.getArrayClass(context,url,ConstansYdt.tokenBean.getAppid(),
                ShopCatBean.class,true,Constants.path,gum,callBack);
    }
}
