/*
 * Sends the photo settings of a business account in one GET request. The uuid and secret come from
 * the logged-in BusinessLoginBean and are placed next to pics, action, id_N and upload. The reply
 * is parsed as a ResultStateBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessInsertBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessInsertImpl implements IBusinessInsertBiz {
    @Override
    public void setLifeDiyPhoto(Context context, TokenBean tokenBean, BusinessLoginBean businessLoginBean, int pics, String action, String id_N, String upload, INetWorkCallBack netWorkCallBack) {
        // pics is an int and is concatenated as a decimal, so 3 becomes "&pics=3". The string
        // values are not encoded.
        String url = "http://api.localguide.example/life_diy_photo.json?" +
                "appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uuid=" + businessLoginBean.getUuid() + "&secret=" + businessLoginBean.getSecret() +
                "&pics=" + pics + "&action=" + action + "&id_N=" + id_N + "&upload=" + upload;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }
}
