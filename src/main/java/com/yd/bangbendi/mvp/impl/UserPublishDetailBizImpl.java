/*
 * Sends order actions to task_order.json. Both methods use the same endpoint and differ only in
 * whether a cid is included and which bean the reply is parsed into; the action value comes from
 * the caller.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.GrabOrderResultBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserConfirmFinishBean;
import com.yd.bangbendi.mvp.biz.IUserPublishDetailBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserPublishDetailBizImpl implements IUserPublishDetailBiz {
    //删除订单
    @Override
    public void getDeleteResult(Context context, TokenBean tokenBean, String uid, String action, String orderno, INetWorkCallBack callBack) {
        // orderno selects the order, no cid is sent, and the reply maps to GrabOrderResultBean.
        String url = "http://api.bangbendi.com/task_order.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uid=" + uid + "&action=" + action + "&orderno=" + orderno;
        OkhttpUtil.getClass(context, url, GrabOrderResultBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack);
    }

    //商户确认完成
    @Override
    public void getConfirmFinishResult(Context context, TokenBean tokenBean, String uid, String cid, String action, String orderno, INetWorkCallBack callBack) {
        // Adds cid before orderno and parses into UserConfirmFinishBean; otherwise this is the
        // same query as getDeleteResult.
        String url = "http://api.bangbendi.com/task_order.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uid=" + uid + "&action=" + action + "&cid=" + cid + "&orderno=" + orderno;
        OkhttpUtil.getClass(context, url, UserConfirmFinishBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);

    }
}
