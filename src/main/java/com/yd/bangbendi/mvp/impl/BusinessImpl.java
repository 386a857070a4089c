/*
 * Reads the data for a business detail screen from four endpoints. Each method appends appid and
 * token from TokenBean and its own parameters to a fixed path, then calls OkhttpUtil with mode
 * NORMAL. getLifeExtinfo is the only method that picks its parse shape: array or single object,
 * depending on the requested class.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.text.TextUtils;

import com.yd.bangbendi.bean.BsActivityBean;
import com.yd.bangbendi.bean.BsCouponBean;
import com.yd.bangbendi.bean.BsGoodsBean;
import com.yd.bangbendi.bean.BsLinkedInfos;
import com.yd.bangbendi.bean.BusinessBean;
import com.yd.bangbendi.bean.CompanyLinkBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessImpl implements IBusinessBiz {
    @Override
    public void getLifeDetail(Context context, TokenBean tokenBean, String eventId, String id, INetWorkCallBack netWorkCallBack) {
        String url = "http://api.localguide.example/life_get.json" + "?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() + "&eventid=" + eventId + "&id=" + id;
        // The reply is parsed as one BusinessBean.
        OkhttpUtil.getClass(context, url, BusinessBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }

    @Override
    public void getLifeExtinfo(Context context, Class class1, TokenBean tokenBean, String id, String action1, INetWorkCallBack netWorkCallBack) {
        // TextUtils.isEmpty is true for null, so a null action1 becomes "". Without this,
        // concatenation would send "&action=null".
        if (TextUtils.isEmpty(action1)) {
            action1 = "";
        }
        String url = "http://api.localguide.example/life_extinfo_get.json" + "?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() + "&id=" + id + "&action=" + action1;
        // list-type extras are returned as arrays
        if (class1 == BsGoodsBean.class || class1 == BsCouponBean.class || class1 == BsActivityBean.class || class1 == BsLinkedInfos.class) {
            // The classes are compared by identity, so a subclass of one of these four is not
            // matched and falls to the single-object branch.
            OkhttpUtil.getArrayClass(context, url, null, class1, false, null, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
        } else {
            // Any other class, such as a plain info bean, is parsed as one object of class1.
            OkhttpUtil.getClass(context, url, class1, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
        }
    }

    @Override
    public void getWeixin(Context context, TokenBean tokenBean, String action1, String eventId, String uid, INetWorkCallBack netWorkCallBack) {
        // action1 is sent without a default, so a null value appears in the query as "null".
        String url = "http://api.localguide.example/weixin_get.json" + "?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() + "&action=" + action1 + "&eventid=" + eventId + "&uid=" + uid;
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }

    @Override
    public void getCompanyLink(Context context, TokenBean tokenBean, String uid, INetWorkCallBack netWorkCallBack) {
        // The uid argument is sent under the key id, not uid.
        String url = "http://api.localguide.example/company_link.json" + "?appid=" + tokenBean.getAppid() +
                "&token=" + tokenBean.getToken() + "&id=" + uid;
        OkhttpUtil.getClass(context, url, CompanyLinkBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }
}
