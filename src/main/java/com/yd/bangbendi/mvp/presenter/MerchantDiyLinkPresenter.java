/*
 * Creates, edits or fetches a merchant's custom links, depending on action, and passes the
 * resulting list to the view. The request goes through the business object with this presenter as
 * the callback. Every callback path hides the loading indicator.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MerchantDiyLinkBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IMerchantDiyLinkBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.MerchantDiyLinkimpl;
import com.yd.bangbendi.mvp.view.IMerchantDiyLinkView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 自定义链接
 */
public class MerchantDiyLinkPresenter extends INetWorkCallBack{
    private IMerchantDiyLinkView view;
    private IMerchantDiyLinkBiz biz;
    private Context context;
    private IGetTokenYdtBiz tokenBiz;


    public MerchantDiyLinkPresenter(IMerchantDiyLinkView view){
        this.view = view;
        biz = new MerchantDiyLinkimpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    /**
     * id_N, title, link and upload are forwarded in this order after action; the meaning of each
     * call is decided by action on the server.
     */
    public void getDiyLinkDate(final Context context, TokenBean tokenBean, final String uuid, String secret, String action, String id_N, String title, String link, String upload){
        biz.getDiyLinkDate(context,MerchantDiyLinkBean.class,tokenBean,uuid,secret,action,id_N,title,link,upload,OkhttpUtil.GetUrlMode.NORMAL ,this);
    }


    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    /**
     * The payload is treated as an ArrayList of MerchantDiyLinkBean even though the single bean
     * class is what was requested; the cast is unchecked.
     */
    @Override
    public <T> void onSuccess(T t, Class cla) {
        if(cla == MerchantDiyLinkBean.class){
            ArrayList<MerchantDiyLinkBean> Date = (ArrayList<MerchantDiyLinkBean>)t;
            view.setMerchantDiyLinkDate(Date);
        }
        view.hideLoading();
    }

    /**
     * State 106 triggers Error106. Other errors are not shown to the user, and only the loading
     * indicator is cleared.
     */
    @Override
    public void onError(int state,String msg,Class cla) {
        view.hideLoading();
        if(state == 106){
            view.Error106();
        }
    }
}
