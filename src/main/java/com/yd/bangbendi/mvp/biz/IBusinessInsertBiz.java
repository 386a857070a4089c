package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusinessInsertBiz {

    /**
     * index is the only int; openID and sid are passed alongside businessBean.
     */
    void setLifeDiyPhoto(Context context, TokenBean bean, BusinessLoginBean businessBean, int pics,
                         String action, String id_N, String upload, INetWorkCallBack callBack);
}
