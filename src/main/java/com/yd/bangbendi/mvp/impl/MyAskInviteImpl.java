/*
 * Requests the current user's invitation records. appid, token, uid, ukey and action go into a
 * map, AppendUrls.getUrl turns the map into the request URL, and OkhttpUtil.getClass parses the
 * reply into a single MyAskInviteBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.MyAskInviteBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IMyAskInviteBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MyAskInviteImpl implements IMyAskInviteBiz{
    @Override
    public void getMyAskInvites(Context mContext, OkhttpUtil.GetUrlMode modle, INetWorkCallBack callBack, TokenBean tokenBean, String uid, String ukey, String mAction) {
        // HashMap keeps no insertion order, so the put order below does not fix the order of the
        // query parameters.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("appid", tokenBean.getAppid());
        param.put("token", tokenBean.getToken());
        param.put("uid", uid);
        param.put("ukey", ukey);
        param.put("action", mAction);
        String url = AppendUrls.getUrl("http://api.localhub.example/userinvite_get.json", param);
        OkhttpUtil.getClass(mContext, url,MyAskInviteBean.class, modle, callBack);
    }
}
