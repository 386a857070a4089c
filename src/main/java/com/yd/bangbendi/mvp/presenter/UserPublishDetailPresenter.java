/*
 * Deletes a published order or confirms it as finished, each by calling the biz with a fixed
 * action string and the shared token. Both requests show loading first and report through onError,
 * where type 0 is success. There the class GrabOrderResultBean maps to deleteOk and
 * UserConfirmFinishBean maps to confirm, while onSuccess only hides loading.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.GrabOrderResultBean;
import com.yd.bangbendi.bean.UserConfirmFinishBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IUserPublishDetailBiz;
import com.yd.bangbendi.mvp.impl.UserPublishDetailBizImpl;
import com.yd.bangbendi.mvp.view.IUserPublishDetailView;

import utils.INetWorkCallBack;

public class UserPublishDetailPresenter extends INetWorkCallBack {
    private IUserPublishDetailView view;
    private IUserPublishDetailBiz biz;
    public UserPublishDetailPresenter(IUserPublishDetailView view){
        this.view = view;
        biz = new UserPublishDetailBizImpl();
    }

    //删除订单
    public void deleteOrder(Context context,String uid, String orderno) {
        view.showLoading();
        // TASKDELETE is the action sent for a deletion; confirmFinishResult sends FINISH_SUCCESS
        // instead.
        biz.getDeleteResult(context,ConstansYdt.tokenBean,uid,"TASKDELETE",orderno,this);
    }
    //确认完成 UserConfirmFinishBean
    public void confirmFinishResult(Context context, String uid, String cid,String orderno) {
        view.showLoading();
        biz.getConfirmFinishResult(context,ConstansYdt.tokenBean,uid,cid,"FINISH_SUCCESS",orderno,this);
    }
    @Override
    public void noNetWork() {
     view.noNetWork();
    }

    @Override
    public void onError(int type, String message, Class tClass) {
        super.onError(type, message, tClass);
        view.hideLoading();
        // A type 0 reply with any other class hides loading and notifies nothing else.
        if (type == 0){//请求成功
            if (tClass == GrabOrderResultBean.class){
                view.deleteOk();
            }else if (tClass == UserConfirmFinishBean.class){
                view.confirm();
            }
        }else {
            view.showError(type,message);
        }
    }

    @Override
    public <T> void onSuccess(T data, Class tClass) {
        view.hideLoading();
    }
}
