/*
 * Builds a life_coupon_post URL from the token, uuid, secret and coupon fields. It requests the
 * URL through OkhttpUtil.getArrayClass into the caller's class with the shared appid, true,
 * Constants.path and the caller's mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMerchantCouponBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerchantCouponimpl implements IMerchantCouponBiz{
    @Override
    public <T> void getCouponDate(Context context, Class<T> tclass, TokenBean tokenBean, String uuid, String secret, String action, String eventid,
                                  String title, String num, String starttime, String endtime, String content, String state, String upload, String region, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {

        OkhttpUtil.getArrayClass(context, "http://api.localguide.example/life_coupon_post.json?appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken() + "&uuid=" +  uuid+"&secret="+secret+"&action=" + action  + "&eventid="+eventid+
                "&title=" + Uri.encode(title) + "&num=" + num + "&begintime=" + starttime+ "&endtime=" + endtime+ "&content=" + Uri.encode(content)+ "&state=" + state
                +"&upload=" + upload+ "&region=" + region, ConstansYdt.tokenBean.getAppid(), tclass, true, Constants.path, getUrlMode, callBack);
    }
}
