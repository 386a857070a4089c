package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * getGoodsCat binds T through clazz, while postGoods takes no TokenBean.
 */
public interface IReviseGoodsBiz {
    void  postGoods(Context context, String goodsId, INetWorkCallBack callBack);
    <T> void getGoodsCat(Context context, Class<T> clazz, TokenBean tokenBean, String businessId,String cityId, OkhttpUtil.GetUrlMode getUrlMode, final INetWorkCallBack callBack);


}
