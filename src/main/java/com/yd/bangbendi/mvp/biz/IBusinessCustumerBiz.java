package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IBusinessCustumerBiz {
    /**
     * uuid and secret follow the callback, unlike most signatures in this package.
     */
    void getBusinessCustumer(Context context, TokenBean bean, OkhttpUtil.GetUrlMode modeRsult, INetWorkCallBack callBack, String uuid,
                             String secret);
}
