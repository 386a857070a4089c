/*
 * Declares a single link post, with the complete url supplied by the caller.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IReviseDiyLinkBiz {
    void  postLink(Context context, String url, INetWorkCallBack callBack);
}
