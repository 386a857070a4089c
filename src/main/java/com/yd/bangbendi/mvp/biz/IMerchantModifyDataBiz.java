/*
 * Declares two calls that each take a ready-built url and report through the callback.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IMerchantModifyDataBiz {
    void addItemShop(Context context,String url,INetWorkCallBack iNetWorkCallBack);
    void postSuggestion(Context context,String url,INetWorkCallBack iNetWorkCallBack);
}
