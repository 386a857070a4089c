package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * eventid and region are separate Strings, so a swap still compiles.
 */
public interface IQrCodeBiz {
    void getQrCode(Context context,OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack,TokenBean tokenBean,String eventid,String region,String action);
}
