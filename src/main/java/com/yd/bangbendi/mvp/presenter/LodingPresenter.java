/*
 * Runs the automatic login at app start. login reads the saved credentials and either sends a
 * login request or, when the saved remember flag is off, clears the stored user and lets the view
 * go on at once. The reply comes back through the INetWorkCallBack methods. A UserBean with a uid
 * is saved, logged into the IM client (the account is created after a first failure) and
 * registered with JPush. Each path through onSuccess and onError ends in view.logAfter().
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.bean.UserInfoBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ILoginBiz;
import com.yd.bangbendi.mvp.impl.LoginImpl;
import com.yd.bangbendi.mvp.view.ILodingView;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TaskExecutor;

public class LodingPresenter extends INetWorkCallBack implements LogUtil.AnUnknownError{
    private ILodingView view;
    private ILoginBiz loginBiz;

    /**
     * Set by login and read by onSuccess and toAnUnknownError, so login must run before those
     * callbacks.
     */
    private Context context;


    public LodingPresenter(ILodingView view) {
        this.view = view;
        loginBiz = new LoginImpl();
    }

    public void login(Context context){

        UserInfoBean userInfoBean = new UserInfoBean();
        MySharedData.getAllDate(context,userInfoBean);

        this.context = context;

        // 免登录配置
        if (userInfoBean.getIsPassrod()) {

            // The URL is built from ConstansYdt.tokenBean, which must already be set. Account and
            // password go through Uri.encode so characters such as & or spaces cannot break the
            // query.
            loginBiz.login(context,
                    "http://api.sample-portal.example/login_get.json?appid=" + ConstansYdt.tokenBean.getAppid() +
                            "&token=" + ConstansYdt.tokenBean.getToken() + "&account=" + Uri.encode(userInfoBean.getUserName()) +
                            "&password=" + Uri.encode(userInfoBean.getUserPassord()), this, OkhttpUtil.GetUrlMode.NORMAL);

        } else {

            // Without the remember flag no request is sent: the stored UserBean is cleared and the
            // view proceeds immediately.
            MySharedData.cleanDate(context, new UserBean());
            view.logAfter();

        }
    }


    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(final T t, Class cla) {

        Set<String> sets = new HashSet<>();
        if(cla == UserBean.class) {
            final UserBean userBean = (UserBean) t;

            // A reply without a uid counts as a failed login, so no IM or push setup happens.
            if(TextUtils.isEmpty(userBean.getUid())){
                view.logAfter();
                return;
            }
            // 环信的IM登录
            MySharedData.putAllDate(context, userBean);
            // The IM login uses the uid as account with a fixed password and finishes
            // asynchronously in the callback below.
            EMClient.getInstance().login(userBean.getUid(),"123456",new EMCallBack() {
                @Override
                public void onSuccess() {
                    // 加载所有群组到内存，如果使用了群组的话
                    EMClient.getInstance().groupManager().loadAllGroups();
                    // 加载所有会话到内存
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.e("tag_Loading", "登录聊天服务器成功！");

                }

                @Override
                public void onError(int code, String message) {
                    Log.e("tag_Loading", "登录聊天服务器失败！");
                    // On IM login failure the account is created with the same uid and password
                    // and the login is tried again. createAccount blocks and throws
                    // HyphenateException, so both steps run as a TaskExecutor network task.
                    TaskExecutor.executeNetTask(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // 第一次登陆的账号去注册一个环信账号
                                EMClient.getInstance().createAccount(userBean.getUid(),"123456");
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                                Log.e("tag_Loading", "注册失败！");
                            }finally {
                                // The retry is in finally, so it runs whether or not account
                                // creation threw. A second failure is only logged.
                                EMClient.getInstance().login(userBean.getUid(),"123456",new EMCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        // 加载所有群组到内存，如果使用了群组的话
                                        EMClient.getInstance().groupManager().loadAllGroups();
                                        // 加载所有会话到内存
                                        EMClient.getInstance().chatManager().loadAllConversations();
                                        Log.e("tag_Loading", "登录聊天服务器成功！");

                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                        Log.e("tag_Loading", "登录聊天服务器失败！");
                                    }
                                    @Override
                                    public void onProgress(int progress, String status) {
                                    }
                                });
                            }
                        }
                    });
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
            // The tag joins app id and uid, for example app id "a1" and uid "42" give "a1_42". The
            // alias is the app id alone.
            sets.add(ConstansYdt.tokenBean.getAppid() + "_" + userBean.getUid());
            JPushInterface.setAliasAndTags(
                    context.getApplicationContext(), ConstansYdt.tokenBean.getAppid(), sets, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                            LogUtil.e("tag_Loading_jpush---alias-" + s + "-tag-" + set, getClass());
                        }
                    });

        }
        // Reached for every result class and without waiting for the IM or alias callbacks, so the
        // view continues while those finish.
        view.logAfter();

    }

    @Override
    public void onError(int status, String str, Class clz) {
        // A request error also ends the loading step; status and message are not shown.
        view.logAfter();
    }

    @Override
    public void toAnUnknownError(String jsons) {
        // The payload is parsed as a JSON object whose Text field is shown as a long toast. If
        // parsing fails, only a stack trace is printed.
        try {
            JSONObject obj = new JSONObject(jsons);
            String toastContext = obj.getString("Text");
            Toast.makeText(context, toastContext, Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
