/*
 * Fetches the post type list without any context or token from the caller. It uses the application
 * context, the appid from the shared ConstansYdt.tokenBean, a fixed token value of H5WAP and the
 * action BANLIST.
 */
package com.yd.bangbendi.mvp.impl;

import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.InvitationTypeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IPublishTypeBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

public class PublishTypeImpl implements IPublishTypeBiz{

    @Override
    public void getType(INetWorkCallBack callback) {
        // ConstansYdt.tokenBean must be non-null before getType is called; otherwise building this
        // URL throws a NullPointerException.
        String strUrl="http://api.localapp.example/wxnews/wxnews.json?appid="+
                ConstansYdt.tokenBean.getAppid()+"&token=H5WAP&action=BANLIST";
        OkhttpUtil.getClass(MyApplication.getContext(), strUrl, InvitationTypeBean.class, GetUrlMode.NORMAL, callback);
    }

}
