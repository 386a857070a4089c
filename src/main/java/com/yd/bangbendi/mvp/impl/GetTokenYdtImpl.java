/*
 * Obtains a token in two chained requests run on a background task. The first GET to url1 returns
 * an access id and key, and the second request exchanges them at token.json. The caller's Callback
 * receives the second response directly. netCallBack is passed to both requests and receives the
 * error report when the first reply can't be parsed or read.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yd.bangbendi.bean.TokenGetBean;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.ICallBack;
import utils.OkhttpUtil;
import utils.TaskExecutor;
import utils.exceptionUtil;

public class GetTokenYdtImpl implements IGetTokenYdtBiz {

    @Override
    public void getToken(Context context,String url1,Callback callBack, ICallBack netCallBack) {
        // The chain starts inside TaskExecutor.executeNetTask, so getToken returns at once and the
        // token arrives later through the callbacks.
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                OkhttpUtil.getDate(context,url1, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String d = null;
                        try {
                            Gson gson = new Gson();
                            // Reading the body consumes it, so the text is kept in d for the JSON
                            // error path below.
                            d = response.body().string();
                            TokenGetBean getBean = gson.fromJson(d, TokenGetBean.class);
                            // exchange the access id and key for the token
                            String url2 = "http://api.shopapp.example/token.json?" + "access_id=" + getBean.getAccess_id() + "&" + "access_key=" + getBean.getAccess_key();
                            OkhttpUtil.getDate(context,url2, callBack, netCallBack);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            // On malformed JSON, the raw text d is passed to getErrorStatus along
                            // with url1 and TokenGetBean so that netCallBack is told of the
                            // failure, and the second request is not sent.
                            OkhttpUtil.getErrorStatus(context, TokenGetBean.class, url1, netCallBack, d, new Gson());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An IOException while reading the first body goes to
                            // exceptionUtil.netWork, and the exchange at token.json is never
                            // attempted.
                            exceptionUtil.netWork(context, null, netCallBack, e);
                        }
                    }
                }, netCallBack);
            }
        });
    }
}
