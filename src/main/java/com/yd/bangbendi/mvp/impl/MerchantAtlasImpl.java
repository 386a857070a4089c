/*
 * Holds two merchant photo calls. getPhotoDate lists photos for an action and eventid through
 * OkhttpUtil.getArrayClass into MerchantAtlasBean, with the shared appid, true and Constants.path.
 * setLifeDiyPhoto sends a life_diy_photo request carrying the uuid and secret from
 * businessLoginBean and reads a ResultStateBean in NORMAL mode.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantAtlasBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMerchantAtlasBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerchantAtlasImpl implements IMerchantAtlasBiz {
    @Override
    public void getPhotoDate(Context context, TokenBean tokenBean, String action, String eventid, OkhttpUtil.GetUrlMode gum, INetWorkCallBack callBack) {
        OkhttpUtil.getArrayClass(context, "http://api.localguide.example/photo_get.json?appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken() +"&action=" + action  + "&eventid="+eventid, ConstansYdt.tokenBean
                .getAppid(), MerchantAtlasBean.class, true, Constants.path, gum, callBack);
    }

    @Override
    public void setLifeDiyPhoto(Context context, TokenBean tokenBean, BusinessLoginBean businessLoginBean, int pics, String action, String id_N, String upload, INetWorkCallBack callBack) {
        // businessLoginBean must be non-null because its uuid and secret are read here. pics is an
        // int, so 3 appends pics=3, while id_N and upload are appended unchanged.
        String url="http://api.localguide.example/life_diy_photo.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken()+"&uuid="+ businessLoginBean.getUuid() +"&secret="+businessLoginBean.getSecret()
                + "&pics="+pics+"&action="+action+"&id_N="+id_N+"&upload="+upload;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }
}
