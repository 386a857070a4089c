/*
 * Posts an ad, lists local regions, and loads ad pricing data. Ads and getLocalRegion pass their
 * URL to OkhttpUtil. getAdsInfo runs the request on TaskExecutor's network task and parses three
 * parts of the JSON by hand. It stores them in instance fields and posts three onSuccess calls to
 * the main thread through hander. getLocalRegion records eventid in a field before building its
 * request.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yd.bangbendi.bean.AdsInfoBean;
import com.yd.bangbendi.bean.LocalRegionBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.IReciseAdsBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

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

public class ReviseAdsImpl implements IReciseAdsBiz {
    @Override
    public void Ads(Context context, TokenBean tokenBean, String action, String cid, String region, String ad, String adtitle, String adtype, String adurl, String admemo, INetWorkCallBack callBack) {
        // Only adtitle, adtype, adurl and admemo are URL-encoded. action, cid, region and ad go
        // into the URL as given.
        String url="http://api.cityhub.example/ad_post.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&action="+action+"&cid="+cid+"&region="+region+"&ad="+ad+"&adtitle="+Uri.encode(adtitle)+"&adtype="+Uri.encode(adtype)+"&adurl="+Uri.encode(adurl)+"&admemo="+Uri.encode(admemo);
       OkhttpUtil.getClass(context,url, ResultStateBean.class,OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }

    @Override
    public void getLocalRegion(Context context,TokenBean tokenBean,  String region, String action, INetWorkCallBack
            callBack, String eventid) {
        // The last eventid passed in is kept on the instance. It starts as "".
        this.eventid = eventid;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("appid", tokenBean.getAppid());
        params.put("token", tokenBean.getToken());
        params.put("eventid",  eventid);
        params.put("region", region);
        params.put("action", action);

        String url=AppendUrls.getUrl("http://api.cityhub.example/region_local_get.json",params);
        // The reply is parsed as an array of loclAllRegion, with false and an empty path given to
        // getArrayClass.
        OkhttpUtil.getArrayClass(context, url,tokenBean.getAppid(), LocalRegionBean.loclAllRegion.class,
                false,"",OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }

    @Override
    public void getAdsInfo(final Context context, TokenBean tokenBean, String action, OkhttpUtil.GetUrlMode getUrlMode, final INetWorkCallBack callBack) {
        final String url="http://api.cityhub.example/ad_post.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&action="+action;
        // The Handler is bound to the main looper so the results reach the callback on the UI
        // thread.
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
                            // The SortPrice list is created empty and given to the AdsInfoBean
                            // before the loop below adds to it.
                            ArrayList<AdsInfoBean.SortPriceBean> rulesBean=new ArrayList<AdsInfoBean.SortPriceBean>();
                            final AdsInfoBean abean=new AdsInfoBean(rulesBean);
                            // Dict and AreaPrice start as empty beans, so empty JSON objects still
                            // give non-null values to the callback.
                            AdsInfoBean.DictBean dict=new AdsInfoBean.DictBean();
                            AdsInfoBean.AreaPriceBean areaPrice=new AdsInfoBean.AreaPriceBean();
                            Gson gson = new Gson();
                            JSONObject json=new JSONObject(strDate);
                            // getJSONObject throws JSONException when "AreaPrice" is missing or is
                            // not an object, which jumps to the catch. An empty object keeps the
                            // default bean.
                            if (json.getJSONObject("AreaPrice").length()>0){
                                JSONObject jsonObj = json.getJSONObject("AreaPrice");
                                AdsInfoBean.AreaPriceBean packetinfoBeans = gson.fromJson(jsonObj.toString(), AdsInfoBean.AreaPriceBean.class);
                                areaPrice=packetinfoBeans;
                            }
                            // "Dict" follows the same rule. A missing key aborts the whole parse,
                            // even if AreaPrice parsed.
                            if (json.getJSONObject("Dict").length()>0){
                                JSONObject jsonObj = json.getJSONObject("Dict");
                                AdsInfoBean.DictBean packetinfoBeans = gson.fromJson(jsonObj.toString(), AdsInfoBean.DictBean.class);
                                dict=packetinfoBeans;
                            }
                            // Each SortPrice element is turned back into a string and parsed by
                            // Gson on its own. An empty array leaves the list empty.
                            if(json.getJSONArray("SortPrice").length()>0) {
                                JSONArray jsonArray = json.getJSONArray("SortPrice");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    AdsInfoBean.SortPriceBean rulesBean1 = gson.fromJson(jsonArray.get(i).toString(), AdsInfoBean.SortPriceBean.class);
                                    rulesBean.add(rulesBean1);
                                }
                            }
                            // Final copies are needed because the anonymous Runnable below can
                            // only capture final locals.
                            final AdsInfoBean.DictBean finalDict=dict;
                            final AdsInfoBean.AreaPriceBean finalAreaPrice=areaPrice;
                            // The fields are set on the response thread before the post, so they
                            // already hold this response when the callback runs.
                            Abean=abean;
                            dictBean=finalDict;
                            areaPriceBean=finalAreaPrice;
                            // The callback receives three onSuccess calls in a fixed order, each
                            // tagged with its class: AdsInfoBean, then DictBean, then
                            // AreaPriceBean.
                            hander.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onSuccess(abean,AdsInfoBean.class);
                                    callBack.onSuccess(finalDict,AdsInfoBean.DictBean.class);
                                    callBack.onSuccess(finalAreaPrice,AdsInfoBean.AreaPriceBean.class);


                                }
                            });
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            // Gson and JSON parse errors are both printed and passed to
                            // exceptionUtil.netWork on the response thread.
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

    private String eventid = "";

    AdsInfoBean Abean;
    AdsInfoBean.DictBean dictBean;
    AdsInfoBean.AreaPriceBean areaPriceBean;
    Handler hander;
}
