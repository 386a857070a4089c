/*
 * Sends phone-and-code requests to life_join_info.json. The two methods build identical URLs from
 * the caller's token, phone, code and action. They differ only in the result class given to
 * OkhttpUtil.getClass, LifeJoinInfoBean or LifeJoinInfoPUBLISH, so the caller picks the response
 * shape by picking the method.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.LifeJoinInfoBean;
import com.yd.bangbendi.bean.LifeJoinInfoPUBLISH;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessCenterBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessCenterImpl implements IBusinessCenterBiz{


    /**
     * 发布信息
     */
    @Override
    public void getLifeJoinInfo(Context context, TokenBean tokenBean,
                                String phone, String code, String action,
                                INetWorkCallBack callBack) {

        StringBuilder url = new StringBuilder();
        // phone and code are appended unencoded. If phone is null the query carries &phone=null,
        // because StringBuilder writes a null String as that text.
        url.append("http://api.portal.example/life_join_info.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&phone=")
                .append(phone)
                .append("&code=")
                .append(code)
                .append("&action=")
                .append(action);
        OkhttpUtil.getClass(context,url.toString(), LifeJoinInfoBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);

    }

    /**
     *  发布信息  Permission
     *
     */

    @Override
    public void getLifeJoinInfoP(Context context, TokenBean tokenBean,
                                 String phone, String code, String action,
                                 INetWorkCallBack callBack) {
        StringBuilder url = new StringBuilder();
        // Same query as getLifeJoinInfo. The action passed must produce a response that suits
        // LifeJoinInfoPUBLISH.
        url.append("http://api.portal.example/life_join_info.json?appid=")
                .append(tokenBean.getAppid())
                .append("&token=")
                .append(tokenBean.getToken())
                .append("&phone=")
                .append(phone)
                .append("&code=")
                .append(code)
                .append("&action=")
                .append(action);
        OkhttpUtil.getClass(context,url.toString(), LifeJoinInfoPUBLISH.class,OkhttpUtil.GetUrlMode.NORMAL,callBack);

    }
}
