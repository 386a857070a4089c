/*
 * Posts a complaint or suggestion built from the view's fields to the feedback endpoint. It
 * follows the same token-then-post flow as the other presenters: if ConstansYdt.tokenBean is null,
 * it fetches a token, caches it and posts from the token response; otherwise it posts on a
 * TaskExecutor network task. onSuccess closes the Activity passed to postSuggestion and saves the
 * returned FeedBackBean. Every onError code, including 0, is shown as an error. finishResult lets
 * a caller close a screen with RESULT_OK.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IFeedBackBiz;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.impl.FeedBackImpl;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.view.IFeedBackActView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TaskExecutor;

/**
 *  投诉建议页面的presenter
 */

public class FeedBackPresenter extends INetWorkCallBack{
    private IGetTokenYdtBiz tokenYdtBiz;
    private IFeedBackActView view;
    /**
     * Kept from postSuggestion for onSuccess, which casts it to Activity to finish it and uses it
     * to save the result.
     */
    private Context context;
    private FeedBackBean feedBackBean;
    private IFeedBackBiz feedbackBiz;

    public FeedBackPresenter(IFeedBackActView view) {
        this.view = view;
        this.tokenYdtBiz = new GetTokenYdtImpl();
        feedbackBiz = new FeedBackImpl();

    }

    public void postSuggestion(final Context context) {
        this.context = context;
        // Six fields must be non-empty before anything is sent, and each getter must return
        // non-null for isEmpty to be called. upload is not checked, so it may be empty or null.
        if (!view.getTruename().isEmpty()&&
            !view.getAddtime().isEmpty()&&
            !view.getContent().isEmpty()&&
            !view.getLx().isEmpty()&&
            !view.getPhone().isEmpty()&&
            !view.getRole().isEmpty()) {//判断编辑框内容不为空
            view.showLoading();
            // The token fetched here is stored in the shared static and reused by later calls from
            // any presenter that reads ConstansYdt.tokenBean.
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
                                // A null parse result (for example, from an empty body) hides
                                // loading and shows nw_error_10003 with code -1.
                                TokenBean bean = gson.fromJson(response.body().string(),TokenBean.class);
                                if(bean !=null) {
                                    ConstansYdt.tokenBean = bean;
                                    // This null check covers five fields; addtime and upload are
                                    // not tested again here.
                                    if (view.getLx() != null &&
                                            view.getContent() != null &&
                                            view.getPhone() != null &&
                                            view.getTruename() != null &&
                                            view.getRole() != null){//判断编辑框内容不为空

                                        // View values are encoded through encodeParam; appid and
                                        // token come straight from the freshly parsed bean.
                                        feedbackBiz.postSuggestion(context,
                                                "http://api.localhub.example/sysfeed_post.json?appid=" + bean.getAppid() +
                                                        "&token=" + bean.getToken() +
                                                        "&truename=" + encodeParam(view.getTruename()) +
                                                        "&role=" + encodeParam(view.getRole()) +
                                                        "&lx=" + encodeParam(view.getLx())+
                                                        "&phone=" + encodeParam(view.getPhone())+
                                                        "&content=" + encodeParam(view.getContent())+
                                                        "&addtime=" + encodeParam(view.getAddtime())+
                                                        "&upload=" + encodeParam(view.getUpload())
                                                ,FeedBackPresenter.this);
                                    }
                                } else {
                                    view.hideLoading();
                                    view.showError(-1, context.getResources().getString(R.string.nw_error_10003));
                                }
                            }

                        },this);
            } else {
                // Uses the cached token, so no fetch is needed. The request is built and sent
                // inside the network task, not on the caller's thread.
                TaskExecutor.executeNetTask(new Runnable() {
                    @Override
                    public void run() {
                        feedbackBiz.postSuggestion(context,
                                "http://api.localhub.example/sysfeed_post.json?appid=" + ConstansYdt.tokenBean.getAppid() +
                                        "&token=" + ConstansYdt.tokenBean.getToken() +
                                        "&truename=" + encodeParam(view.getTruename()) +
                                        "&role=" + encodeParam(view.getRole()) +
                                        "&lx=" + encodeParam(view.getLx())+
                                        "&phone=" + encodeParam(view.getPhone())+
                                        "&content=" + encodeParam(view.getContent())+
                                        "&addtime=" + encodeParam(view.getAddtime())+
                                        "&upload=" + encodeParam(view.getUpload())
                                ,FeedBackPresenter.this);
                    }
                });
            }
        }
    }

    /**
     * A null value is sent as the encoded text "null", because String.valueOf runs before
     * encoding.
     */
    private static String encodeParam(Object value) {
        return CodeUtil.encode(String.valueOf(value));
    }

    public void finishResult(Activity context) {
        // Setting RESULT_OK before finish lets the screen that started this one see a successful
        // result.
        context.setResult(Activity.RESULT_OK);
        context.finish();
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    /**
     * The Activity is finished first. The result is then cast to FeedBackBean and saved with the
     * stored context, so postSuggestion must have run with an Activity.
     */
    @Override
    public <T> void onSuccess(T result, Class clazz) {
        //提交成功后关闭当前页面
        ((Activity) context).finish();
        view.hideLoading();
        feedBackBean = (FeedBackBean) result;
        MySharedData.putAllDate(context, feedBackBean);
    }

    @Override
    public void onError(int code, String msg, Class msgClass) {
        // Unlike EnteringGoodsPresenter, code 0 gets no special case here; every code is passed to
        // showError.
        view.hideLoading();
        view.showError(code, msg);
    }

}
