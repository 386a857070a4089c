/*
 * Declares one token-authenticated post that sends title, link, tag, id, action, uid, ukey and
 * upload as Strings, with the callback and GetUrlMode placed before them.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ILifeExtinfoBiz {
    <T>void postExtInfo(Context context, INetWorkCallBack iNetWorkCallBack, OkhttpUtil.GetUrlMode urlMode,TokenBean tokenBean, String title,String link,String tag ,String id,String action, String uid, String ukey, String upload);
}
