/*
 * Presenter that changes a business account password using the business profile stored in shared
 * data. modifyDate sends the request only when both the old and new password fields are non-empty.
 * The reply arrives in onError, where flag 0 means success.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusinessUpdatePwdBiz;
import com.yd.bangbendi.mvp.impl.BusinessUpdatePwdImpl;
import com.yd.bangbendi.mvp.view.IBusinessUpdatePwdView;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class BusinessUpdatePwdPresenter extends INetWorkCallBack {

    private IBusinessUpdatePwdBiz biz;
    private IBusinessUpdatePwdView view;

    public BusinessUpdatePwdPresenter(IBusinessUpdatePwdView view) {
        this.view = view;
        biz = new BusinessUpdatePwdImpl();
    }

    public void modifyDate(Context mContext) {
        BusinessLoginBean blBean = new BusinessLoginBean();
        blBean = MySharedData.getAllDate(mContext,blBean);
        // If either field is empty, no request is sent and the view gets no callback.
        if (!TextUtils.isEmpty(view.getOldPwd()) && !TextUtils.isEmpty(view.getNewPwd())) {
             biz.updateBusinessPwd(mContext,ConstansYdt.tokenBean,blBean,view.getOldPwd(),view.getNewPwd(),this);
        }
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

    }

    @Override
    public void onError(int errorFlag, String msg, Class cla) {
        view.hideLoading();
        // Flag 0 reports success. Any other flag goes to showError with the message.
        if (errorFlag == 0){
            view.updatePwdSuccess();
        }
        else {
            view.showError(errorFlag,msg);
        }
    }
}
