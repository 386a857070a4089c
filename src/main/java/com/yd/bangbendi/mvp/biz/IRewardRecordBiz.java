/*
 * Declares two reward-record fetches with identical parameters, one for users and one for
 * businesses. Because the signatures match, a call to the wrong one still compiles.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRewardRecordBiz {
        void getRRecord(Context context, TokenBean tokenBean, String uid, String ukey, String action,
                        OkhttpUtil.GetUrlMode getUrlMode, final INetWorkCallBack callBack);
        /**
         * Same shape as getRRecord.
         */
        void getBusinessRRecord(Context context, TokenBean tokenBean, String uid, String ukey, String action,
                        OkhttpUtil.GetUrlMode getUrlMode, final INetWorkCallBack callBack);
}
