/*
 * Presenter for publishing a requirement. getCatData loads the category choices and
 * getPublishResult posts the filled-in form, and both show loading and pass this object to
 * IPublishrequirementBiz as the callback. Only the category list comes back through onSuccess.
 * Every onError call both shows the error and hands the status to view.PublishOk, so the view
 * judges the publish outcome from the status code.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.PublishrequirementBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IPublishrequirementBiz;
import com.yd.bangbendi.mvp.impl.PublishrequireImpl;
import com.yd.bangbendi.mvp.view.IPublishRequirementView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

public class PublishrequirementPresenter extends INetWorkCallBack{
    private IPublishRequirementView view;

    private IPublishrequirementBiz biz;
    public PublishrequirementPresenter(IPublishRequirementView view) {

        this.view = view;
        biz = new PublishrequireImpl();
    }
    /**
     * The categories come back in onSuccess as an ArrayList tagged with
     * PublishrequirementBean.class.
     */
    public void getCatData(Context mContext, TokenBean tokenBean, String action){
                view.showLoading();
        biz.getCatData(mContext,tokenBean,action,this);
    }
    /**
     * All form fields are forwarded as strings in the same order to biz.postRequirement.
     */
    public void getPublishResult(Context mContext, TokenBean tokenBean, String tag, String content, String map, String price, String sortid, String classid, String username, String phone, String address, String upload, String uid, String action, String message){
          view.showLoading();
          biz.postRequirement(mContext,tokenBean,tag,content,map,price,sortid,classid,
                          username,phone,address,upload,uid,action,message,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();

    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
        view.hideLoading();
       // Only the category list is forwarded; results under any other class token are dropped
       // after loading is hidden.
       if (cla == PublishrequirementBean.class)  {
           view.getCatData((ArrayList<PublishrequirementBean>) result);
       }

    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        view.showError(status,str);
        // Called for every status, so the view receives the publish outcome as well as the error
        // display.
        view.PublishOk(status);
    }
}
