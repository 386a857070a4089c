/*
 * Places member recharge orders and merchant service orders on the member-service endpoints. The
 * two recharge overloads build the same URL and differ only in whether uid and ukey come from a
 * UserBean or as plain strings. joinShopPay authenticates with the merchant's uuid and secret
 * instead. Each method sends a single GET in NORMAL mode through OkhttpUtil.getClass and reports
 * through the callback.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MemberServiceBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.mvp.biz.IOnlineRechargeBiz;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class OnlineRechargeImpl implements IOnlineRechargeBiz {

    /**
     * 充值
     *
     * @param context
     */
    @Override
    public void recharge(Context context, Class cla, TokenBean tokenBean, UserBean user, String mPayId, double mMoney, String mAction, INetWorkCallBack callBack) {
        // mMoney is a double, so concatenation prints Java's double form: 10 becomes Money=10.0,
        // and 0.1 stays Money=0.1.
        String url = "http://api.localhub.example/memberservice.json"
                + "?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken()
                + "&uid=" + user.getUid() + "&ukey=" + user.getUkey()
                + "&OrderNo=" + mPayId + "&Money=" + mMoney + "&Action=" + mAction;
        // The caller chooses the response class cla, so the same request can be parsed into
        // whichever bean the calling screen expects.
        OkhttpUtil.getClass(context, url, cla, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    public void recharge(Context context, Class cla, TokenBean tokenBean, String uid, String ukey, String mPayId, double mMoney, String mAction, INetWorkCallBack callBack) {
        String url = "http://api.localhub.example/memberservice.json"
                + "?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken()
                + "&uid=" + uid + "&ukey=" + ukey
                + "&OrderNo=" + mPayId + "&Money=" + mMoney + "&Action=" + mAction;
        OkhttpUtil.getClass(context, url, cla, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    /**
     * 商家服务下单
     *
     * @param tokenBean
     * @param mLoginBean
     * @param serviceDay
     * @param serviceprice
     * @param callBack
     */
    @Override
    public void joinShopPay(Context context, TokenBean tokenBean, BusinessLoginBean mLoginBean,
                            String serviceDay, String serviceprice, INetWorkCallBack callBack) {

        // icode is always sent empty. serviceDay and serviceprice are strings appended as given,
        // and mLoginBean must be non-null.
        String url = "http://api.localhub.example/memberservice_order.json" + "?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken()
                + "&uuid=" + mLoginBean.getUuid() + "&secret=" + mLoginBean.getSecret() + "&service_day="
                + serviceDay + "&service_price=" + serviceprice + "&icode=";

        OkhttpUtil.getClass(context, url, MemberServiceBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

}
