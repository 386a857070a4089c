/*
 * Fetches the list of requirement categories. getTypeData shows loading and passes this presenter
 * to SubmitRequirementTypeImpl. The callback hides loading, then either hands a
 * SubmitRequirementTypeBean list to the view or reports that there is no network.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.SubmitRequirementTypeBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ISubmitRequirementTypeBiz;
import com.yd.bangbendi.mvp.impl.SubmitRequirementTypeImpl;
import com.yd.bangbendi.mvp.view.ISubmitRequirementTypeView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

/**
 * 需求的类别
 */
public class SubmitRequirementTypePresenter extends INetWorkCallBack{
    private ISubmitRequirementTypeView view;
    private ISubmitRequirementTypeBiz biz;

    public SubmitRequirementTypePresenter(ISubmitRequirementTypeView view) {
        this.view = view;
        biz = new SubmitRequirementTypeImpl();
    }

    public  void getTypeData(Context context, TokenBean tokenBean, String action)
    {
       view.showLoading();
        biz.getTypeData(context,tokenBean,action,this);
    }

    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // Only a reply tagged with SubmitRequirementTypeBean reaches the view; any other class
        // just clears the loading state. onError is not overridden here, so errors go to
        // INetWorkCallBack's own handling.
        if(cla== SubmitRequirementTypeBean.class)
        {
            ArrayList<SubmitRequirementTypeBean> beans = (ArrayList<SubmitRequirementTypeBean>) t;
            view.getTypeData(beans);
        }
    }
}
