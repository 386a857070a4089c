/*
 * Loads, adds, deletes and sets default receiving addresses for a user through one biz. Loading is
 * shown before each request and hidden when any reply comes back. A list reply arrives in
 * onSuccess tagged ReceivingAddressBean, while write operations report through onError, where type
 * 0 counts as success.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.ReceivingAddressBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IUserAddressBiz;
import com.yd.bangbendi.mvp.impl.UserAddressImpl;
import com.yd.bangbendi.mvp.view.IUserAddressView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

public class UserAddressPresenter extends INetWorkCallBack {
    private IUserAddressView view;
    private IUserAddressBiz biz;

    public UserAddressPresenter(IUserAddressView view) {
        this.view = view;
        biz = new UserAddressImpl();
    }

    public void getUserAddressData(Context context, TokenBean tokenBean, String userid) {
        view.showLoading();
        biz.getUserAddress(context,tokenBean,userid,this);
    }

    public void addUserAddress(Context context, TokenBean tokenBean, String userid, String truename, String phone, String address,int isok,String user_address_id,String action) {
        view.showLoading();
        biz.AddUserAddress(context, tokenBean, userid, truename, phone, address, isok,user_address_id,action,this);

    }

    public void deleteOrDefaultAddress(Context context, TokenBean tokenBean, String userid, String user_address_id,String action) {
        view.showLoading();
        biz.DeleteOrDefaultAddress(context, tokenBean, userid, user_address_id, action,this);

    }

    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }

    @Override
    public void onError(int type, String message, Class tClass) {
        // The base handler runs first; then type 0 is passed to getAddAddressResult as a result
        // code, and any other type is shown as an error.
        super.onError(type, message, tClass);
        view.hideLoading();
        if(type==0){
            view.getAddAddressResult(type);
        }else{
            view.showError(type,message);
        }
    }

    @Override
    public <T> void onSuccess(T data, Class tClass) {
        view.hideLoading();
        // The class tag is ReceivingAddressBean, but the data is cast to a list of them; replies
        // with other tags only hide loading.
        if (tClass== ReceivingAddressBean.class) {
            ArrayList<ReceivingAddressBean> list = (ArrayList<ReceivingAddressBean>) data;
            view.getUserAddressData(list);
        }

    }
}
