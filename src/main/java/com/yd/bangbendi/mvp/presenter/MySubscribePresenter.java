/*
 * Sends subscription requests and life-info extension requests for one screen. Both use the shared
 * ConstansYdt token, the context stored by the constructor and this presenter as the callback.
 * Whichever request finished, a success is cast to SubscribeBean and given to getMySubscribes, and
 * an error's status and message go to getResult. A no-network report is ignored.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.SubscribeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ILifeExtinfoBiz;
import com.yd.bangbendi.mvp.biz.ISubscribeBiz;
import com.yd.bangbendi.mvp.impl.LifeExtinfoImpl;
import com.yd.bangbendi.mvp.impl.SubsribeImpl;
import com.yd.bangbendi.mvp.view.ISubscribeView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MySubscribePresenter extends INetWorkCallBack {
    private Context mContext;
    ISubscribeView iSubscribeView;
    private ISubscribeBiz iSubscribeBiz;
    private ILifeExtinfoBiz iLifeExtinfoBiz;

    public MySubscribePresenter(Context mContext, ISubscribeView iSubscribeView) {
        this.mContext = mContext;
        this.iSubscribeBiz = new SubsribeImpl();
        this.iSubscribeView = iSubscribeView;
        this.iLifeExtinfoBiz = new LifeExtinfoImpl();

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // The cast does not check cla, so any success that arrives here, from either request
        // method, must be a SubscribeBean.
        this.iSubscribeView.getMySubscribes((SubscribeBean) t);
    }

    @Override
    public void onError(int status, String message, Class cla) {
        this.iSubscribeView.getResult(status, message);
    }

    /**
     * tClass is passed on to the business layer as the expected response class; the presenter
     * itself never reads it.
     */
    public <T> void postSubscribe(OkhttpUtil.GetUrlMode modle, String uid, String ukey,
                                  String eventid, String action, String region, Class<T> tClass) {
        this.iSubscribeBiz.postSubscribe(mContext, this, modle,
                ConstansYdt.tokenBean, tClass, uid, ukey, eventid, action, region);
    }

    public void postLifeExtInfo(OkhttpUtil.GetUrlMode modle, String title, String link, String tag, String id,
                                String action, String uid, String ukey, String upload) {
        this.iLifeExtinfoBiz.postExtInfo(mContext, this, modle,
                ConstansYdt.tokenBean, title, link, tag, id, action, uid, ukey, upload);
    }

}
