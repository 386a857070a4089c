package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusinessSetTagBiz {
    /**
     * The method name is uppercase PostData; opentime wraps across lines but is a single
     * parameter.
     */
    void PostData(Context context, TokenBean bean, String cid, String sId, String category, String
            opentime, String life_address, String keyword, INetWorkCallBack callBack);

    void getCatData(Context context, TokenBean bean, String sId, INetWorkCallBack callBack);
}
