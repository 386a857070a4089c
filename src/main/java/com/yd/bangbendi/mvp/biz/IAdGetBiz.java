package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * <p>描述：获取【我的】界面类
 * 1. 获取广告列表
 * <p>
 */
public interface IAdGetBiz {
    /**
     * offset is a String, and the callback comes before the string arguments.
     */
    void getAdGet(Context context, TokenBean bean, OkhttpUtil.GetUrlMode modeRsult, INetWorkCallBack callBack,
                  String eventid, String offset, String region, String action, String source);
}
