/*
 * Presenter for registration and the life-join sign-up. It sends a verification code to a phone,
 * then checks the code the user enters. Both code-sending methods disable the code button and
 * start a CountDownTask on it, and keep the returned Timer so onError can cancel it. onSuccess
 * moves the view on to the next step. onError stops the countdown and then branches: status 0
 * leads to password entry, status 107 leads to the code-sent state with a null bean, and any other
 * status shows the error and restores the button.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.widget.TextView;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.RegistPhoneBean;
import com.yd.bangbendi.bean.RegistVcodeBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.CountDownTask;
import com.yd.bangbendi.mvp.biz.IRegistBiz;
import com.yd.bangbendi.mvp.impl.RegistImpl;
import com.yd.bangbendi.mvp.view.IRegistView;

import java.util.Timer;

import utils.INetWorkCallBack;
import utils.LogUtil;

import view.FinalToast;

/**
 * 用途:注册的P层
 */
public class RegistPresenter extends INetWorkCallBack {
    private IRegistView view_2;
    private IRegistBiz biz;
    /**
     * Set by the code-sending methods, and used for the toast and the button text.
     */
    private Context context;
    /**
     * Starting value given to each CountDownTask.
     */
    private int data = 60;
    private Timer timer;
    /**
     * Button whose state is restored in onError. It stays null until a code-sending method runs,
     * which onError checks.
     */
    private TextView tvVcode;

    public RegistPresenter(IRegistView view) {
        this.view_2 = view;
        biz = new RegistImpl();

    }

    public void getRegPhone(Context mContext , UserBean userBean, String phone, String
            secode, TextView tvVcode){
        this.context = mContext;
        this.tvVcode = tvVcode;
        // Disabled until the countdown ends or an error restores it, so repeated taps cannot send
        // duplicate code requests.
        tvVcode.setEnabled(false);
        timer = new Timer();
        // The Timer returned by schedule is kept, because onError cancels it through this
        // reference.
        timer = new CountDownTask(data,tvVcode).schedule();
        biz.regPhone(mContext,ConstansYdt.tokenBean,userBean,phone,secode,this);
    }

    /**
     * A valid code comes back in onSuccess as RegistVcodeBean and leads to view.setPassWord.
     */
    public void getrRegVcode(Context mContext , String phone, String code){
        biz.regVcode(mContext,ConstansYdt.tokenBean,phone,code,this);
    }

    public void lifeJoinInfo(final Context mContext , String phone, TextView tvVcode){
        this.context = mContext;
        this.tvVcode = tvVcode;
        tvVcode.setEnabled(false);
        // Same countdown as getRegPhone, so the button is handled the same way for both flows.
        timer = new CountDownTask(data,tvVcode).schedule();
        biz.lifeJoinInfo(mContext,ConstansYdt.tokenBean,phone,this);
    }
    public void LifeJoin(final Context mContext , String phone, String Vcode){
        biz.lifeJoin(mContext,ConstansYdt.tokenBean,phone,Vcode,this);
    }
    @Override
    public void noNetWork() {
        view_2.noNetWork();
    }
    @Override
    public <T> void onSuccess(T result, Class cla) {
        if (cla == RegistPhoneBean.class){
            // 手机合法
            view_2.getVerificationCodeSuccess((RegistPhoneBean) result);
            // Confirms to the user that the code was sent.
            FinalToast.ErrorContext(context,"验证码已发送到您的手机，请查收");
        }
        else if (cla == RegistVcodeBean.class){
            // 验证码合法
            view_2.setPassWord();
        }
        // Logs the simple name of each result class for debugging.
        LogUtil.e(cla.getSimpleName(),RegistPresenter.class);
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view_2.hideLoading();
        if (timer!= null){
            // Stops the countdown whatever the status, and nulls the reference so a later error
            // does not cancel it again.
            timer.cancel();
            timer = null;
        }
        //userid获取成功按钮不需要复原
        if (status == 0){
            view_2.setPassWord();
        }
        else if (status == 107){
           // The view receives null instead of a bean, so getVerificationCodeSuccess must handle
           // null.
           view_2.getVerificationCodeSuccess(null);
        }
        // 发送验证码失败，重新获取
        else {
            view_2.showError(status, str);
            // Null when onError arrives before either code-sending method has set the button.
            if (tvVcode!= null) {
                tvVcode.setEnabled(true);
                tvVcode.setText(context.getString(R.string.get_verification_code));
            }
        }
    }

}
