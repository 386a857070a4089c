/*
 * Builds GET URLs for the wxnews JSON endpoint and hands each one to OkhttpUtil.getClass with the
 * bean class for the response. One call fetches the type list and the other fetches a page of
 * items. Both read the appid from the shared ConstansYdt.tokenBean, so that object must be set
 * before either call. Both send the fixed token value H5WAP.
 */
package com.yd.bangbendi.mvp.impl;

import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.InvitationBean;
import com.yd.bangbendi.bean.InvitationTypeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IInvitationBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class InvitationImpl implements IInvitationBiz{
    @Override
    public void getType(INetWorkCallBack callBack) {
        // The type list uses the fixed action BANLIST and sends no class or paging parameters.
        String url = "http://api.localguide.example/"+
                "wxnews/wxnews.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=H5WAP&action=" +
                "BANLIST";
        OkhttpUtil.getClass(MyApplication.getContext(), url, InvitationTypeBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void getListDate(String action, int classId, int ispic, int page, OkhttpUtil.GetUrlMode mode,INetWorkCallBack callBack) {
        // For example, action LIST, classId 3, ispic 0 and page 2 append
        // action=LIST&classid=3&ispic=0&pageindex=2. The pagesize value always comes from
        // Constants.getOnePageSize.
        String url = "http://api.localguide.example/"+
                "wxnews/wxnews.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=H5WAP&action="
                +action+"&classid="+classId+"&ispic="+ispic+"&pageindex="+page+"&pagesize="+Constants.getOnePageSize;
        OkhttpUtil.getClass(MyApplication.context, url, InvitationBean.class, mode, callBack);
    }
}
