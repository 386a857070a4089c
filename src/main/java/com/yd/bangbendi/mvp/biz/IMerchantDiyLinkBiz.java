/*
 * Declares one call whose clazz fixes T; it sends seven Strings in a row, so their order is not
 * checked.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMerchantDiyLinkBiz {
    <T>void getDiyLinkDate(Context context, Class<T> clazz, TokenBean tokenBean, String uuid, String secret, String action, String id_N, String title, String link, String upload, OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack);
}
