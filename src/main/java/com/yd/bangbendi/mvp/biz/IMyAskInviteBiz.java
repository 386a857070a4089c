package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * The callback sits in the middle. uid, ukey and mAction follow as three Strings.
 */
public interface IMyAskInviteBiz {
    void getMyAskInvites(Context context, OkhttpUtil.GetUrlMode urlMode,INetWorkCallBack iNetWorkCallBack ,TokenBean tokenBean, String uid, String ukey, String mAction);
}
