/*
 * Declares one void call that takes no callback. Payment data goes in as the orderNo, money and
 * tradeno Strings, plus a state int and an isNotify flag.
 */
package com.yd.bangbendi.mvp.biz;

import android.content.Context;

import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;

public interface INotifyServicePayState {
    /**
     * 获取支付信息
     */
    void getPay(Context context, TokenBean mTokenBean, String orderNo, String money, UserBean userBean, NotifyServiceMode notifyServiceMode, int state,String tradeno,boolean isNotify);
}
