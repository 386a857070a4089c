/*
 * Submits a goods record entered on the view to the invoicing endpoint as an encoded query string.
 * postSuggestion requires the main fields to be non-empty. If ConstansYdt.tokenBean is unset, it
 * first fetches a token, caches it in that shared static, and posts from the token response.
 * Otherwise it posts at once on a TaskExecutor network task. onSuccess finishes the Activity given
 * to postSuggestion and saves the returned FeedBackBean; onError with code 0 passes the server
 * message to receiveSuccess.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IEnteringGoodsBiz;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.impl.EnteringGoodsImpl;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.view.IEnterIngGoodsView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TaskExecutor;

/**
 *  进销存页面的presenter
 */

public class EnteringGoodsPresenter extends INetWorkCallBack{
    private IGetTokenYdtBiz tokenYdtBiz;
    private IEnterIngGoodsView view;
    /**
     * Set by postSuggestion and read later by onSuccess to finish the screen and save the result.
     * postSuggestion must therefore run first, and the context must be an Activity for the cast in
     * onSuccess.
     */
    private Context context;
    private FeedBackBean feedBackBean;
    private IEnteringGoodsBiz Biz;

    public EnteringGoodsPresenter(IEnterIngGoodsView view) {
        this.view = view;
        this.tokenYdtBiz = new GetTokenYdtImpl();
        Biz = new EnteringGoodsImpl();
    }

    public void postSuggestion(final Context context) {
        this.context = context;
        // isEmpty is called on each getter, so all eight fields must be non-null strings here. If
        // any is empty the method returns without a request or a message. sendtype, createdate and
        // id are not checked.
        if (!view.getCid().isEmpty()&&
            !view.getName().isEmpty()&&
            !view.getPrice().isEmpty()&&
            !view.getNum().isEmpty()&&
            !view.getAllprice().isEmpty()&&
            !view.getType().isEmpty()&&
            !view.getRemark().isEmpty()&&
            !view.getUpdatedate().isEmpty()) {//判断编辑框内容不为空
            view.showLoading();
            // The token lives in the static ConstansYdt.tokenBean shared with other presenters.
            // The first request fetches and caches it; later requests reuse it without another
            // fetch.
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
                                // Gson returns null for an empty body. That case takes the else
                                // branch, which hides loading and shows nw_error_10003 with code
                                // -1.
                                TokenBean bean = gson.fromJson(response.body().string(),TokenBean.class);
                                if(bean !=null) {
                                    ConstansYdt.tokenBean = bean;
                                    // This second check only tests for null. Emptiness was already
                                    // checked before the token request.
                                    if (view.getCid() != null &&
                                            view.getName() != null &&
                                            view.getPrice() != null &&
                                            view.getNum() != null &&
                                            view.getAllprice() != null &&
                                            view.getType() != null &&
                                            view.getRemark() != null &&
                                            view.getUpdatedate() != null){//判断编辑框内容不为空

                                        // Every view value goes through encodeParam so that spaces
                                        // and other characters survive in the query. appid and
                                        // token are inserted unencoded.
                                        Biz.postEnteringGoods(context,
                                                "http://manage.localhub.example/API/Invoicing.ashx?sendtype=" +
                                                        encodeParam(view.getSendtype())+
                                                        "&appid=" + bean.getAppid() +
                                                        "&token=" + bean.getToken() +
                                                        "&cid=" + encodeParam(view.getCid()) +
                                                        "&name=" + encodeParam(view.getName())+
                                                        "&price=" + encodeParam(view.getPrice())+
                                                        "&num=" + encodeParam(view.getNum())+
                                                        "&allprice=" + encodeParam(view.getAllprice())+
                                                        "&type=" + encodeParam(view.getType())+
                                                        "&remark=" + encodeParam(view.getRemark())+
                                                        "&createdate=" + encodeParam(view.createdate())+
                                                        "&updatedate=" + encodeParam(view.getUpdatedate())+
                                                        "&id=" + encodeParam(view.getId())

                                                ,EnteringGoodsPresenter.this);
                                    }
                                } else {
                                    view.hideLoading();
                                    view.showError(-1, context.getResources().getString(R.string.nw_error_10003));
                                }
                            }

                        },this);
            } else {
                // The cached token is read inside the task, so the value used is whatever
                // ConstansYdt.tokenBean holds when the task runs, not when it was queued.
                TaskExecutor.executeNetTask(new Runnable() {
                    @Override
                    public void run() {
                        Biz.postEnteringGoods(context,
                                "http://manage.localhub.example/API/Invoicing.ashx?sendtype=" +
                                        encodeParam(view.getSendtype())+
                                        "&appid=" + ConstansYdt.tokenBean.getAppid() +
                                        "&token=" + ConstansYdt.tokenBean.getToken() +
                                        "&cid=" + encodeParam(view.getCid()) +
                                        "&name=" + encodeParam(view.getName())+
                                        "&price=" + encodeParam(view.getPrice())+
                                        "&num=" + encodeParam(view.getNum())+
                                        "&allprice=" + encodeParam(view.getAllprice())+
                                        "&type=" + encodeParam(view.getType())+
                                        "&remark=" + encodeParam(view.getRemark())+
                                        "&createdate=" + encodeParam(view.createdate())+
                                        "&updatedate=" + encodeParam(view.getUpdatedate())+
                                        "&id=" + encodeParam(view.getId())

                                ,EnteringGoodsPresenter.this);
                    }
                });
            }
        }
    }

    /**
     * String.valueOf turns null into the text "null" before encoding, so a null field is sent as
     * that literal.
     */
    private static String encodeParam(Object value) {
        return CodeUtil.encode(String.valueOf(value));
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    /**
     * Finishes the Activity before updating the view. The result is then cast to FeedBackBean and
     * saved to shared data with that same context, so a result of another type throws here.
     */
    @Override
    public <T> void onSuccess(T result, Class clazz) {
        //提交完成后关闭当前页面
        ((Activity) context).finish();
        view.hideLoading();
        feedBackBean = (FeedBackBean) result;
        MySharedData.putAllDate(context, feedBackBean);
    }

    @Override
    public void onError(int code, String msg, Class msgClass) {
        view.hideLoading();
        // Code 0 counts as success, and the server's message goes to receiveSuccess instead of
        // being shown as an error.
        if (code == 0){
            view.receiveSuccess(msg);
        } else {
            view.showError(code, msg);
        }
    }

}
