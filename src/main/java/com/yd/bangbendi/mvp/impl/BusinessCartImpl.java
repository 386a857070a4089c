/*
 * Fetches a user's business card using the shared ConstansYdt.tokenBean. getDefaultBC calls
 * company_hehuo.json with action MING_GET and expects a BusinessCardBean. getDefaultBC1707 calls
 * mingpian_get1707.json with action USER and expects a BusinessCardBean1707. Both send only appid,
 * token and userid beyond the fixed action.
 */
package com.yd.bangbendi.mvp.impl;

import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.BusinessCardBean;
import com.yd.bangbendi.bean.BusinessCardBean1707;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusinessCartBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 *   实现获取默认名片数据  与获取用户新版本名片  的接口
 */

public class BusinessCartImpl implements IBusinessCartBiz{


    @Override
    public void getDefaultBC(String userId, INetWorkCallBack callBack) {
        StringBuffer url = new StringBuffer();
        // The action is fixed in the base string, so every appended parameter starts with & rather
        // than ?.
        url.append("http://api.portal.example/company_hehuo.json?action=MING_GET")
                .append("&appid=")
                .append(ConstansYdt.tokenBean.getAppid())
                .append("&token=")
                .append(ConstansYdt.tokenBean.getToken())
                .append("&userid=")
                .append(userId);
        OkhttpUtil.getClass(MyApplication.getContext(), url.toString(),
                BusinessCardBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void getDefaultBC1707(String userId, INetWorkCallBack callBack) {
        StringBuffer url = new StringBuffer();
        // Same query shape as getDefaultBC. Only the endpoint, the fixed action and the result
        // class differ, so the caller chooses the card format by choosing the method.
        url.append("http://api.portal.example/mingpian_get1707.json?action=USER")
                .append("&appid=")
                .append(ConstansYdt.tokenBean.getAppid())
                .append("&token=")
                .append(ConstansYdt.tokenBean.getToken())
                .append("&userid=")
                .append(userId);
        OkhttpUtil.getClass(MyApplication.getContext(), url.toString(),
                BusinessCardBean1707.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
