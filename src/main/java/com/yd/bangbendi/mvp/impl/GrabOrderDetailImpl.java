/*
 * Loads the detail of one task order by id from the TaskOrder endpoint and parses the reply into a
 * single GrabOrderDetailBean, which is delivered through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.GrabOrderDetailBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGrabOrderDetailBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 功能描述：抢单详情页的网络数据
 */
public class GrabOrderDetailImpl implements IGrabOrderDetailBiz {
    @Override
    public void getData(Context context, TokenBean tokenBean, String sendtype, String id, INetWorkCallBack callBack) {
        String url = "http://manage.localhub.example/API/TaskOrder.ashx?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() +
                "&sendtype=APP_GetTaskOrderInfo" +
                "&id=" + id;
        // NORMAL mode is fixed here, so callers cannot choose another GetUrlMode for this request.
        OkhttpUtil.getClass(context, url, GrabOrderDetailBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
}
