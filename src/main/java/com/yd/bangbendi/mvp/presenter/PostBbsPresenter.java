/*
 * Loads top-level forum categories and posts a new forum topic for an IPostBbsView. postSuggestion
 * checks the required fields, then builds a query from the view's title, content, category, four
 * uploads and region. When ConstansYdt.tokenBean is empty it first fetches a token and posts from
 * that callback; otherwise it posts on a network task thread. Replies come back through this
 * presenter as INetWorkCallBack: a category list fills the adapter, and a post reply or error code
 * 0 is reported as success.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.BBSCatBean;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IPostBbsBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.PostBbsImpl;
import com.yd.bangbendi.mvp.view.IPostBbsView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TaskExecutor;

public class PostBbsPresenter extends INetWorkCallBack {
    private IPostBbsView view;
    private IPostBbsBiz Biz;
    private IGetTokenYdtBiz tokenYdtBiz;
    /**
     * Only postSuggestion sets this field. onSuccess needs it to save a FeedBackBean, so a post
     * reply depends on postSuggestion having run.
     */
    private Context context;
    private FeedBackBean feedBackBean;

    public PostBbsPresenter(IPostBbsView view) {
        this.view = view;
        tokenYdtBiz = new GetTokenYdtImpl();
        Biz = new PostBbsImpl();
    }

    public void getTopCatData(Context context, TokenBean tokenBean, String eventId) {
        // No loading indicator is shown, and the category list arrives in onSuccess as BBSCatBean.
        Biz.getTopCatData(context, tokenBean, eventId, this);
    }

    public void postSuggestion(final Context context) {
        this.context = context;
        // Content, title and category id must all be non-empty; otherwise the method returns
        // before showing loading.
        if (view.getContent().isEmpty() || view.getbbsTitle().isEmpty() || view.getCid().isEmpty())
            return;
        view.showLoading();
        if (ConstansYdt.tokenBean == null) {
            //以 token 为参数调用接口获取 appid 和 token。
            String url = "http://api.localinfo.example/api_find_get.json?token=TOKEN_PLACEHOLDER" +
                    "&appname=" + CodeUtil.encode("技术测试");
            Callback callback = new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Gson gson = new Gson();
                    // Called on OkHttp's thread once the token reply arrives. A parsed token is
                    // stored globally before the post query is built.
                    TokenBean tokenBean = gson.fromJson(response.body().string(), TokenBean.class);
                    if (tokenBean != null) {
                        ConstansYdt.tokenBean = tokenBean;
                        // Only content and title pass through CodeUtil.encode. Ids, upload values
                        // and region are appended unchanged.
                        String url = "http://api.localinfo.example/groups_post.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() +
                                "&uid=" + view.getUid() + "&eventid=" + view.getEventid() + "&id=" + view.getId() + "&content=" + CodeUtil.encode(view.getContent()) +
                                "&title=" + CodeUtil.encode(view.getbbsTitle()) + "&cid=" + view.getCid() + "&upload1=" + view.getUpload1() +
                                "&upload2=" + view.getUpload2() + "&upload3=" + view.getUpload3()
                                + "&upload4=" + view.getUpload4() + "&region=" + view.getRegion();
                        Biz.postBBs(context, url, PostBbsPresenter.this);
                    } else {
                        // A null parse result is reported as code -1 with the nw_error_10003
                        // string.
                        view.showError(-1, context.getResources().getString(R.string.nw_error_10003));
                    }
                }
            };
            tokenYdtBiz.getToken(context, url, callback, this);
        } else {
            TaskExecutor.executeNetTask(new Runnable() {
                @Override
                public void run() {
                    // Builds the same query as the token path, from the token already stored.
                    String url = "http://api.localinfo.example/groups_post.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken() +
                            "&uid=" + view.getUid() + "&eventid=" + view.getEventid() + "&id=" + view.getId() + "&content=" + CodeUtil.encode(view.getContent()) +
                            "&title=" + CodeUtil.encode(view.getbbsTitle()) + "&cid=" + view.getCid() + "&upload1=" + view.getUpload1() + "&upload2=" + view.getUpload2() +
                            "&upload3=" + view.getUpload3() + "&upload4=" + view.getUpload4() + "&region=" + view.getRegion();
                    Biz.postBBs(context, url, PostBbsPresenter.this);
                }
            });

        }

    }


    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T object, Class cla) {
        view.hideLoading();
        if (cla == BBSCatBean.class) {
            ArrayList<BBSCatBean> beans = (ArrayList<BBSCatBean>) object;
            view.setTopCatAdapter(beans);
        }
        if (cla == FeedBackBean.class) {
            feedBackBean = (FeedBackBean) object;
            MySharedData.putAllDate(context, feedBackBean);
            // A post reply is always saved, but the view is told only when its state is 0.
            if (feedBackBean.getState() == 0)
                view.receiveSuccess();
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, Class cla) {
        view.hideLoading();
        if (errorCode == 0) {
            // Code 0 is reported as a successful post, the same as a state-0 FeedBackBean in
            // onSuccess.
            view.receiveSuccess();
        } else {
            view.showError(errorCode, errorMsg);
        }
    }
}
