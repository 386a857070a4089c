/*
 * Fetches an AliPayInfo through AliPayImpl with NORMAL mode and the shared ConstansYdt.tokenBean,
 * and hands it to the IAliPayListeners given at construction.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.alipayinfos.AliPayImpl;
import com.yd.bangbendi.alipayinfos.IAliPayBiz;
import com.yd.bangbendi.alipayinfos.IAliPayListeners;
import com.yd.bangbendi.bean.AliPayInfo;
import com.yd.bangbendi.constant.ConstansYdt;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AliPayPresenter extends INetWorkCallBack {
    Context mContxt;
    IAliPayBiz iAliPayBiz;
    IAliPayListeners iAliPayView;

    public AliPayPresenter(Context mContxt, IAliPayListeners iAliPayView) {
        this.mContxt = mContxt;
        iAliPayBiz = new AliPayImpl();
        this.iAliPayView = iAliPayView;
    }

    /**
     * Both this and onError do nothing, so the listener is called only when an AliPayInfo arrives
     * through onSuccess.
     */
    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        if (cla == AliPayInfo.class) {
            iAliPayView.getAliPayInfo((AliPayInfo) t);
        }
    }

    @Override
    public void onError(int status, String info, Class cla) {

    }

    public void getAliPayInfo() {
        iAliPayBiz.getAlipayInfo(mContxt, OkhttpUtil.GetUrlMode.NORMAL, this, ConstansYdt.tokenBean);
    }
}
