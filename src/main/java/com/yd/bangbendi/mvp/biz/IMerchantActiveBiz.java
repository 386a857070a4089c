package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * Business calls implemented by {@link com.yd.bangbendi.mvp.impl.MerchantActiveimpl}.
 */
public interface IMerchantActiveBiz {
    <T> void getActiveDate(Context context, Class<T> tclass, TokenBean tokenBean, String uuid, String secret,
            String action, String eventid, String title, String num, String telno, String begintime,
            String endtime, String content, String state, String upload, String region,
            OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);
}
