package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

public interface IBusinessMyreferralsBiz {
    /**
     * page and perPage are Strings, unlike the int paging in some sibling interfaces.
     */
    void getDate(Context context, TokenBean bean, BusinessLoginBean businessBean, String phone, String code,
                 String action, String source, INetWorkCallBack callBack);
}
