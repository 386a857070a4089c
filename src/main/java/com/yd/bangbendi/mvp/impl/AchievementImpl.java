/*
 * Builds and sends three kinds of request to company_hehuo_ticheng.json, each signed with the
 * appid and token from the static ConstansYdt.tokenBean. getAchievement queries a date range and
 * searchAchievement queries by title with blank dates; for both, the caller picks the action and
 * the result class. subordinateItem pages through one subordinate's records and always uses
 * AchievementBean. Each method builds its query in a fresh StringBuffer and hands it, with the
 * caller's mode and callback, to OkhttpUtil.getClass.
 */
package com.yd.bangbendi.mvp.impl;

import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.AchievementBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IAchievementBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 *   该类实现了获取合伙人业绩数据的请求接口方法
 */

public class AchievementImpl implements IAchievementBiz{


    /**
     * The action picks the server operation and cla the type the response is delivered as, so the
     * two must match. Int page values are written as decimal text, so pageIndex 2 and pageSize 20
     * give &pageindex=2&pagesize=20.
     */
    @Override
    public void getAchievement(String userId, String startTime,
                               String endTime, String companyId,
                               String action,Class cla,int pageIndex,
                               int pageSize,OkhttpUtil.GetUrlMode mode,INetWorkCallBack callBack) {

        StringBuffer url = new StringBuffer();
        // The start-date key is spelled startime, with one t. Values are appended unencoded, so a
        // null argument becomes the text null.
        url.append("http://api.portal.example/company_hehuo_ticheng.json?action=")
                .append(action)
                .append("&appid=")
                .append(ConstansYdt.tokenBean.getAppid())
                .append("&token=")
                .append(ConstansYdt.tokenBean.getToken())
                .append("&userid=")
                .append(userId)
                .append("&companyid=")
                .append(companyId)
                .append("&startime=")
                .append(startTime)
                .append("&endtime=")
                .append(endTime)
                .append("&pageindex=")
                .append(pageIndex)
                .append("&pagesize=")
                .append(pageSize);
        OkhttpUtil.getClass(MyApplication.getContext(),url.toString(),cla,
                mode,callBack);
    }

    @Override
    public void searchAchievement(String userId, String title,
                                  String companyId, String action, Class cla,
                                  int pageIndex, int pageSize, OkhttpUtil.GetUrlMode mode,
                                  INetWorkCallBack callBack) {
        StringBuffer url = new StringBuffer();
        // startime and endtime are sent empty, so only title narrows the search; the title is
        // appended as given, without URL encoding.
        url.append("http://api.portal.example/company_hehuo_ticheng.json?action=")
                .append(action)
                .append("&appid=")
                .append(ConstansYdt.tokenBean.getAppid())
                .append("&token=")
                .append(ConstansYdt.tokenBean.getToken())
                .append("&userid=")
                .append(userId)
                .append("&companyid=")
                .append(companyId)
                .append("&startime=&endtime=&title=")
                .append(title)
                .append("&pageindex=")
                .append(pageIndex)
                .append("&pagesize=")
                .append(pageSize);

        // The swap runs on the finished string. For action TICHENG_USER_LIST,
        // ...&userid=7&companyid=42&startime=... becomes ...&userid=7&usidd=42&startime=..., so
        // companyId then carries the usidd value. action must be non-null, because equals is
        // called on it.
        String urlString = url.toString();
        //查下级(TICHENG_USER_LIST)时，companyid 参数改为 usidd
        if(action.equals("TICHENG_USER_LIST")){
            urlString = urlString.replace("&companyid=","&usidd=");
        }

        OkhttpUtil.getClass(MyApplication.getContext(),urlString,cla,
                mode,callBack);
    }

    @Override
    public void subordinateItem(String userId, String action, String usidd,
                                int page, OkhttpUtil.GetUrlMode mode, INetWorkCallBack callBack) {
        StringBuffer url = new StringBuffer();
        // Page size is fixed at 10, so callers choose only the page. No companyid, dates or title
        // are sent on this request.
        url.append("http://api.portal.example/company_hehuo_ticheng.json?action=")
                .append(action)
                .append("&appid=")
                .append(ConstansYdt.tokenBean.getAppid())
                .append("&token=")
                .append(ConstansYdt.tokenBean.getToken())
                .append("&userid=")
                .append(userId)
                .append("&usidd=")
                .append(usidd)
                .append("&pageindex=")
                .append(page)
                .append("&pagesize=10");

        OkhttpUtil.getClass(MyApplication.getContext(),url.toString(),
                AchievementBean.class, mode,callBack);
    }
}
