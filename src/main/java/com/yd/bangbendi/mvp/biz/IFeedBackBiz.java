package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IFeedBackBiz {
    /**
     * Takes only Context and url, with no TokenBean or user id.
     */
    void postSuggestion(Context context, String url, INetWorkCallBack callBack);
}
