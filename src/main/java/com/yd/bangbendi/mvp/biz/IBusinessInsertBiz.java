package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusinessInsertBiz {

    /**
     * pics is the only int; id_N and upload are passed alongside businessBean.
     */
    void setLifeDiyPhoto(Context context, TokenBean bean, BusinessLoginBean businessBean, int pics,
                         String action, String id_N, String upload, INetWorkCallBack callBack);
}
