/*
 * Handles partner sign-up against the shared ConstansYdt.tokenBean. getVcode sends a phone number
 * to reg_phone_hehuo.json and expects a GetVCodeBean. commit sends a phone, a verification code
 * and a company id to reg_vcode_hehuo.json and expects a JoinPartnerBean.
 */
package com.yd.bangbendi.mvp.impl;

import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.GetVCodeBean;
import com.yd.bangbendi.bean.JoinPartnerBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBecomPartnerBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 *   该类实现了 合作伙伴申请的接口
 */

public class BecomPartnerBizImpl implements IBecomPartnerBiz{

    @Override
    public void getVcode(String phone,INetWorkCallBack callBack) {
        StringBuffer url = new StringBuffer();
        // token comes before appid in this query, the reverse of most other requests here. The
        // phone is appended unencoded.
        url.append("http://api.portal.example/reg_phone_hehuo.json?token=")
                .append(ConstansYdt.tokenBean.getToken())
                .append("&appid=")
                .append(ConstansYdt.tokenBean.getAppid())
                .append("&phone=")
                .append(phone);

        OkhttpUtil.getClass(MyApplication.getContext(),url.toString(),GetVCodeBean.class,
                OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void commit(String phone, String vcode, String compayid, INetWorkCallBack callBack) {
        StringBuffer url = new StringBuffer();
        // compayid is the literal key sent. All three values are appended raw, so a null becomes
        // the text null.
        url.append("http://api.portal.example/reg_vcode_hehuo.json?token=")
                .append(ConstansYdt.tokenBean.getToken())
                .append("&appid=")
                .append(ConstansYdt.tokenBean.getAppid())
                .append("&phone=")
                .append(phone)
                .append("&vcode=")
                .append(vcode)
                .append("&compayid=")
                .append(compayid);

        OkhttpUtil.getClass(MyApplication.getContext(),url.toString(),JoinPartnerBean.class,
                OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
