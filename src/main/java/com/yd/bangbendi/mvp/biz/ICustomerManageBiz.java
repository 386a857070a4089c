package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * <p>描述：获取商家的所有客户
 * <p>
 */
public interface ICustomerManageBiz {

    /**
     * sendtype and cid are passed as Strings.
     */
    void getData(Context context, TokenBean bean, BusinessLoginBean businessBean, String sendtype, String cid, INetWorkCallBack callBack);

    /**
     * Deleting needs both sendtype and id rather than a businessBean.
     */
    void deleteData(Context context, TokenBean bean, String sendtype, String id, INetWorkCallBack callBack);
}
