/*
 * Builds a life_product_post URL from the token, uuid, secret and product fields. It requests the
 * URL through OkhttpUtil.getArrayClass into the caller's class with the shared appid, true,
 * Constants.path and the caller's mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMerchantGoodsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerchantGoodsimpl implements IMerchantGoodsBiz{
    @Override
    public <T> void getGoodsDate(Context context, Class<T> tclass, TokenBean tokenBean, String uuid, String secret, String action, String eventid, String productname, String
            productprice, String productstock, String unit, String productinfo, String upload, String cat,String region, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {

        OkhttpUtil.getArrayClass(context, "http://api.localguide.example/life_product_post.json?appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken() + "&uuid=" +  uuid+"&secret="+secret+"&action=" + action  + "&eventid="+eventid+
                "&productname=" + Uri.encode(productname) + "&productprice=" + productprice + "&productstock=" + productstock+ "&unit=" + unit+ "&productinfo=" + Uri.encode(productinfo)
                +"&upload=" + upload+ "&cat=" + cat+"&region="+region, ConstansYdt.tokenBean.getAppid(), tclass, true, Constants.path, getUrlMode, callBack);
    }
}
