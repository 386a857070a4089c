/*
 * Declares one version-code fetch whose callback comes before the TokenBean, which is last.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IUpdateBiz {
    void getVisionCode(Context context, OkhttpUtil.GetUrlMode postMode, INetWorkCallBack callBack,TokenBean tokenBean) ;
}
