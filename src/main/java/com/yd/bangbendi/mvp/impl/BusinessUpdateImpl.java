/*
 * Saves the company profile of a business in one GET request. Each user-entered field is passed
 * through Uri.encode and appended after appid, token and uuid. The reply is parsed as a
 * ResultStateBean.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;

import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessUpdateBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessUpdateImpl implements IBusinessUpdateBiz {

    @Override
    public void modify(Context context, TokenBean tokenBean, String uuid, String cname, String truename,
                       String telno, String email, String postno, String region, String cat, String address,
                       String map, String bank, String bankid, String tag, INetWorkCallBack netWorkCallBack) {
        // card, cardimg and companyimg are always sent empty, so this method never changes them.
        // action is fixed to COMPANY. uuid is the only argument that is not encoded.
        String url = "http://api.localguide.example/life_info.json?" +
                "appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uuid=" + uuid + "&cname=" + Uri.encode(cname) + "&truename=" + Uri.encode(truename) + "&telno=" + Uri.encode(telno) +
                "&email=" + Uri.encode(email) + "&postno=" + Uri.encode(postno) + "&region=" + Uri.encode(region) + "&cat=" + Uri.encode(cat) + "&address=" + Uri.encode(address) + "&map=" + Uri.encode(map) +
                "&card=&cardimg=&companyimg=&bank=" + Uri.encode(bank) + "&bankid=" + Uri.encode(bankid) + "&tag=" + Uri.encode(tag) + "&action=COMPANY";
        OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack);
    }
}
