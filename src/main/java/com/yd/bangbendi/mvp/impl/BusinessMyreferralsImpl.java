/*
 * Submits business join data with a phone and code. The uuid and secret come from
 * BusinessLoginBean, and the reply is parsed as a BusinessOffline object with mode NORMAL.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.BusinessOffline;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessMyreferralsBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

    public class BusinessMyreferralsImpl implements IBusinessMyreferralsBiz {

        @Override
        public void getDate(Context context, TokenBean tokenBean, BusinessLoginBean businessLoginBean, String phone, String code, String action, String source, INetWorkCallBack netWorkCallBack) {
            // This is the same endpoint that BusinessSetTagImpl.PostData calls. Here the last
            // parameter is source, where PostData sends tag.
            String url = "http://api.localguide.example/life_join_info.json?" +
                    "appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&uuid="+businessLoginBean.getUuid()+"&secret="+businessLoginBean.getSecret()+"&phone="+phone+"&code="+code+"&action="+action+"&source="+source+"";
            OkhttpUtil.getClass(context,url, BusinessOffline.class, OkhttpUtil.GetUrlMode.NORMAL,netWorkCallBack);
        }
    }
