/*
 * Reads and edits entries on the life_fenxiao endpoint. It uses the global ConstansYdt.tokenBean
 * and the application context instead of taking them as arguments. ConstansYdt.tokenBean must be
 * set before either call, because its getters are called directly.
 */
package com.yd.bangbendi.mvp.impl;

import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.ShopBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IShopBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ShopImpl implements IShopBiz {
    @Override
    public void getShop(String uuid, int page, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        // Pages hold 10 items. page is written into pageindex as-is, so the caller decides whether
        // counting starts at 0 or 1.
        String url = "http://api.localguide.example/life_fenxiao.json?" + "appid=" + ConstansYdt.tokenBean.getAppid() + "&" +
                "token=" + ConstansYdt.tokenBean.getToken() + "&uuid=" + uuid + "&action=FEN_LIST&pageindex=" + page + "&pagesize=10";
        OkhttpUtil.getClass(MyApplication.getContext(), url, ShopBean.class, mode, callBack);
    }

    @Override
    public void deleteDistributionGood(String id, INetWorkCallBack callBack) {
        // Sends the item id with action FEN_LIST_EIT in NORMAL mode, and the reply is still typed
        // as ShopBean.
        String url = "http://api.localguide.example/life_fenxiao.json?" + "appid=" + ConstansYdt.tokenBean.getAppid() + "&" +
                "token=" + ConstansYdt.tokenBean.getToken() + "&id=" + id + "&action=FEN_LIST_EIT";
        OkhttpUtil.getClass(MyApplication.getContext(), url, ShopBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
}
