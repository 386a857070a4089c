/*
 * Drives password recovery for ordinary users and for shops in two steps: request a verification
 * code for a phone, then set a new password with that code. Each step calls the biz with a
 * different result class, RegistPhoneBean for the code and AreaSwitchErrorBean for the password,
 * and both callbacks branch on that class to route the reply. Every request uses the shared
 * ConstansYdt.tokenBean.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.AreaSwitchErrorBean;
import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.impl.UserForgetPasswordBizImpl;
import com.yd.bangbendi.mvp.view.IForgetPasswordView;

import utils.INetWorkCallBack;
import utils.LogUtil;

public class UserForgetPasswordPresenter extends INetWorkCallBack {
    private IForgetPasswordView view;
    private UserForgetPasswordBizImpl biz;
    public UserForgetPasswordPresenter(IForgetPasswordView view){
        this.view = view;
        biz = new UserForgetPasswordBizImpl();
    }
    //获取验证码
    public void getVcode(Context context,String phone) {
        // Only the phone is known at this step, so the code and password slots are empty strings.
        biz.modifyUserPwd(context, ConstansYdt.tokenBean, RegistPhoneBean.class,phone,"","","",this);
    }
    //获取商家验证码
    public void getshopVcode(Context context,String phone,String action) {
        biz.modifyShopPwd(context, ConstansYdt.tokenBean, RegistPhoneBean.class,phone,"","",action,this);
    }
    //设置密码
    public void setPwd(Context context,String account,String Vcode,String pwd){
        // This is the same biz call as getVcode; the AreaSwitchErrorBean result class is what
        // routes the reply to the password branches.
        biz.modifyUserPwd(context, ConstansYdt.tokenBean, AreaSwitchErrorBean.class,account,Vcode,"",pwd,this);
    }

    //商家设置密码
    public void setShopPwd(Context context,String account,String Vcode,String pwd,String action){
        biz.modifyShopPwd(context, ConstansYdt.tokenBean, AreaSwitchErrorBean.class,account,Vcode,pwd,action,this);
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
        }else if (tClass==AreaSwitchErrorBean.class){
            view.setPwdSuccess((AreaSwitchErrorBean) data);

        }

        // Logs the reply's class name, tagged with LoginPresenter's class.
        LogUtil.e(tClass.getSimpleName(), LoginPresenter.class);
    }
    @Override
    public void onError(int type, String message, Class tClass) {
        view.hideLoading();
        // For password replies, type 0 is success. For any other class, type 106 goes to Error106,
        // and the remaining types are shown as errors.
        if (tClass==AreaSwitchErrorBean.class){
            if (type==0){
                view.setPassWordSuccess();
            }else {
                view.showError(type,message);
            }
        }else if (type==106){
            view.Error106();
        }else{
            view.showError(type,message);
        }
    }
}
