/*
 * Fetches the type list for a given action from task_order.json. The URL is handed to
 * OkhttpUtil.getArrayClass as SubmitRequirementTypeBean, with the token's appid, an empty path and
 * NORMAL mode, so results come back only through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.SubmitRequirementTypeBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ISubmitRequirementTypeBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SubmitRequirementTypeImpl implements ISubmitRequirementTypeBiz {
    @Override
    public void getTypeData(Context context, TokenBean token, String action, INetWorkCallBack callBack) {
        String url = "http://api.localguide.example/task_order.json?appid="+token.getAppid()
                +"&token="+token.getToken()
                +"&action="+action;
        OkhttpUtil.getArrayClass(context,url,token.getAppid(), SubmitRequirementTypeBean.class,
                false,"", OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
