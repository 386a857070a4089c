/*
 * Fetches one page of a merchant's distribution records and splits them into company records and
 * product records for the view. getFenXiao issues the request and this presenter receives the
 * reply. Each reply path ends with the loading indicator hidden.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MerchantFenxiaoBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IMerchantFenXiaoBiz;
import com.yd.bangbendi.mvp.impl.MerchantFenXiaoimpl;
import com.yd.bangbendi.mvp.view.IMerchantFenXiaoView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 商家分销
 */
public class MerchantFenXiaoPresenter extends INetWorkCallBack{
    private IMerchantFenXiaoView view;
    private IMerchantFenXiaoBiz biz;

    public MerchantFenXiaoPresenter(IMerchantFenXiaoView view){
        this.view = view;
        biz = new MerchantFenXiaoimpl();
    }

    public void getFenXiao(final Context context, TokenBean tokenBean , final String pageindex, final String pagesize, final String uid){

       // pageindex and pagesize go to the server as strings, so the caller does the paging
       // arithmetic. The token sent is the shared ConstansYdt.tokenBean.
       biz.getFenXiaoDate(context,MerchantFenxiaoBean.class, ConstansYdt.tokenBean ,pageindex,pagesize,uid, OkhttpUtil.GetUrlMode.NORMAL,this);
    }
    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();

    }

    /**
     * The single reply bean carries two lists: COM_FX goes to setBusiness and PRO_FX goes to
     * setShop, before the loading indicator is hidden.
     */
    @Override
    public <T> void onSuccess(T t, Class cla) {
        if (cla == MerchantFenxiaoBean.class){
            ArrayList<MerchantFenxiaoBean.COMFXBean> bBean = ((MerchantFenxiaoBean)t).getCOM_FX();
            view.setBusiness(bBean);
            ArrayList<MerchantFenxiaoBean.PROFXBean> sBean = ((MerchantFenxiaoBean)t).getPRO_FX();
            view.setShop(sBean);
        }
        view.hideLoading();
    }

    /**
     * Every error state is shown together with its message.
     */
    @Override
    public void onError(int state,String msg,Class cla) {
        view.hideLoading();
        view.showError(state,msg);
    }
}
