/*
 * Fetches trading-area data over HTTP: life categories, local regions, hot listings and paged
 * company listings, each by building a query URL from the token bean and filters and passing it to
 * OkhttpUtil. Most public fetchers end in a single OkhttpUtil.getArrayClass call. getLifeCatNDate
 * and getLocalRegionDate instead run the request on a TaskExecutor network task, parse the JSON
 * array themselves with Gson and post results to the main thread through the hander field. The
 * eventid field is shared state: getLocalRegion stores its argument there, getLifeCatNDate
 * overwrites it with the first category's eventid, and getLocalRegionDate reads it when it
 * requests listings.
 */
package com.yd.bangbendi.mvp.impl;

import android.content.Context;
import android.os.Handler;

import bean.UserCompanyBean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.yd.bangbendi.bean.LifeCatBean;
import com.yd.bangbendi.bean.LifehotDataBean;
import com.yd.bangbendi.bean.LocalRegionBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.mvp.biz.ITradingAreaBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.NetworkUtil;
import utils.OkhttpUtil;
import utils.TaskExecutor;

public class TradingImpl implements ITradingAreaBiz {
    /**
     * Handler on the main looper, created anew on each networked call of getLifeCatNDate or
     * getLocalRegionDate; the response callbacks read this field, so a later call replaces it for
     * any response still pending.
     */
    Handler hander;

    //区域集合标示
    private String eventid = "";
    /**
     * Loads the category list for eventId by delegating to getLifeCat.
     */
    @Override
    public void getTradindAreaDate(final Context context, final TokenBean tokenBean, final String city, final String eventId, final INetWorkCallBack callBack) {
        getLifeCat(context,tokenBean,city,eventId,callBack);
    }

    public void getLifeV2() {

    }
    /**
     * When isMainThread is true the request moves to a TaskExecutor network task so the caller's
     * thread is not blocked; otherwise getLifeNDate runs inline on the current thread. Both
     * branches pass the eventid parameter, which shadows the field of the same name.
     */
    @Override
    public void getLifeGetNDate(final Context context, boolean isMainThread, final TokenBean tokenBean, final String uid, final String eventid, final String sortId, final String classId, final String px, final String city, final int page, final OkhttpUtil.GetUrlMode status, final INetWorkCallBack callBack) {
        if (isMainThread){
            TaskExecutor.executeNetTask(new Runnable() {
                @Override
                public void run() {
                    getLifeNDate(context,tokenBean,eventid,sortId,classId,px,city,page,status,callBack);
                }
            });
        }else {
            getLifeNDate(context,tokenBean,eventid,sortId,classId,px,city,page,status,callBack);
        }

    }

