package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusinessBiz {
    void getLifeDetail(Context context, TokenBean bean, String sid, String userId, INetWorkCallBack callBack);

    /**
     * Only this method takes a Class, and it comes before the TokenBean, not after.
     */
    void getLifeExtinfo(Context context, Class clazz, TokenBean bean, String sid, String userId, INetWorkCallBack callBack);

    /**
     * num and price are passed as Strings.
     */
    void getWeixin(Context context, TokenBean bean, String num, String price, String sid, INetWorkCallBack callBack);

    void getCompanyLink(Context context, TokenBean bean, String userId, INetWorkCallBack callBack);
}
