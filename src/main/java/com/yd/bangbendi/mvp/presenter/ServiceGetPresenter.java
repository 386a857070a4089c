/*
 * Loads service lists, posts subscriptions and fetches a share QR link, each through its own
 * business object, with this presenter as their shared network callback. Every request reads the
 * static ConstansYdt.tokenBean, so a token must already be stored before any of them is called.
 * onSuccess routes each reply by the class tag passed back with it. onError forwards the code and
 * message to the view's getResult. noNetWork is empty, so a lost network produces no view call
 * from here.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.ParentServiceBean;
import com.yd.bangbendi.bean.QRCodeBean;
import com.yd.bangbendi.bean.SubscribeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IQrCodeBiz;
import com.yd.bangbendi.mvp.biz.IServiceBiz;
import com.yd.bangbendi.mvp.biz.ISubscribeBiz;
import com.yd.bangbendi.mvp.impl.QRCodeImpl;
import com.yd.bangbendi.mvp.impl.ServiceImpl;
import com.yd.bangbendi.mvp.impl.SubsribeImpl;
import com.yd.bangbendi.mvp.view.IServiceView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ServiceGetPresenter extends INetWorkCallBack {
    IServiceBiz iServiceBiz;
    Context mContext;
    IServiceView iServiceView;
    ISubscribeBiz iSubscribeBiz;
    IQrCodeBiz iQrCodeBiz;
    public ServiceGetPresenter(Context mContext, IServiceView iServiceView) {
        this.mContext = mContext;
        this.iServiceBiz = new ServiceImpl();
        this.iServiceView=iServiceView;
        iSubscribeBiz=new SubsribeImpl();
        iQrCodeBiz=new QRCodeImpl();
    }

    @Override
    public void noNetWork() {

    }

    /**
     * The three checks are separate ifs rather than else-if, but a tag can equal only one class,
     * so one view method runs per result. ParentServiceBean replies are handed over as a raw list,
     * the others as single beans.
     */
    public <T> void onSuccess(T t, Class class1){
        if (class1==ParentServiceBean.class){
            iServiceView.getServiceDatas((ArrayList)t);
        }

        if (class1==SubscribeBean.class){
            iServiceView.getMySubscriptDatas((SubscribeBean)t);
        }

        if (class1==QRCodeBean.class){
            iServiceView.getShareUrl((QRCodeBean)t);
        }
    }

    public void onError(int error_code, String msg,Class class1){
        iServiceView.getResult(error_code,msg);
    }

    /**
     * The region comes from ConstansYdt.MyCity_new, while getShareUrl uses ConstansYdt.city; these
     * are two separate static fields.
     */
    public void getService(OkhttpUtil.GetUrlMode modle, String eventId,String action){
        iServiceBiz.getServiceList(mContext,modle,this, ConstansYdt.tokenBean,
                eventId,action,ConstansYdt.MyCity_new);
    }

    /**
     * 订阅预约
     * @param uid
     * @param key
     * @param eventid
     * @param action
     * @param region
     * @param <T>
     */
    public <T> void postSubscribe(String uid,String key,String eventid,String action,String region,Class<T> tClass){
        // Always uses NORMAL mode; tClass and the subscription fields are passed through unchanged
        // to the business call.
        iSubscribeBiz.postSubscribe(mContext,this,OkhttpUtil.GetUrlMode.NORMAL, ConstansYdt.tokenBean,tClass,uid,key,eventid,action,region);
    }

    public void getShareUrl(){
        // Sends an empty string as the first text argument and the fixed action H5LINK; a
        // QRCodeBean reply reaches the view's getShareUrl.
        iQrCodeBiz.getQrCode(mContext,OkhttpUtil.GetUrlMode.NORMAL,this,ConstansYdt.tokenBean,
                "",ConstansYdt.city,"H5LINK");
    }

}
