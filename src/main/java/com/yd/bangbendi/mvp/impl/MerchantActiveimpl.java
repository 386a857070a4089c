/*
 * Builds one life_active_post URL from the token, the merchant uuid and secret, and the activity
 * fields. It requests the URL with OkhttpUtil.getArrayClass into the caller's class, passing the
 * shared token's appid, true and Constants.path. Only title and content go through encode; every
 * other value is concatenated as given.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMerchantActiveBiz;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerchantActiveimpl implements IMerchantActiveBiz {
    @Override
    public <T> void getActiveDate(Context context, Class<T> tclass, TokenBean tokenBean, String uuid, String secret, String action, String eventid, String title, String num, String telno, String begintime, String endtime, String content, String state, String upload,String region, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {

        // The appid argument after the URL comes from ConstansYdt.tokenBean, not from the
        // tokenBean parameter, so both objects must be non-null.
        OkhttpUtil.getArrayClass(context, "http://api.localguide.example/life_active_post.json?appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken() + "&uuid=" +  uuid+"&secret="+secret+"&action=" + action  + "&eventid="+eventid+
                "&title=" + encode(title) + "&num=" + num + "&telno=" + telno+ "&begintime=" + begintime+ "&endtime=" + endtime+ "&content="
                + encode(content)+ "&state=" + state+ "&upload=" + upload+"&region="+region, ConstansYdt.tokenBean.getAppid(), tclass, true, Constants.path, getUrlMode, callBack);
    }

    /**
     * String.valueOf turns null into the text null before CodeUtil.encode runs, so a null title is
     * encoded as that text instead of null reaching CodeUtil.encode.
     */
    private static String encode(String value) {
        return CodeUtil.encode(String.valueOf(value));
    }
}
