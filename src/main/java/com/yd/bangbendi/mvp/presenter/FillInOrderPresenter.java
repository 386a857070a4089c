/*
 * Posts a single-product order (uid, shopid, product name, price, num, message) read from the
 * view. If ConstansYdt.tokenBean is null, it first fetches and caches a token and posts from that
 * response; otherwise it posts at once on a TaskExecutor network task. The view's values are not
 * validated. A failed token parse is sent through postError to onError on the main thread with
 * code -1. Replies are parsed as FeedBackBean and saved. A state of 0 in onSuccess, or code 0 in
 * onError, reports success to the view.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IFillInOrderBiz;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.impl.FillInOderImpl;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.view.IFillInOrderView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TaskExecutor;

/**
 * 填写订单页面的presenter
 */

public class FillInOrderPresenter extends INetWorkCallBack{
    private IGetTokenYdtBiz tokenYdtBiz;
    private IFillInOrderView view;
    /**
     * Set by postSuggestion and needed in onSuccess to save the reply to shared data, so
     * postSuggestion must run before any callback.
     */
    private Context context;
    private FeedBackBean feedBackBean;
    private IFillInOrderBiz fillInOrderBiz;


    public FillInOrderPresenter(IFillInOrderView view) {
        this.view = view;
        this.tokenYdtBiz = new GetTokenYdtImpl();
        fillInOrderBiz = new FillInOderImpl();

    }

    public void postSuggestion(final Context context) {
        this.context = context;
            // No field checks are made, unlike the sibling presenters. Loading is shown and the
            // request always proceeds, with null values sent as the text "null".
            view.showLoading();
            if (ConstansYdt.tokenBean == null) {//先获取Token
                tokenYdtBiz.getToken(context,
                        "http://api.localhub.example/api_find_get.json?token=YOUR_API_TOKEN&appname="
                                + CodeUtil.encode("\u6280\u672f\u6d4b\u8bd5"), new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                Gson gson = new Gson();
                                TokenBean bean = gson.fromJson(response.body().string(),TokenBean.class);
                                if(bean !=null) {
                                    ConstansYdt.tokenBean = bean;
                                        // The freshly parsed bean supplies appid and token; each
                                        // view value is encoded through encodeParam.
                                        fillInOrderBiz.postFillInOrder(context,
                                                "http://api.localhub.example/shoppoint_post.json?appid=" + bean.getAppid() +
                                                        "&token=" + bean.getToken() +
                                                        "&uid=" + encodeParam(view.getUid())+
                                                        "&shopid=" + encodeParam(view.getShopid())+
                                                        "&pname=" + encodeParam(view.getPnaem())+
                                                        "&price=" + encodeParam(view.getPrice())+
                                                        "&num=" + encodeParam(view.getNum())+
                                                        "&message=" + encodeParam(view.getMessage())
                                                ,FillInOrderPresenter.this);
                                } else {
                                    // Goes through postError so that onError and its view calls
                                    // run on the main looper, whatever thread delivers this
                                    // response.
                                    postError(context.getResources().getString(R.string.nw_error_10003));
                                }
                            }

                        },this);
            } else {
                // The task reads ConstansYdt.tokenBean when it runs, not when it is queued.
                TaskExecutor.executeNetTask(new Runnable() {
                    @Override
                    public void run() {
                        fillInOrderBiz.postFillInOrder(context,
                                "http://api.localhub.example/shoppoint_post.json?appid=" + ConstansYdt.tokenBean.getAppid() +
                                        "&token=" + ConstansYdt.tokenBean.getToken()+
                                        "&uid=" + encodeParam(view.getUid())+
                                        "&shopid=" + encodeParam(view.getShopid())+
                                        "&pname=" + encodeParam(view.getPnaem())+
                                        "&price=" + encodeParam(view.getPrice())+
                                        "&num=" + encodeParam(view.getNum())+
                                        "&message=" + encodeParam(view.getMessage())
                                ,FillInOrderPresenter.this);
                    }
                });
            }

    }

    private void postError(final String msg) {
        // Posting to a Handler on the main looper moves the view updates onto the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Passes a null msgClass, which this class's onError does not read.
                onError(-1, msg, null);
            }
        });
    }

    private static String encodeParam(Object value) {
        return CodeUtil.encode(String.valueOf(value));
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T result, Class clazz) {
        view.hideLoading();
        feedBackBean = (FeedBackBean) result;
        // The reply is saved before its state is checked, so replies that do not report success
        // are stored as well.
        MySharedData.putAllDate(context, feedBackBean);
        // Only state 0 reaches receiveSuccess; any other state just hides loading, without showing
        // a message.
        if (feedBackBean.getState() == 0){//成功
            view.receiveSuccess();
        }

    }

    @Override
    public void onError(int code, String msg, Class msgClass) {
        view.hideLoading();
        // Code 0 is also treated as success, so either callback path can call receiveSuccess.
        if (code == 0){
            view.receiveSuccess();
        } else {
            view.showError(code, msg);
        }

    }

}
