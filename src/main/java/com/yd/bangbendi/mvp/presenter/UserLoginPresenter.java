/*
 * Logs a user in by building a login URL from the shared token and the encoded account and
 * password. The request goes out in PULL_DOWN mode, and the UserBean reply is taken in
 * onPullDownSuccess, while onSuccess and noNetWork are left empty.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ILoginBiz;
import com.yd.bangbendi.mvp.impl.LoginImpl;
import com.yd.bangbendi.mvp.view.IUserInfoUpdateView;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserLoginPresenter extends INetWorkCallBack{
    private ILoginBiz loginBiz;
    IUserInfoUpdateView iUserInfoUpdateView;
    Context mContext;
    public UserLoginPresenter(Context mContext, IUserInfoUpdateView iUserInfoUpdateView) {
        this.mContext = mContext;
        this.iUserInfoUpdateView = iUserInfoUpdateView;
        loginBiz = new LoginImpl();
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T data, Class tClass) {

    }

    /**
     * Every error, whatever its type, goes to loginError with its type and message.
     */
    @Override
    public void onError(int type, String message, Class tClass) {
        iUserInfoUpdateView.loginError(type,message);
    }

    @Override
    public <T> void onPullDownSuccess(T data, Class tClass) {
        iUserInfoUpdateView.getUserInfo((UserBean) data);
    }

    /**
     * ConstansYdt.tokenBean must be set before this call, because its appid and token are read
     * directly. Account and password pass through CodeUtil.encode before entering the query.
     */
    public void login(String userName,String userPassWord){
        String url = "http://api.service.example/login_get.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken() +
                "&account=" +CodeUtil.encode(userName)+"&password="+CodeUtil.encode(userPassWord);
        loginBiz.login(mContext,url,this, OkhttpUtil.GetUrlMode.PULL_DOWN);

    }
}
