/*
 * Declares one fetch filtered by eventid, region and sortid. action and getUrlMode are passed
 * through, and the result comes back via the callback.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ITJBusinessBiz {
    void getTJbusiness(Context context, TokenBean tokenBean, String eventid, String region, String action,
                         String sortid, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack);
}
