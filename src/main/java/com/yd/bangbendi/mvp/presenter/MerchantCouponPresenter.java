/*
 * Sends a coupon action to the server and shows the returned coupon list. getCouponDate forwards
 * its fields in a fixed order to the business object with this presenter as the callback. The
 * replies come back through noNetWork, onSuccess and onError, and each of these hides the loading
 * indicator.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MerchantCouponBean;
import com.yd.bangbendi.bean.MyCollectionaBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IMerchantCouponBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.MerchantCouponimpl;
import com.yd.bangbendi.mvp.view.IMerchantCouponView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 优惠券接口
 */
public class MerchantCouponPresenter extends INetWorkCallBack{
    private IMerchantCouponView view;
    private IMerchantCouponBiz biz;
    private Context context;
    private IGetTokenYdtBiz tokenBiz;
    MyCollectionaBean myCollectionaBean;

    public MerchantCouponPresenter(IMerchantCouponView view){
        this.view = view;
        biz = new MerchantCouponimpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    /**
     * The fourteen strings are forwarded in exactly this order, so callers must keep the positions
     * of title, num, the start and end times, content, state, upload and region.
     */
    public void getCouponDate(final Context context, TokenBean tokenBean, final String uuid, String secret, String action, String eventid, String title, String num
    , String starttime, String endtime, String content, String state, String upload, String region){
        biz.getCouponDate(context,MerchantCouponBean.class,tokenBean,uuid,secret,action,eventid,title,num,starttime,endtime,content,state,upload,region,OkhttpUtil.GetUrlMode.NORMAL,this);
    }


    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    /**
     * The requested class is MerchantCouponBean, but the payload is cast to an ArrayList of that
     * bean, so the business layer must deliver a list. The cast is unchecked, and a wrong element
     * type only fails when the view reads an element.
     */
    @Override
    public <T> void onSuccess(T t, Class cla) {
        if(cla == MerchantCouponBean.class){
            ArrayList<MerchantCouponBean> Date = (ArrayList<MerchantCouponBean>)t;
            view.setMerchantCouponDate(Date);
        }
        view.hideLoading();
    }

    /**
     * Only state 106 reaches the view, through Error106; any other state just hides the loading
     * indicator without showing a message.
     */
    @Override
    public void onError(int state,String msg,Class cla) {
        view.hideLoading();
        if(state == 106){
            view.Error106();
        }
    }
}
