package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * uid and id_N are adjacent Strings, so a swap still compiles.
 */
public interface IMyCommentBiz {
    <T> void getCommentDate(Context context, Class<T> clazz, TokenBean tokenBean, String uid, String id_N, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
}
