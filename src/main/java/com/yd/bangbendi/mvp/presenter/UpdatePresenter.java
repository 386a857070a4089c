/*
 * Fetches version information and QR codes through two biz objects, both authorised by the shared
 * ConstansYdt.tokenBean, and forwards each reply to the UpdateView. onSuccess tells the replies
 * apart by the class the biz passes back, so each request type reaches its own view method.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.QRCodeBean;
import com.yd.bangbendi.bean.VisionCodeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IQrCodeBiz;
import com.yd.bangbendi.mvp.biz.IUpdateBiz;
import com.yd.bangbendi.mvp.impl.QRCodeImpl;
import com.yd.bangbendi.mvp.impl.UpdateImpl;
import com.yd.bangbendi.mvp.view.UpdateView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UpdatePresenter extends INetWorkCallBack{
    Context mContext;
    UpdateView iParentView;
    IUpdateBiz iupBiz;
    IQrCodeBiz iQRCodeBiz;

    public UpdatePresenter(Context mContext, UpdateView iParentView) {
        this.mContext = mContext;
        iupBiz = new UpdateImpl();
        this.iParentView = iParentView;
        iQRCodeBiz = new QRCodeImpl();
    }

    @Override
    public void noNetWork() {
        iParentView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tClass) {
        // A reply of any other class reaches no view method.
        if(tClass==VisionCodeBean.class)
            iParentView.getVisionData((VisionCodeBean) data);
        else if(tClass==QRCodeBean.class)
            iParentView.getQRCode((QRCodeBean) data);
    }

    @Override
    public void onError(int type, String message, Class tClass) {
        // Errors from both requests share this path: loading is hidden, then the type and message
        // are shown.
        iParentView.hideLoading();
        iParentView.showError(type,message);
    }


    public void getUpdateVision(OkhttpUtil.GetUrlMode mode){
        iupBiz.getVisionCode(mContext,mode,this, ConstansYdt.tokenBean);

    }

    public void getQRCode( String eventid,String region,String action){
        // QR requests always use NORMAL mode, while getUpdateVision takes its mode from the
        // caller.
        iQRCodeBiz.getQrCode(mContext, OkhttpUtil.GetUrlMode.NORMAL,this, ConstansYdt.tokenBean,eventid,region,action);

    }


}
