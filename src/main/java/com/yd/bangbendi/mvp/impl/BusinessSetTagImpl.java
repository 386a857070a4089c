/*
 * Sends a business tag together with phone verification data, and loads the category list.
 * PostData uses the same endpoint as BusinessMyreferralsImpl.getDate but sends tag in place of
 * source, and parses one PublishrequireResultBean. getCatData sends only action to task_order and
 * parses an array of PublishrequirementBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.PublishrequireResultBean;
import com.yd.bangbendi.bean.PublishrequirementBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessSetTagBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessSetTagImpl implements IBusinessSetTagBiz {

    @Override
    public void PostData(Context context, TokenBean tokenBean, String uuid, String secret, String phone, String code, String action, String tag, INetWorkCallBack netWorkCallBack) {
        // uuid and secret come in as separate strings here, not from a BusinessLoginBean. None of
        // the values is encoded.
        String url = "http://api.localguide.example/life_join_info.json" +
                "?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uuid=" + uuid + "&secret=" + secret + "&" +
                "phone=" + phone + "&code=" + code + "&action=" + action + "&tag=" + tag;
        OkhttpUtil.getClass(context, url, PublishrequireResultBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }

    @Override
    public void getCatData(Context context, TokenBean tokenBean, String action, INetWorkCallBack netWorkCallBack) {
        String url = "http://api.localguide.example/task_order.json?" +
                "appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&action=" + action;
        // The mode is always NORMAL and the string argument is "", not null.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), PublishrequirementBean.class,
                false, "", OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }
}
