/*
 * Fetches the detail of one commission record: getDetail builds a TICHENG_SHOW query from the
 * static ConstansYdt.tokenBean and the given id, then passes it to OkhttpUtil.getClass with
 * AchievementDetailBean as the result type.
 */
package com.yd.bangbendi.mvp.impl;

import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.AchievementDetailBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.AchievementDetailBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 业绩详情的请求接口方法
 */
public class AchievementDetailImpl implements AchievementDetailBiz {
    @Override
    public void getDetail(String id, INetWorkCallBack callBack) {
        StringBuffer url = new StringBuffer();
        // ConstansYdt.tokenBean is shared static state and must be set before this runs, or
        // getAppid throws NullPointerException. A null id is appended as the text null, which
        // gives &id=null.
        url.append("http://api.portal.example/company_hehuo_ticheng.json?action=TICHENG_SHOW")
                .append("&appid=")
                .append(ConstansYdt.tokenBean.getAppid())
                .append("&token=")
                .append(ConstansYdt.tokenBean.getToken())
                .append("&id=")
                .append(id);
        OkhttpUtil.getClass(MyApplication.getContext(),url.toString(),
                AchievementDetailBean.class, OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
