/*
 * Requests extended info for one life-service entry: getListData builds a life_extinfo_get.json
 * query from the caller's token, id and action, and asks OkhttpUtil.getArrayClass for a list of
 * BsActivityBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BsActivityBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IActiveListBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ActiveImpl implements IActiveListBiz {
    @Override
    public void getListData(Context context, TokenBean tokenBean, String id, String action, INetWorkCallBack callBack) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.portal.example/life_extinfo_get.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&id=")
                .append(id)
                .append("&action=")
                .append(action);
        // The token comes from the caller rather than from ConstansYdt. Its appid is passed again
        // as a separate argument, and mode is fixed at NORMAL.
        OkhttpUtil.getArrayClass(context,url.toString(),tokenBean.getAppid(), BsActivityBean.class,false,"", OkhttpUtil.GetUrlMode.NORMAL,callBack);

    }




}
