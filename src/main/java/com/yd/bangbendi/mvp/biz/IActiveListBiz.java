package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IActiveListBiz {
    /**
     * Takes both a TokenBean and a separate String action, so callers pass both.
     */
    void getListData(Context context, TokenBean bean, String id, String action, INetWorkCallBack callBack);
}
