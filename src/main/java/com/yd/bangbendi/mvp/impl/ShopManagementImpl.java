/*
 * Fetches a merchant's shop data from life_list.json and picks the OkhttpUtil call according to
 * the requested result class.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.ShopItemBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IShopManagementBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ShopManagementImpl implements IShopManagementBiz {
    @Override
    public void getShop(Context context, Class cla, TokenBean tokenBean, String uuid, String secret, String action, INetWorkCallBack callBack) {
        String url = "http://api.localguide.example/life_list.json?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() + "&uuid=" + uuid + "&secret=" + secret + "&action=" + action;
        // Classes are compared by identity. ShopItemBean goes to getArrayClass and
        // BusinessLoginBean goes to getClass. Any other class sends no request, so the callback is
        // never handed on.
        if (cla == ShopItemBean.class) {
            OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), cla, false, "", OkhttpUtil.GetUrlMode.NORMAL, callBack);
        } else if (cla == BusinessLoginBean.class) {
            OkhttpUtil.getClass(context, url, BusinessLoginBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
        }
    }
}
