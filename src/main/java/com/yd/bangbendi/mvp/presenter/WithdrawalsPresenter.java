/*
 * Requests a cash payout for either a user or a business account, reading credentials from
 * MySharedData, and reports replies to the view. Both entry points call the same biz method and
 * differ only in whose id and key they send. Results arrive through onError by type code, and the
 * replied flag records that an error reply or a no-network notice has come in.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IWithdrawalsBiz;
import com.yd.bangbendi.mvp.impl.WithdrawalsImpl;
import com.yd.bangbendi.mvp.view.IWithdrawalsView;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class WithdrawalsPresenter extends INetWorkCallBack {
    IWithdrawalsView view;
    IWithdrawalsBiz biz;
    /**
     * Set by the first reply (or a missing network). The screens send their account query first
     * and a payout only after this, so the query's reply can't be taken for the payout's.
     */
    private boolean replied;
    public WithdrawalsPresenter(IWithdrawalsView view){
        this.view=view;
        biz=new WithdrawalsImpl();
    }

    public void getCashpay(Context context,int amount,String action) {
        UserBean bean = new UserBean();
        // The value returned by getAllDate is what is used here, while getBusinessCashPay relies
        // on the passed bean being filled in place.
        bean=MySharedData.getAllDate(context, bean);
        view.showLoading();
        biz.getCashpay(context,ConstansYdt.tokenBean,bean.getUid(),bean.getUkey(),amount,action,this);
    }

    public void getBusinessCashPay(Context context,int amount,String action){
        BusinessLoginBean business = new BusinessLoginBean();
        MySharedData.getAllDate(context,business);
        view.showLoading();
        biz.getCashpay(context, ConstansYdt.tokenBean, business.getUuid(), business.getSecret(), amount, action, this);
    }

    /**
     * Once true it stays true; no method sets it back to false.
     */
    public boolean hasReplied() {
        return replied;
    }

    @Override
    public void noNetWork() {
        replied = true;
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T data, Class tClass) {
    }

    @Override
    public void onError(int type, String message, Class tClass) {
        replied = true;
        view.hideLoading();
        // A 302 calls cashpaySuccess and then, being non-zero, also reaches showError; type 0
        // calls queryOK.
        if (type==302){
            view.cashpaySuccess();
        }
        if (type==0){
            view.queryOK();
        }else {
            view.showError(type,message);
        }
    }
}
