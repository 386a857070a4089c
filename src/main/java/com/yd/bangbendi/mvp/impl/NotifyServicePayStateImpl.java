/*
 * Reports a finished payment to the server, but only when asked to. It chooses the endpoint by
 * NotifyServiceMode: a member-service pay confirmation for RECHARGE, or the pay_get endpoint for
 * OTHER. Nothing is returned to the caller: the reply is only logged, and when there is no network
 * a timeout toast is shown.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.biz.INotifyServicePayState;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.OkhttpUtil;

import view.FinalToast;

/**
 * 通知服务器支付状态
 */

public class NotifyServicePayStateImpl implements INotifyServicePayState {

    @Override
    public void getPay(final Context context, TokenBean tokenBean, String orderNo, String money, UserBean userBean,
                       NotifyServiceMode mode, int state, String tradeno,boolean isNotify) {
        // When isNotify is false the method does nothing, so callers can pass the flag straight
        // through.
        if (isNotify) {
            String url = "";
            // RECHARGE reads orderNo, money and the user's uid and ukey. OTHER reads only state,
            // tradeno and orderNo and never touches userBean.
            switch (mode) {
                case RECHARGE:
                    url = "http://api.localhub.example/memberservice.json"
                            + "?appid=" + tokenBean.getAppid()
                            + "&token=" + tokenBean.getToken()
                            + "&uid=" + userBean.getUid()
                            + "&ukey=" + userBean.getUkey()
                            + "&OrderNo=" + orderNo
                            + "&Money=" + money
                            + "&Action=payok";
                    break;
                case OTHER:
                    url = "http://api.localhub.example/wxnews/pay_get.json?appid=" + tokenBean.getAppid() + "&token="
                            + tokenBean.getToken() + "&state=" + state + "&tradeno=" + tradeno + "&orderno=" + orderNo + "";
                    break;
            }
            // The anonymous callback captures context for the toast, which is why that parameter
            // is final.
            OkhttpUtil.getClass(context, url, ResultStateBean.class, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
                @Override
                public void noNetWork() {
                    FinalToast.netTimeOutMakeText(context);
                    return;
                }

                @Override
                public <T> void onSuccess(T t, Class cla) {

                    // The instanceof check keeps a reply of another type from being cast; such
                    // replies are ignored.
                    if (t instanceof ResultStateBean) {
                        final ResultStateBean stateBean = (ResultStateBean) t;
                        LogUtil.i(stateBean.getState() + "/n" + stateBean.getMessage(), t.getClass());
                    }
                }
            });
        }
    }

}
