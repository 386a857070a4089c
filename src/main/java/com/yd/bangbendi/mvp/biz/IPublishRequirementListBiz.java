package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * Every method takes uid, action and orderno, and all are
 * Strings whose order is unchecked.
 */
public interface IPublishRequirementListBiz {
    void getMyrequirementData(Context context, TokenBean tokenBean, String uid, String action, String orderno, OkhttpUtil.GetUrlMode urlMode, INetWorkCallBack iNetWorkCallBack);
    void getChooseCompanyListData(Context context, TokenBean tokenBean, String uid, String action, String orderno, INetWorkCallBack iNetWorkCallBack);
    /**
     * Adds cid before orderno, the only method here that does.
     */
    void getChooseCompanyResult(Context context, TokenBean tokenBean, String uid, String action, String cid, String orderno,INetWorkCallBack iNetWorkCallBack);
    void getConfirmFinishResult(Context context, TokenBean tokenBean, String uid, String action, String orderno,INetWorkCallBack iNetWorkCallBack);
    void getDeleteResult(Context context, TokenBean tokenBean, String uid, String action, String orderno,INetWorkCallBack iNetWorkCallBack);
}
