/*
 * Loads a user's personal reward records or business reward records through the biz layer and
 * passes them to the view. Both requests report to this presenter, so onSuccess chooses by result
 * class: it passes the bean's LIST entries to a list setter and the whole bean to a second view
 * method. Loading is hidden after every success, error or no-network event.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessRecordBean;
import com.yd.bangbendi.bean.RewardRecordBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IRewardRecordBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.RewardRecordImpl;
import com.yd.bangbendi.mvp.view.IRewardRecordView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RewardRecordPresenter extends INetWorkCallBack {
    private Context context;

    private IRewardRecordView   view;

    private IRewardRecordBiz biz;

    private IGetTokenYdtBiz tokenBiz;

    public RewardRecordPresenter( IRewardRecordView view) {
     this.view=view;

        biz= new RewardRecordImpl();

        tokenBiz=new GetTokenYdtImpl();
    }

    /**
     * Personal records come back in onSuccess as a RewardRecordBean.
     */
    public void getRewardRecordList(Context context, TokenBean tokenBean, String uid, String ukey, String action, OkhttpUtil.GetUrlMode gum){
       biz.getRRecord(context,
               tokenBean,
               uid,
               ukey,
               action,gum,
               this);
    }

    /**
     * Business records come back in onSuccess as a BusinessRecordBean.
     */
    public void  getBusinessRecordList(Context context, TokenBean tokenBean, String uid, String ukey, String action, OkhttpUtil.GetUrlMode gum){
        biz.getBusinessRRecord(context,
                tokenBean,
                uid,
                ukey,
                action,gum,
                this);


    }
    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }


    @Override
    public <T> void onSuccess(T Date,Class cla) {

        if(cla ==BusinessRecordBean.class){
         ArrayList<BusinessRecordBean.LISTBean> businessList=((BusinessRecordBean) Date).getLIST();
            BusinessRecordBean bBean=(BusinessRecordBean)Date;
            view.setBusinessRecord(businessList);
            view.getBusinessDate(bBean);

        }

        else if(cla ==RewardRecordBean.class){
         ArrayList<RewardRecordBean.LISTBean> list=((RewardRecordBean) Date).getLIST();
           RewardRecordBean pBean=(RewardRecordBean)Date;
            view.setRRecordDate(list);
            view.getPersonalDate(pBean);

        }
          // Runs after every success, including a result class that matches neither branch.
          view.hideLoading();

    }

    @Override
    public void onError(int status, String message, Class cla) {
        view.hideLoading();
        view.showError(status,message);
    }
}
