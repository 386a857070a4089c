package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * sendType and cid are adjacent Strings, so their order is not checked.
 */
public interface IMyGrabOrderBiz {
    public void getMyGrabOrderData(Context context, TokenBean tokenBean, BusinessLoginBean businessLoginBean, String sendType, String cid,INetWorkCallBack iNetWorkCallBack);
}
