/*
 * Requests a page of subordinate data by action, user id and title. It uses the global
 * ConstansYdt.tokenBean and the application context, so that token must be set before calling.
 */
package com.yd.bangbendi.mvp.impl;

import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.SubordinateBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.view.ISubordinateBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class Subordinatempl implements ISubordinateBiz {

    @Override
    public void getSubordinate(String action, String uid,String title,int page,
                               OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        // title is appended as given and pages hold 10 entries. uid is sent under the userid key.
        String url = "http://api.localguide.example/company_hehuo_ticheng.json?" + "appid=" + ConstansYdt.tokenBean.getAppid() + "&" +
                "token=" + ConstansYdt.tokenBean.getToken() + "&action=" +
                action + "&userid=" + uid+"&title="+title+"&pageindex="+page+"&pagesize=10";
        OkhttpUtil.getClass(MyApplication.getContext(), url, SubordinateBean.class, mode, callBack);
    }
}
