/*
 * One data request taking action, eventid and a GetUrlMode with the TokenBean, answered through
 * INetWorkCallBack.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IBusinessAtlasBiz {
    void getData(Context context, TokenBean bean, String action, String eventid, OkhttpUtil.GetUrlMode modeRsult, INetWorkCallBack callBack);
}
