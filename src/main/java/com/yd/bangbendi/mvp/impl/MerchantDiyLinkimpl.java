/*
 * Builds a life_diy_link URL from the token, uuid, secret, action, id_N, title, link and upload.
 * It requests the URL through OkhttpUtil.getArrayClass into the caller's class with the shared
 * appid, true and Constants.path.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IMerchantDiyLinkBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerchantDiyLinkimpl implements IMerchantDiyLinkBiz{
    @Override
    public <T> void getDiyLinkDate(Context context, Class<T> tclass, TokenBean tokenBean, String uuid, String secret, String action, String id_N,
                                   String title, String link, String upload, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {

        OkhttpUtil.getArrayClass(context, "http://api.localguide.example/life_diy_link.json?appid=" + tokenBean.getAppid()
                + "&token=" + tokenBean.getToken() + "&uuid=" +  uuid +"&secret="+secret+"&action=" + action + "&id_N=" + id_N+ "&title=" + Uri.encode(title)+ "&link=" + Uri.encode(link)
                +"&upload=" + upload, ConstansYdt.tokenBean.getAppid(), tclass, true, Constants.path, getUrlMode, callBack);
    }
}
