package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IUserPublishDetailBiz {
    /**
     * getDeleteResult takes the same arguments minus cid, and both pass uid along with the orderno.
     */
    void    getConfirmFinishResult(Context context, TokenBean tokenBean, String uid, String cid,
                                          String action, String orderno, INetWorkCallBack callBack);
    void    getDeleteResult(Context context, TokenBean tokenBean, String uid, String action,
                                String orderno, INetWorkCallBack callBack);

}
