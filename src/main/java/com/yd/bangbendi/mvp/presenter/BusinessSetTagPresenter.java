/*
 * Presenter for a business tag screen: it loads the category list and posts the chosen category
 * and tag. Both requests show loading and pass this presenter as the callback. The category list
 * arrives through onSuccess. In onError, a flag of 0 is reported to the view as SetTagOk and any
 * other flag as an error.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.PublishrequirementBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IBusinessSetTagBiz;
import com.yd.bangbendi.mvp.impl.BusinessSetTagImpl;
import com.yd.bangbendi.mvp.view.IBusinessSetTagView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

public class BusinessSetTagPresenter extends INetWorkCallBack{

    private IBusinessSetTagBiz biz;
    private IBusinessSetTagView view;

    public BusinessSetTagPresenter(IBusinessSetTagView view){
        this.view=view;
        biz=new BusinessSetTagImpl();
    }

    public void getCatData(Context mContext,TokenBean tokenBean,String actionF) {
        view.showLoading();
        biz.getCatData(mContext,tokenBean,actionF,this);
    }

    public void getSetTagResult(Context context,TokenBean tokenBean,String ztfrom,String password,String uid,String businessid,String catid,String tag) {
        view.showLoading();
        biz.PostData(context,tokenBean,ztfrom,password,uid,businessid,catid,tag,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t,Class cla) {
        view.hideLoading();
        // Only a PublishrequirementBean list is forwarded. Other result classes just hide loading.
        if (cla == PublishrequirementBean.class) {
            ArrayList pbBean = (ArrayList) t;
            view.getCatData(pbBean);
        }
    }

    @Override
    public void onError(int errorFlag, String msg,Class cla) {
        view.hideLoading();
        // A flag of 0 is treated as success and passed to SetTagOk.
        if (errorFlag == 0){
            view.SetTagOk(errorFlag);
        }
        else {
            view.showError(errorFlag,msg);
        }
    }


}
