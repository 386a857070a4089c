/*
 * Sends a user's profile fields (nickname, province, city, gender, uid, face) with an action to
 * the user-bind endpoint and maps the reply to a UserBean, using the mode the caller chooses.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IUserBindBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserBindImpl implements IUserBindBiz {
    @Override
    public void getUserBind(Context mContext, OkhttpUtil.GetUrlMode modle, TokenBean tokenBean, INetWorkCallBack callBack, String nickname, String province, String city, String gender, String uid, String face, String action) {
        // Values are passed to AppendUrls.getUrl as given, so any encoding of free text such as
        // nickname or face is left to that helper.
        HashMap<String,String> params = new HashMap<>();
        params.put("appid",tokenBean.getAppid());
        params.put("token",tokenBean.getToken());
        params.put("nickname",nickname);
        params.put("province",province);
        params.put("city",city);
        params.put("gender",gender);
        params.put("uid",uid);
        params.put("face",face);
        params.put("action",action);
        String url = AppendUrls.getUrl("http://api.bangbendi.com/user_bind1707.json",params);
        OkhttpUtil.getClass(mContext,url,UserBean.class,modle,callBack);
    }
}
