/*
 * Loads the publish-type list: getType shows the loading indicator and asks IPublishTypeBiz,
 * passing this object as the callback. Success hides loading and hands the parsed
 * InvitationTypeBean to the view, and errors hide loading and show the status and message.
 */
package com.yd.bangbendi.mvp.presenter;

import com.yd.bangbendi.bean.InvitationTypeBean;
import com.yd.bangbendi.mvp.biz.IPublishTypeBiz;
import com.yd.bangbendi.mvp.impl.PublishTypeImpl;
import com.yd.bangbendi.mvp.view.IPublishTypeView;

import utils.INetWorkCallBack;

public class PublishTypePresenter extends INetWorkCallBack {
    private IPublishTypeView view;
    private IPublishTypeBiz biz;
    public PublishTypePresenter(IPublishTypeView view) {
        this.view = view;
        biz = new PublishTypeImpl();
    }

    public void getType(){
    view.showLoading();
    biz.getType(this);
    }


    @Override
    public void noNetWork() {
        view.noNetWork();

    }

    @Override
    public void onError(int status, String str, Class cla) {
        super.onError(status, str, cla);
        view.hideLoading();
        view.showError(status,str);
    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
        view.hideLoading();
        // Cast without a class check, because this presenter issues only the type request.
        InvitationTypeBean typeBean = (InvitationTypeBean) result;
        view.setType(typeBean);
    }
}
