/*
 * Sends a password change for the current user. postSuggestion reads the old and new password from
 * the view and makes sure a shared token is available. It then submits both passwords,
 * URL-encoded, with the user's uid and ukey through the profile business object. When
 * ConstansYdt.tokenBean is still null, a token is fetched first and cached there, so later calls
 * go straight to a background network task. Results come back through the INetWorkCallBack
 * overrides, which hide the loading indicator and route server status codes to the view.
 * postSuggestion must run before any callback, because it stores the Context that onSuccess casts
 * to an Activity.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IpersonalProfileBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.PersonalProfileImpl;
import com.yd.bangbendi.mvp.view.IModifyUserPasswordActView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TaskExecutor;

public class ModifyUserPasswordPresenter extends INetWorkCallBack
{
    /**
     * Token fetcher, used only while no shared token is cached yet.
     */
    private IGetTokenYdtBiz tokenYdtBiz;
    //接口回调数据
    private FeedBackBean feedBackBean;
    /**
     * Set by postSuggestion; onSuccess casts it to Activity and also hands it to MySharedData, so
     * it must be an Activity.
     */
    private Context context;
    private IModifyUserPasswordActView view;
    /**
     * Business object that sends the update request; this presenter is passed to it as the result
     * callback.
     */
    private IpersonalProfileBiz Biz;

    public ModifyUserPasswordPresenter(IModifyUserPasswordActView view)
    {
        this.view = view;
        tokenYdtBiz = new GetTokenYdtImpl();
        Biz = new PersonalProfileImpl();
    }

    /**
     * Does nothing, not even showing loading, when either password field is empty;
     * TextUtils.isEmpty treats null and "" alike, so old "abc" with new "" leaves the screen
     * unchanged.
     */
    public void postSuggestion(final Context context)
    {
        this.context = context;
        if (!TextUtils.isEmpty(view.password()) && !TextUtils.isEmpty(view.newpassword()))
        {
            //显示进度条
            view.showLoading();
            // The token is static, shared state: once a fetch caches it, every presenter reading
            // ConstansYdt.tokenBean takes the direct path.
            if (ConstansYdt.tokenBean == null)
            {
                // The fetch URL carries a fixed app name encoded with CodeUtil; the trailing this
                // argument also hands this presenter to the token business object.
                tokenYdtBiz.getToken(context, "http://api.localhub.example/api_find_get.json?token=YOUR_TOKEN&appname=" + CodeUtil.encode("技术测试"), new Callback()
                {
                    @Override
                    public void onFailure(Call call, IOException e)
                    {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException
                    {
                        Gson gson = new Gson();
                        // Gson parses the whole body into a TokenBean; a null result, such as from
                        // an empty body, falls to the else branch and shows the generic network
                        // error.
                        TokenBean tokenBean = gson.fromJson(response.body().string(), TokenBean.class);
                        if (tokenBean != null)
                        {
                            // Cached before submitting so the next call skips the token fetch.
                            ConstansYdt.tokenBean = tokenBean;
                            // The fields are read again here, after the token round trip, rather
                            // than captured before it.
                            if (view.password() != null && view.newpassword() != null)
                            {
                                // Uses the freshly parsed token rather than the static copy; both
                                // passwords go through CodeUtil.encode before entering the query
                                // string.
                                Biz.postSuggestion(context, "http://api.localhub.example/userinfo.json?" +
                                        "appid=" + tokenBean.getAppid()
                                        + "&token=" + tokenBean.getToken()
                                        + "&uid=" + view.uid()
                                        + "&ukey=" + view.ukey()
                                        + "&password=" + CodeUtil.encode(view.password())
                                        + "&newpassword=" + CodeUtil.encode(view.newpassword()), ModifyUserPasswordPresenter.this);
                            }
                        } else
                        {
                            view.hideLoading();
                            view.showError(-1, context.getResources().getString(R.string.nw_error_10003));
                        }
                    }
                }, this);
            } else
            {
                // With a cached token the request runs as a task through
                // TaskExecutor.executeNetTask instead of directly on the calling thread.
                TaskExecutor.executeNetTask(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Biz.postSuggestion(context, "http://api.localhub.example/userinfo.json?" +
                                "appid=" + ConstansYdt.tokenBean.getAppid()
                                + "&token=" + ConstansYdt.tokenBean.getToken()
                                + "&uid=" + view.uid()
                                + "&ukey=" + view.ukey()
                                + "&password=" + CodeUtil.encode(view.password())
                                + "&newpassword=" + CodeUtil.encode(view.newpassword()), ModifyUserPasswordPresenter.this);
                    }
                });
            }
        }
    }


    @Override
    public void noNetWork()
    {
        view.noNetWork();
    }


    /**
     * Closes the screen, hides loading, then stores the returned FeedBackBean through
     * MySharedData; the cast assumes the success payload is a FeedBackBean.
     */
    @Override
    public <T> void onSuccess(T t, Class cla)
    {
        //点击保存之后立即关闭页面
        ((Activity) context).finish();
        view.hideLoading();
        feedBackBean = (FeedBackBean) t;
        MySharedData.putAllDate(context, feedBackBean);
    }

    /**
     * Status 0 is treated here as a completed password update, 106 has its own view handler, and
     * any other status is shown with the server text; for example 106 calls Error106 and shows no
     * message.
     */
    @Override
    public void onError(int status, String str, Class cla)
    {
        view.hideLoading();
        if (status == 0)
        {
            view.updatePwdSuccess();
        } else if (status == 106)
        {
            view.Error106();
        } else
        {
            view.showError(status, str);
        }
    }
}
