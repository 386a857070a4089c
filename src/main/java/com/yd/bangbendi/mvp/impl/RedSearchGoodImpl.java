/*
 * Runs a paged search and parses the result into whatever class the caller passes.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IRedSearchGoodBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RedSearchGoodImpl implements IRedSearchGoodBiz {
    @Override
    public void search(Context context, String titles, String userId, String action, Class cla, int page, int pageSize, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        // Only titles is URL-encoded. userid is read from ConstansYdt.userBean, so that bean must
        // be set before this is called.
        String url= "http://api.cityhub.example/wxnews/wxnews_get.json?appid="+ ConstansYdt.tokenBean.getAppid()+"&token="+ ConstansYdt.tokenBean.getToken()+"&action="+action+"&userid="+ConstansYdt.userBean.getUid() +"&titles="+Uri.encode(titles) +"&pageindex="+page+"&pagesize="+pageSize;
        OkhttpUtil.getClass(context,url, cla,mode,callBack);
    }
}
