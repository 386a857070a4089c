package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.MerchantGoodsimpl}.
 */
public interface IMerchantGoodsBiz {
    <T> void getGoodsDate(Context context, Class<T> tclass, TokenBean tokenBean, String uuid, String secret,
            String action, String eventid, String productname, String productprice, String productstock,
            String unit, String productinfo, String upload, String cat, String region,
            OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);
}
