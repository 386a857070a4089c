/*
 * Submits an activity post. postSuggestion checks the view's required values, makes sure an API
 * token is available, then builds the post query and hands it to the business object with this
 * presenter as the result callback. The token is kept in the static ConstansYdt.tokenBean, which
 * other presenters share, so only the first call fetches it. Later calls post straight away
 * through TaskExecutor. Results return through the INetWorkCallBack overrides, which use the
 * context saved by postSuggestion, so postSuggestion must run before them.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IReviseActiveBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.ReviseActiveImpl;
import com.yd.bangbendi.mvp.view.IReviseActiveActView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TaskExecutor;

public class ReviseActivePresenter extends INetWorkCallBack {
    private IReviseActiveActView view;
    private IGetTokenYdtBiz tokenYdtBiz;
    /**
     * Set at the start of postSuggestion and cast to Activity in onSuccess, so the caller must
     * pass an Activity.
     */
    private Context context;
    /**
     * Holds the last successful response after it is given to MySharedData.putAllDate.
     */
    private FeedBackBean feedBackBean;
    /**
     * Its postActive call does the actual submission on both token paths.
     */
    private IReviseActiveBiz reviseCouponBiz;

    public ReviseActivePresenter(IReviseActiveActView view) {
        this.view = view;
        tokenYdtBiz = new GetTokenYdtImpl();
        reviseCouponBiz = new ReviseActiveImpl();
    }

    public void postSuggestion(final Context context) {
        this.context = context;
        // If any of these eight values is empty, the method returns before showLoading, so nothing
        // is sent and nothing is shown. For example, a blank region stops the post here.
        if (view.getActiveTitle().isEmpty() || view.getAction().isEmpty() || view.getEndtime().isEmpty() || view.getBegintime().isEmpty() || view.getUpload().isEmpty() || view.getTelno().isEmpty() || view.getNum().isEmpty() || view.getRegion().isEmpty()) {
            return;
        }
        view.showLoading();
        // No cached token yet: fetch one first, then post
        if (ConstansYdt.tokenBean == null) {
            // The app name parameter goes through CodeUtil.encode before it is appended.
            tokenYdtBiz.getToken(context, "http://api.localservice.example/api_find_get.json?token=YOUR_TOKEN&appname=" + CodeUtil.encode("\u6280\u672f\u6d4b\u8bd5"), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Gson gson = new Gson();
                    // Gson returns null for an empty body, which takes the error branch below.
                    TokenBean tokenBean = gson.fromJson(response.body().string(), TokenBean.class);
                    if (tokenBean != null) {
                        // Once the token is cached, the next postSuggestion takes the else branch
                        // and skips this request.
                        ConstansYdt.tokenBean = tokenBean;
                        if (view.getActiveTitle() != null && view.getNum() != null && view.getBegintime() != null && view.getEndtime() != null) {
                            // Only title and content go through CodeUtil.encode; every other value
                            // is appended exactly as the view returns it.
                            reviseCouponBiz.postActive(context, "http://api.localservice.example/life_active_post.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uuid=" + view.getUuid() + "&secret=" + view.getSecret() + "&action=" + view.getAction() + "&eventid=" + view.getEventid() + "&title=" + CodeUtil.encode(view.getActiveTitle()) + "&num=" + view.getNum() + "&telno=" + view.getTelno() + "&begintime=" + view.getBegintime() + "&endtime=" + view.getEndtime() + "&content=" + CodeUtil.encode(view.getContent()) + "&state=" + view.getState() + "&upload=" + view.getUpload() + "&region=" + view.getRegion(), ReviseActivePresenter.this);
                        }
                    } else {
                        // ConstansYdt.tokenBean stays null here, so the next attempt fetches a
                        // token again.
                        view.showError(-1, context.getResources().getString(R.string.nw_error_10003));
                    }
                }
            }, this);
        } else {
            // With a cached token, the post is handed to TaskExecutor.executeNetTask instead of
            // running inline in the caller.
            TaskExecutor.executeNetTask(new Runnable() {
                @Override
                public void run() {
                    reviseCouponBiz.postActive(context, "http://api.localservice.example/life_active_post.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken() + "&uuid=" + view.getUuid() + "&secret=" + view.getSecret() + "&action=" + view.getAction() + "&eventid=" + view.getEventid() + "&title=" + CodeUtil.encode(view.getActiveTitle()) + "&num=" + view.getNum() + "&telno=" + view.getTelno() + "&begintime=" + view.getBegintime() + "&endtime=" + view.getEndtime() + "&content=" + CodeUtil.encode(view.getContent()) + "&state=" + view.getState() + "&upload=" + view.getUpload() + "&region=" + view.getRegion(), ReviseActivePresenter.this);
                }
            });
        }
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        ((Activity) context).finish();
        // The Activity is finished before loading is hidden. t must be a FeedBackBean, or the cast
        // throws.
        view.hideLoading();
        feedBackBean = (FeedBackBean) t;
        MySharedData.putAllDate(context, feedBackBean);
    }

    @Override
    public void onError(int code, String msg, Class cla) {
        view.hideLoading();
        // Code 0 counts as success: onError(0, msg, cla) shows msg through receiveSuccess, while
        // any other code, such as -1, goes to showError.
        if (code == 0) {
            view.receiveSuccess(msg);
        } else {
            view.showError(code, msg);
        }
    }
}
