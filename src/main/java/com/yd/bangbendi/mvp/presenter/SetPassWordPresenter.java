/*
 * Registers a phone and password, then logs the user in and also signs them into the Hyphenate
 * chat client. regPost saves the context, phone and password in fields and disables the submit
 * view. A RegistPostBean success then calls login with those saved values, so regPost must run
 * first. A UserBean reply is stored in ConstansYdt.userBean and in shared preferences, the chat
 * login starts, and the user is sent to bind a phone if the profile has none. onError treats code
 * 0 as password-set success; any other code re-enables the saved button.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.yd.bangbendi.activity.user.BinDingPhoneActivity;
import com.yd.bangbendi.application.MyApplication;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.RegistPostBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.bean.UserInfoBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ILoginBiz;
import com.yd.bangbendi.mvp.biz.IRegistBiz;
import com.yd.bangbendi.mvp.impl.LoginImpl;
import com.yd.bangbendi.mvp.impl.RegistImpl;
import com.yd.bangbendi.mvp.view.ISetPassWordView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TaskExecutor;

public class SetPassWordPresenter extends INetWorkCallBack {

    private IRegistBiz biz;
    private ISetPassWordView view;
    private ILoginBiz loginBiz;
    private Context context;
    private String phone;
    private String passWord;
    private View btnCommmitView;

    public SetPassWordPresenter(ISetPassWordView view) {
        this.view = view;
        biz = new RegistImpl();
        loginBiz = new LoginImpl();
    }

    /**
     * The button is disabled after the request is issued and is re-enabled only in onError for a
     * non-zero code.
     */
    public void regPost(Context context, String phone, String passWord, View view) {
        this.context = context;
        this.phone = phone;
        this.passWord = passWord;
        biz.regPost(context, ConstansYdt.tokenBean, phone, passWord, this);
        view.setEnabled(false);
        btnCommmitView = view;
    }

    /*登录*/
    public void login(Context context, String phone, String pwd) {
        // The context is kept because onSuccess later needs it for preferences and to start the
        // phone-binding activity.
        this.context = context;
        // The appid and token come from the static ConstansYdt.tokenBean, which must be set before
        // login. The account and password pass through encodeParam so characters such as & or
        // spaces cannot split the query string.
        loginBiz.login(context, "http://api.localservice.example/login_get.json?appid=" + ConstansYdt.tokenBean.getAppid() +
                "&token=" + ConstansYdt.tokenBean.getToken() +
                "&account=" + encodeParam(phone) +
                "&password=" + encodeParam(pwd), this, OkhttpUtil.GetUrlMode.NORMAL);
    }

    /*对查询参数做URL编码，null保持为"null"*/
    private static String encodeParam(String value) {
        // Encodes a query value as UTF-8 form data, so a space becomes + and & becomes %26. A null
        // value yields the literal text null, and if the encoding is reported unsupported the raw
        // value is returned.
        if (value == null) {
            return "null";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        if (cla == RegistPostBean.class) {
            // A registration success chains straight into login, using the phone and password
            // saved by regPost.
            login(context, phone, passWord);
        } else if (cla == BusinessLoginBean.class) {
            BusinessLoginBean businessLoginBean = (BusinessLoginBean) t;
            // A business login only saves the bean to preferences and reports success; this branch
            // has no chat login and no phone check.
            MySharedData.putAllDate(context, businessLoginBean);
            view.loginSuccess();
        } else if (cla == UserBean.class) {
            ConstansYdt.userBean = (UserBean) t;
            // The application context is used here, while the UserInfoBean below is saved with the
            // context stored by the last request.
            MySharedData.putAllDate(MyApplication.context, ConstansYdt.userBean);
            //登陆成功返回一个UserBean，然后把用户名保持到UserInfo里面（不记住密码）
            UserInfoBean userInfoBean = new UserInfoBean();
            userInfoBean.setUserName(phone);
            userInfoBean.setUserPassord("");
            userInfoBean.setIsPassrod(false);
            userInfoBean.setIsrempwd(0);
            MySharedData.putAllDate(context, userInfoBean);

            // The chat login runs asynchronously and the phone check below does not wait for it,
            // so loginSuccess or the binding screen can come before the chat session is ready.
            EMClient.getInstance().login(ConstansYdt.userBean.getUid(), "IM_PASSWORD_PLACEHOLDER", new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                }

                @Override
                public void onError(int i, String s) {
                    // 登录失败时先尝试注册账号，再重新登录
                    TaskExecutor.executeNetTask(new Runnable() {
                        @Override
                        public void run() {
                            // createAccount is synchronous and throws HyphenateException, which is
                            // why it runs through TaskExecutor.executeNetTask instead of directly
                            // in the callback.
                            try {
                                EMClient.getInstance().createAccount(ConstansYdt.userBean.getUid(), "IM_ACCOUNT_PASSWORD_PLACEHOLDER");
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                            } finally {
                                // The retry login sits in finally, so it runs whether account
                                // creation succeeded or threw.
                                EMClient.getInstance().login(ConstansYdt.userBean.getUid(), "IM_ACCOUNT_PASSWORD_PLACEHOLDER", new EMCallBack() {

                                    @Override
                                    public void onError(int i, String s) {

                                    }

                                    @Override
                                    public void onProgress(int i, String s) {

                                    }

                                    @Override
                                    public void onSuccess() {
                                        EMClient.getInstance().groupManager().loadAllGroups();
                                        EMClient.getInstance().chatManager().loadAllConversations();
                                    }
                                });
                            }
                        }
                    });
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });


            //如果用户从未绑定手机号码，那么注册登录成功的时候，让用户去绑定手机号码
            if (TextUtils.isEmpty(ConstansYdt.userBean.getPhone())) {
                ((Activity) context).startActivityForResult(new Intent(context, BinDingPhoneActivity.class), 1);
            } else {
                view.loginSuccess();
            }
        }
    }

    @Override
    public void onError(int error_code, String msg, Class cla) {
        view.hideLoading();
        //返回码为0表示设置密码成功
        if (error_code == 0) {
            view.setPassWordSuccess();
        } else {
            // Any other code shows the message and re-enables the submit button that regPost
            // disabled.
            view.showError(error_code, msg);
            btnCommmitView.setEnabled(true);
        }
    }
}
