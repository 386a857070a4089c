/*
 * Fetches a merchant's QR code data for the view. The constructor stores the Context used for
 * every request. getMerchantsQRCode sends eventid, region and action with the shared
 * ConstansYdt.tokenBean, and the reply returns through this presenter's callbacks.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.QRCodeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IQrCodeBiz;
import com.yd.bangbendi.mvp.impl.QRCodeImpl;
import com.yd.bangbendi.mvp.view.IMerchantsQRCodeView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerchantsQRCodePresenter extends INetWorkCallBack{

    Context mContext;
    IQrCodeBiz iQrCodeBiz;
    IMerchantsQRCodeView iMerchantsQRCodeView;
    public MerchantsQRCodePresenter(Context context,IMerchantsQRCodeView iMerchantsQRCodeView){
        this.mContext = context;
        iQrCodeBiz = new QRCodeImpl();
        this.iMerchantsQRCodeView = iMerchantsQRCodeView;
    }

    @Override
    public void noNetWork() {

    }

    /**
     * cla is not checked, because this presenter issues only one kind of request; the payload must
     * be a QRCodeBean.
     */
    @Override
    public <T> void onSuccess(T t, Class cla) {
        iMerchantsQRCodeView.getQRDatas((QRCodeBean) t);

    }

    /**
     * This is the only callback that hides the loading indicator, and it does so before the error
     * is shown.
     */
    @Override
    public void onError(int state, String msg, Class cla) {
        iMerchantsQRCodeView.hideLoading();
        iMerchantsQRCodeView.showError(state,msg);
    }

    /**
     * The mode is always NORMAL, and the token is read from ConstansYdt at call time instead of
     * being passed in by the caller.
     */
    public void getMerchantsQRCode(String eventid,String region,String action){
        iQrCodeBiz.getQrCode(mContext,OkhttpUtil.GetUrlMode.NORMAL,this, ConstansYdt.tokenBean,eventid,region,action);
    }
}
