/*
 * Fetches an access token for a city and hands activity navigation to a business object, reporting
 * results to a selection view. getToken sends the request through tokenBiz and parses the raw
 * OkHttp body into a TokenBean with Gson on the network callback thread. It then posts onSuccess
 * to the main looper so the view is only touched on the UI thread. onSuccess stores the bean in
 * the static ConstansYdt.tokenBean, which other presenters read when building requests, so
 * getToken has to finish before those calls. The presenter is also passed as the INetWorkCallBack,
 * so noNetWork and onError reach the view.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.ISelectUiActBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.SelectUiActImpl;
import com.yd.bangbendi.mvp.view.ISelectUiView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.INetWorkCallBack;

public class SelectUIActPresenter extends INetWorkCallBack {
    private ISelectUiActBiz biz;
    private IGetTokenYdtBiz tokenBiz;
    private ISelectUiView view;

    public SelectUIActPresenter(ISelectUiView view) {
        this.view = view;
        tokenBiz = new GetTokenYdtImpl();
        biz = new SelectUiActImpl();
    }

    /**
     * Delegates navigation to the target activity class, passing the chosen city along; no network
     * callback is involved.
     */
    public <T extends Activity> void goAct(Context context,String city,Class<T> cla){
        biz.gotoAct(context,city,cla);
    }

    public void getToken(final Context context, String city) {
        // 获取token后解析成TokenBean，并在主线程中回调onSuccess
        tokenBiz.getToken(context, city, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body in one go, and an OkHttp body can only be consumed
                // once.
                String strResponse = response.body().string();
                Gson gson = new Gson();
                final TokenBean tokenBean = gson.fromJson(strResponse, TokenBean.class);
                // OkHttp runs onResponse off the main thread, so a Handler bound to the context's
                // main looper moves the success callback onto the UI thread.
                Handler handler = new Handler(context.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(tokenBean, TokenBean.class);
                    }
                });//  更新UI
            }
        }, this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // This is an exact class comparison, so only an object whose runtime class is TokenBean is
        // stored.
        if (t.getClass() == TokenBean.class) {
            ConstansYdt.tokenBean = (TokenBean) t;
            // Code 0 with the appid and then the token is sent to the view as two separate
            // messages.
            view.showError(0, "appid=" + ConstansYdt.tokenBean.getAppid());
            view.showError(0, "token=" + ConstansYdt.tokenBean.getToken());
        }
    }

    @Override
    public void onError(int error_code, String msg, Class cla) {
        view.showError(error_code, msg);
    }
}
