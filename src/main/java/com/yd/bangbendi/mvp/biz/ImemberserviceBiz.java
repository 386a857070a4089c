package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * The callback comes before six content strings, with collection and action last.
 */
public interface ImemberserviceBiz {
    // 会员服务
    void postOrder(Context context, TokenBean tokenBean,
                   OkhttpUtil.GetUrlMode  urlMode,
                   INetWorkCallBack callBack, String uid, String ukey, String  orderNo,
                   String money, String collection,String action) ;
}
