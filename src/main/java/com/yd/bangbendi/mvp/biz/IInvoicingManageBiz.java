package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.TokenBean;

import utils.INetWorkCallBack;

/**
 * getData filters by type and selectdate. DeleteDate needs only the id and token.
 */
public interface IInvoicingManageBiz {
    void getData(Context context, TokenBean tokenBean, BusinessLoginBean businessLoginBean, String sendtype, String cid, int type, int selectdate, INetWorkCallBack iNetWorkCallBack);

    /**
     * Called with only id, so there is no BusinessLoginBean here, unlike getData.
     */
    void DeleteDate(Context context, TokenBean tokenBean, String id, INetWorkCallBack iNetWorkCallBack);
}
