package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRebateRulesBiz {
    /**
     * 获取某个商家可使用的返利规则
     * @param context
     * @param tokenBean
     * @param uuid
     * @param secret
     * @param getUrlMode
     * @param callBack
     */
    void getRebateRules(Context context, TokenBean tokenBean, String uuid, String secret, OkhttpUtil.GetUrlMode getUrlMode,
                     INetWorkCallBack callBack);

    /**
     * Same argument order as getRebateRules.
     */
    void getRuleInfo(Context context, TokenBean tokenBean, String uuid, String secret, OkhttpUtil.GetUrlMode getUrlMode,
                     INetWorkCallBack callBack);

    /**
     * Takes no TokenBean, unlike the two lookups above.
     */
    void  postCashback(Context context, String url, INetWorkCallBack callBack);

}
