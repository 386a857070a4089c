/*
 * Fetches one invitation's details by numeric id, using the shared ConstansYdt token, and parses
 * the reply into a single InvitationDetailBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.InvitationDetailBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.InvitationDetailsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class InvitationDetailsImpl implements InvitationDetailsBiz {

    @Override
    public void getDetails(Context context, int id, String action, INetWorkCallBack callback) {
        // The int id is sent under the parameter name idd, and action is passed through from the
        // caller.
        String url = "http://api.localhub.example/wxnews/wxnews.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken() +
                "&action=" + action +
                "&idd=" + id;
        OkhttpUtil.getClass(context, url, InvitationDetailBean.class, OkhttpUtil.GetUrlMode.NORMAL, callback);
    }
}