    /**
     * Requests the local regions for a region/action pair and delivers them as
     * LocalRegionBean.loclAllRegion items; unlike getLocalRegionDate it does no network check and
     * no main-thread posting of its own.
     */
    @Override
    public void getLocalRegion(final Context context, final TokenBean tokenBean, String region, String action, final INetWorkCallBack callBack, String eventid) {
        // Stored so getLocalRegionDate later uses the same eventid when it requests listings for
        // the region.
        this.eventid = eventid;
        HashMap<String,String> params = new HashMap<>();
        params.put("appid",tokenBean.getAppid());
        params.put("token",tokenBean.getToken());
        params.put("eventid",eventid);
        params.put("region",region);
        params.put("action",action);
        String url = AppendUrls.getUrl("http://api.bangbendi.com/region_local_get.json",params);
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), LocalRegionBean.loclAllRegion.class, false, "", OkhttpUtil.GetUrlMode.NORMAL, callBack);
    }


    /**
     * Same endpoint as getLifeNDate, but the city is encoded with CodeUtil.encode, the page size
     * is fixed at 3, and the results map to LifehotDataBean.
     */
    @Override
    public void getLifeHotData(Context context, TokenBean tokenBean, String uid, String eventid, String sortId,
                               String classId, String px, String city, int page, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack) {
        String url = "http://api.bangbendi.com/life_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&eventid=" + eventid + "&sortid=" + sortId + "&classid=" + classId + "&px=" + px + "&region=" + CodeUtil.encode(city) + "&pageindex=" + page + "&pagesize=3";
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), LifehotDataBean.class, false, "", getUrlMode, callBack);
    }

    /**
     * When offline, it still calls getLifeGetNDate on the current thread for page 1 and then
     * reports noNetWork. When online, it fetches the category list on a network thread and parses
     * the reply itself.
     */
    public void getLifeCatNDate(final Context context, final TokenBean tokenBean, final String city, final String eventId, final INetWorkCallBack callBack) {
        if (NetworkUtil.isNetworkEnabled(context) == NetworkUtil.NETWORK_NONE) {
            // isMainThread is false here, so the listing request runs on the calling thread; empty
            // sortid, classid and px leave those filters blank.
            getLifeGetNDate(context,false,tokenBean,"",eventId,"","","",city,1, OkhttpUtil.GetUrlMode.NORMAL,callBack);
            callBack.noNetWork();
        } else {
            // Created before the task starts so the response callback can deliver results on the
            // main thread.
            hander = new Handler(context.getMainLooper());
            TaskExecutor.executeNetTask(new Runnable() {
                @Override
                public void run() {
                    String url = "http://api.bangbendi.com/life_cat_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&eventid=" + eventId;
                    OkhttpUtil.getDate(context, url, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            try {
                                // body().string() reads the whole body; the text must be a
                                // top-level JSON array, or JSONException is thrown and caught
                                // below, and then no callback fires.
                                String strDate = response.body().string();
                                final ArrayList<LifeCatBean.LifeCateType> lifeCateTypes = new ArrayList<>();
                                final LifeCatBean lifeCatBean = new LifeCatBean(lifeCateTypes);
                                Gson gson = new Gson();
                                JSONArray array = new JSONArray(strDate);
                                for (int i = 0; i < array.length(); i++) {

                                    // Each element is turned back into text with toString and
                                    // mapped by Gson, so one malformed element raises
                                    // JsonSyntaxException and drops the whole list.
                                    LifeCatBean.LifeCateType fromJson = gson.fromJson(array.get(i).toString(), LifeCatBean.LifeCateType.class);
                                    lifeCateTypes.add(fromJson);
                                }

                                // The category bean is posted before the size check runs, so it
                                // reaches the caller even when it is empty.
                                hander.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.onSuccess(lifeCatBean, LifeCatBean.class);
                                    }
                                });
                                // With no categories the callback also gets an empty
                                // UserCompanyBean list, so the caller sees two onSuccess calls in
                                // that order.
                                if (lifeCateTypes.size() == 0) {
                                    hander.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onSuccess(new ArrayList<UserCompanyBean>(), UserCompanyBean.class);
                                        }
                                    });
                                } else {

                                    // The first category's eventid replaces the shared field that
                                    // getLocalRegionDate later reads; this write happens on the
                                    // network thread, while getLocalRegion writes the same field
                                    // from its caller's thread.
                                    eventid = lifeCateTypes.get(0).getEventid_N();
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, callBack);
                }
            });
        }
    }

    /**
     * Values are joined raw, so city must already be encoded if needed, unlike getLifeHotData,
     * which encodes it; the page size is fixed at 6.
     */
    private void getLifeNDate(Context context, TokenBean tokenBean, String eventid, String sortId, String classId, String px, String city, int page, OkhttpUtil.GetUrlMode status, INetWorkCallBack callBack) {
        String url = "http://api.bangbendi.com/life_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() +"&eventid="+eventid+"&sortid="+sortId+"&classid="+classId+"&px="+px+"&region="+city+"&pageindex="+page+"&pagesize=6";
        // Result elements map to UserCompanyBean; null is passed where the other callers pass an
        // empty path string.
        OkhttpUtil.getArrayClass(context, url, tokenBean.getAppid(), UserCompanyBean.class, true, null, status, callBack);
    }

    /**
     * Same shape as getLifeCatNDate but for regions. When offline, it requests page 1 of listings
     * for region with the stored eventid and reports noNetWork. When online, it fetches regions on
     * a network thread, posts them to the main thread, and then either posts an empty company list
     * or requests listings.
     */
    private void getLocalRegionDate(final Context context, final TokenBean tokenBean, final String region, final String action, final INetWorkCallBack callBack){
       if (NetworkUtil.isNetworkEnabled(context) == NetworkUtil.NETWORK_NONE){
           getLifeGetNDate(context,false,tokenBean,"",eventid,"","","",region,1, OkhttpUtil.GetUrlMode.NORMAL,callBack);
           callBack.noNetWork();
       }else {
           hander = new Handler(context.getMainLooper());
           TaskExecutor.executeNetTask(new Runnable() {
               @Override
               public void run() {
                   // Unlike getLocalRegion, this query carries no eventid.
                   String url = "http://api.bangbendi.com/region_local_get.json?appid="+tokenBean.getAppid()+"&token="+tokenBean.getToken()+"&region="+region+"&action="+action;
                   OkhttpUtil.getDate(context, url, new Callback() {
                       @Override
                       public void onFailure(Call call, IOException e) {

                       }

                       @Override
                       public void onResponse(Call call, Response response) throws IOException {
                           try {
                               String strDate = response.body().string();
                               final ArrayList<LocalRegionBean.loclAllRegion> loclAllRegions = new ArrayList<>();
                               final LocalRegionBean localBean = new LocalRegionBean(loclAllRegions);
                               Gson gson = new Gson();
                               JSONArray array = new JSONArray(strDate);
                               for (int i = 0; i < array.length(); i++) {

                                   LocalRegionBean.loclAllRegion fromJson = gson.fromJson(array.get(i).toString(), LocalRegionBean.loclAllRegion.class);
                                   loclAllRegions.add(fromJson);
                               }

                               hander.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       callBack.onSuccess(localBean, LocalRegionBean.loclAllRegion.class);
                                   }
                               });
                               // An empty region list ends the chain with an empty UserCompanyBean
                               // list; otherwise listings are fetched next.
                               if (loclAllRegions.size() == 0) {
                                   hander.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           callBack.onSuccess(new ArrayList<UserCompanyBean>(), UserCompanyBean.class);
                                       }
                                   });
                               } else {
                                   // isMainThread is false, so getLifeNDate runs directly inside
                                   // this response callback, using the eventid field as it stands
                                   // at this moment.
                                   getLifeGetNDate(context,false,tokenBean,"",eventid,"","","",region,1, OkhttpUtil.GetUrlMode.NORMAL,callBack);
                               }
                           } catch (JsonSyntaxException e) {
                               e.printStackTrace();
                           } catch (JSONException e) {
                               e.printStackTrace();
                           }
                       }
                   },callBack);
               }
           });
       }
    }

    /**
     * Category list for eventId, with each element mapped to LifeCatBean.LifeCateType; no network
     * check or thread switching happens here.
     */
    public void getLifeCat(final Context context,final TokenBean tokenBean,final String city,final String eventId,final INetWorkCallBack callBack){
        String purpose = "http://api.bangbendi.com/life_cat_get.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() + "&eventid=" + eventId;
        OkhttpUtil.getArrayClass(context, purpose, tokenBean.getAppid(), LifeCatBean.LifeCateType.class,false,"", OkhttpUtil.GetUrlMode.NORMAL,callBack);
    }
}
