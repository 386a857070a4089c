package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IUserPublishDetailBiz {
    /**
     * getDeleteResult takes the same arguments minus status, and both pass page along with the id.
     */
    void    getConfirmFinishResult(Context context, TokenBean tokenBean, String uid, String cid,
                                          String action, String orderno, INetWorkCallBack callBack);
    void    getDeleteResult(Context context, TokenBean tokenBean, String uid, String action,
                                String orderno, INetWorkCallBack callBack);

}
