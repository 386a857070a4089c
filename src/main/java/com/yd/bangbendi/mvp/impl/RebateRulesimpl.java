/*
 * Loads rebate rules and points settings, rule info, and posts a cashback request. getRebateRules
 * builds a query URL, binds a Handler to the main looper and runs the request on TaskExecutor's
 * network task. It then parses the body by hand into a RebateRulesBean plus a separate PointsBean
 * and posts both to the callback on the main thread. getRuleInfo and postCashback hand a URL and a
 * target bean class to OkhttpUtil.getClass. The fields Rbean, Pbean and hander belong to the
 * instance and are reassigned on every getRebateRules call.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.RebateRulesBean;
import com.yd.bangbendi.bean.RuleInfoBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IRebateRulesBiz;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.TaskExecutor;
import utils.exceptionUtil;

public class RebateRulesimpl implements IRebateRulesBiz {
    @Override
    public void getRebateRules(final Context context, TokenBean tokenBean, String uuid, String secret, OkhttpUtil.GetUrlMode getUrlMode, final INetWorkCallBack callBack) {
        final String url="http://api.cityhub.example/cashrule_get.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&uuid="+uuid+"&secret="+secret;
        // The Handler uses the context's main looper, so the onSuccess calls posted at the end run
        // on the UI thread and not on the OkHttp response thread.
        hander =new Handler(context.getMainLooper());
        TaskExecutor.executeNetTask(new Runnable() {
            @Override
            public void run() {
                OkhttpUtil.getDate(context, url, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                    try {
                        String strDate = response.body().string();
                        System.out.println(strDate);
                        // The rules list is created empty and given to Rbean first; the Rules loop
                        // below adds to this same list variable.
                        ArrayList<RebateRulesBean.RulesBean> rulesBean=new ArrayList<RebateRulesBean.RulesBean>();
                        Rbean=new RebateRulesBean(rulesBean);
                        // Pbean starts as an empty PointsBean, so an empty "Points" object still
                        // passes a non-null bean to the callback.
                        Pbean=new RebateRulesBean.PointsBean();
                        Gson gson = new Gson();
                        JSONObject json=new JSONObject(strDate);
                        // getJSONObject throws JSONException when "Points" is missing or is not an
                        // object, which sends control to the catch below. An empty object skips
                        // Gson and keeps the default.
                        if (json.getJSONObject("Points").length()>0){
                            JSONObject jsonObj = json.getJSONObject("Points");
                            RebateRulesBean.PointsBean packetinfoBeans = gson.fromJson(jsonObj.toString(), RebateRulesBean.PointsBean.class);
                            Pbean=packetinfoBeans;
                        }
                        // A missing "Rules" key also throws. An empty array leaves the list empty.
                        // Each element is turned back into a string and parsed by Gson on its own.
                        if(json.getJSONArray("Rules").length()>0) {
                            JSONArray jsonArray = json.getJSONArray("Rules");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                RebateRulesBean.RulesBean rulesBean1 = gson.fromJson(jsonArray.get(i).toString(), RebateRulesBean.RulesBean.class);
                                rulesBean.add(rulesBean1);
                            }
                        }
                        // The callback receives two onSuccess calls in a fixed order: the
                        // RebateRulesBean first, then the PointsBean. Each call is tagged with its
                        // class so the receiver can tell them apart.
                        hander.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(Rbean,RebateRulesBean.class);
                                callBack.onSuccess(Pbean,RebateRulesBean.PointsBean.class);


                            }
                        });
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // Parse failures are printed and passed to exceptionUtil.netWork on the
                        // response thread, not through hander.
                        exceptionUtil.netWork(context, null, callBack, e);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        exceptionUtil.netWork(context, null, callBack, e);
                    }

                    }
                },callBack);
            }
        });
    }

    @Override
    public void getRuleInfo(Context context, TokenBean tokenBean, String uuid, String secret, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {
        // Parameter values are concatenated into the URL without encoding. The caller's getUrlMode
        // is passed straight through.
        String url="http://api.cityhub.example/ruleinfo_get.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&uuid="+uuid+"&secret="+secret;
        OkhttpUtil.getClass(context,url, RuleInfoBean.class,getUrlMode,callBack);
    }

    @Override
    public void postCashback(Context context, String url, INetWorkCallBack callBack) {
        // The caller supplies the complete URL; the reply is parsed as a FeedBackBean in NORMAL
        // mode.
        OkhttpUtil.getClass(context,url, FeedBackBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }


    /**
     * These hold the last parsed results and are read inside the posted Runnable.
     */
    RebateRulesBean Rbean;
    RebateRulesBean.PointsBean Pbean;
    Handler hander;
}
