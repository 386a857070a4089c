/*
 * Uploads a merchant's custom life photo. lifeDiyPhoto reads the stored BusinessLoginBean through
 * MySharedData and passes it, with the global token, to BusinessInsertImpl. The outcome comes back
 * only through onError: code 0 calls view.setUpurl, and any other code shows the error.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusinessInsertBiz;
import com.yd.bangbendi.mvp.impl.BusinessInsertImpl;
import com.yd.bangbendi.mvp.view.IBusinessInsertView;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class BusinessInsertPresenter extends INetWorkCallBack {
    IBusinessInsertView view;
    IBusinessInsertBiz biz;

    public BusinessInsertPresenter(IBusinessInsertView view1) {
        view = view1;
        biz = new BusinessInsertImpl();
    }

    /**
     * oPics, uid, utid and upload are forwarded unchanged along with the stored login.
     */
    public void lifeDiyPhoto(Context context, int oPics, String uid, String utid, String upload) {
        BusinessLoginBean alogin = new BusinessLoginBean();
        // getAllDate fills the new bean from stored data, and its return value replaces the local
        // reference.
        alogin = MySharedData.getAllDate(context, alogin);

        biz.setLifeDiyPhoto(context, ConstansYdt.tokenBean, alogin, oPics, uid, utid, upload, this);
    }


    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
    }

    @Override
    public void onError(int returnCode, String returnMsg, Class cls) {
        // Code 0 here is the success signal for the upload; the class token is ignored.
        if (returnCode == 0)
            view.setUpurl();
        else
            view.showError(returnCode, returnMsg);
    }

}
