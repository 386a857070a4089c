/*
 * Changes a user's password in two steps through the biz: request a verification code for a phone,
 * then submit the account, code and new password. Both steps use the shared ConstansYdt.tokenBean
 * and differ only in the result class, RegistPhoneBean or ModifyUserPwdBean, which onSuccess uses
 * to pick the view method.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.ModifyUserPwdBean;
import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IUserModifyPwdBiz;
import com.yd.bangbendi.mvp.impl.UserModifyPwdBizImpl;
import com.yd.bangbendi.mvp.view.IUserModifyPwdView;

import utils.INetWorkCallBack;

public class UserModifyPwdPresenter extends INetWorkCallBack {
    private IUserModifyPwdView view;
    private IUserModifyPwdBiz biz;
    public UserModifyPwdPresenter(IUserModifyPwdView view){
        this.view = view;
        biz = new UserModifyPwdBizImpl();
    }
    //获取验证码
    public void getVcode(Context context,String phone) {
        // Only the phone is known at this step, so the code and password slots are empty strings.
        biz.modifyUserPwd(context, ConstansYdt.tokenBean, RegistPhoneBean.class,phone,"","","",this);
    }

    //设置密码
    public void setPwd(Context context,String account,String Vcode,String pwd,INetWorkCallBack callback){
        biz.modifyUserPwd(context, ConstansYdt.tokenBean, ModifyUserPwdBean.class,account,Vcode,"",pwd,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }
    @Override
    public <T> void onSuccess(T data, Class tClass) {
        view.hideLoading();
        if (tClass==RegistPhoneBean.class){
            view.getVCodeSuccess((RegistPhoneBean) data);
        }else if (tClass==ModifyUserPwdBean.class){
            view.setPwdSuccess((ModifyUserPwdBean) data);

        }
    }

    @Override
    public void onError(int type, String message, Class tClass) {
        // Errors of every type, including 0, go straight to showError.
        view.showError(type,message);
    }
}
