/*
 * Submits a custom link. postSuggestion requires title, action, link and upload to be non-empty
 * and makes sure an API token is cached in the static ConstansYdt.tokenBean. It then sends the
 * link query through the business object with this presenter as the callback. Without a cached
 * token it fetches one and posts from the token response; with one it posts through TaskExecutor.
 * Results come back through noNetWork, onSuccess and onError, which use the context saved by
 * postSuggestion.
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
import com.yd.bangbendi.mvp.biz.IReviseDiyLinkBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.ReviseDiyLinkImpl;
import com.yd.bangbendi.mvp.view.IReviseDiyLinkActView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TaskExecutor;

public class ReviseDiyLinkPresenter extends INetWorkCallBack {
    private IReviseDiyLinkActView view;
    private IGetTokenYdtBiz tokenYdtBiz;
    /**
     * Set at the start of postSuggestion and cast to Activity in onSuccess, so the caller must
     * pass an Activity.
     */
    private Context context;
    private FeedBackBean feedBackBean;
    /**
     * Its postLink call performs the submission on both token paths.
     */
    private IReviseDiyLinkBiz reviseDiyLinkBiz;

    public ReviseDiyLinkPresenter(IReviseDiyLinkActView view) {
        this.view = view;
        tokenYdtBiz = new GetTokenYdtImpl();
        reviseDiyLinkBiz = new ReviseDiyLinkImpl();
    }

    public void postSuggestion(final Context context) {
        this.context = context;
        // For example, an empty link makes the method return here without showing loading or
        // sending anything.
        if (view.getLinkTitle().isEmpty() || view.getAction().isEmpty() || view.getLink().isEmpty() || view.getUpload().isEmpty()) {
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
                    // Gson returns null for an empty body, which leads to the error branch below.
                    TokenBean tokenBean = gson.fromJson(response.body().string(), TokenBean.class);
                    if (tokenBean != null) {
                        // Once cached, the token lets later calls skip this request and take the
                        // else branch.
                        ConstansYdt.tokenBean = tokenBean;
                        if (view.getLinkTitle() != null && view.getLink() != null && view.getUpload() != null) {
                            // Title and link both go through CodeUtil.encode; id_N and upload are
                            // appended exactly as the view returns them.
                            reviseDiyLinkBiz.postLink(context, "http://api.localservice.example/life_diy_link.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&uuid=" + view.getUuid() + "&secret=" + view.getSecret() + "&action=" + view.getAction() + "&id_N=" + view.getId_N() + "&title=" + CodeUtil.encode(view.getLinkTitle()) + "&link=" + CodeUtil.encode(view.getLink()) + "&upload=" + view.getUpload(), ReviseDiyLinkPresenter.this);
                        }
                    } else {
                        // Reports code -1 and leaves the token null, so the next attempt fetches
                        // again.
                        view.showError(-1, context.getResources().getString(R.string.nw_error_10003));
                    }
                }
            }, this);
        } else {
            TaskExecutor.executeNetTask(new Runnable() {
                @Override
                public void run() {
                    // Same query, built from the cached token's appid and token.
                    reviseDiyLinkBiz.postLink(context, "http://api.localservice.example/life_diy_link.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken() + "&uuid=" + view.getUuid() + "&secret=" + view.getSecret() + "&action=" + view.getAction() + "&id_N=" + view.getId_N() + "&title=" + CodeUtil.encode(view.getLinkTitle()) + "&link=" + CodeUtil.encode(view.getLink()) + "&upload=" + view.getUpload(), ReviseDiyLinkPresenter.this);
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
        // Code 0 counts as success and shows msg through receiveSuccess; any other code goes to
        // showError.
        if (code == 0) {
            view.receiveSuccess(msg);
        } else {
            view.showError(code, msg);
        }
    }
}
