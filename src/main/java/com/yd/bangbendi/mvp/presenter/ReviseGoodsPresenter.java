/*
 * Drives a goods-editing screen: it loads goods categories and submits a product by reading every
 * field from the view into a query URL, then routes the network results back to the view.
 * postSuggestion first checks that seven view fields are non-empty. If the shared
 * ConstansYdt.tokenBean is null, it fetches a token and posts from that callback; otherwise it
 * posts through TaskExecutor with the cached token. The presenter is the INetWorkCallBack for both
 * requests, so onSuccess tells them apart by result class: ShopCatBean for categories,
 * FeedBackBean for a submitted product.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IReviseGoodsBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.ReviseGoodsImpl;
import com.yd.bangbendi.mvp.view.IReviseGoodsActView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;
import utils.TaskExecutor;

public class ReviseGoodsPresenter extends INetWorkCallBack{


    private IReviseGoodsActView view;

    private IGetTokenYdtBiz tokenYdtBiz;

    private IReviseGoodsBiz biz;

    /**
     * Holds the last submit result; written only in the FeedBackBean branch of onSuccess.
     */
    private FeedBackBean feedBackBean;


    /**
     * Set by postSuggestion and read in onSuccess, where it is cast to Activity, so postSuggestion
     * must run before a FeedBackBean result arrives.
     */
    private Context context;

    public ReviseGoodsPresenter( IReviseGoodsActView view) {

       this.view =view;

        tokenYdtBiz =new GetTokenYdtImpl();

        biz =new ReviseGoodsImpl();
    }

    /**
     * The category list comes back through onSuccess under ShopCatBean.class and is handed to
     * setGoodsAdapter.
     */
    public void  getGoodsCat(Context context,TokenBean tokenBean, String eventid,String action) {

        biz.getGoodsCat(context,
                ShopCatBean.class,
                tokenBean,
                eventid,
                action,
                OkhttpUtil.GetUrlMode.NORMAL,
                this);
    }

  public  void  postSuggestion(final Context context){
       // Kept so onSuccess can later finish the screen and store the result with the same context.
       this.context=context;

      // All seven fields must be non-empty, or nothing happens: no loading indicator and no
      // request. Uuid, secret, eventid, info, state and upload are not checked and are sent as
      // they are.
      if(!view.getProductname().isEmpty()
              &&!view.getAction().isEmpty()
              &&!view.getCat().isEmpty()
              &&!view.getProductprice().isEmpty()
              &&!view.getProductstock().isEmpty()
              &&!view.getUnit().isEmpty()
              &&!view.getRegion().isEmpty()){
          view.showLoading();

          // A null shared token means none has been fetched yet; the fetched one is stored in
          // ConstansYdt.tokenBean, so later calls take the else branch.
          if(ConstansYdt.tokenBean ==null){ //给本地Token 判空
              tokenYdtBiz.getToken(context,
                      "http://api.shop-app.example/api_find_get.json?token=YOUR_APP_ID&appname=" + CodeUtil.encode("技术测试"),
                      new Callback() {
                          @Override
                          public void onFailure(Call call, IOException e) {

                          }

                          @Override
                          public void onResponse(Call call,
                                                 Response response) throws IOException {
                              Gson gson =new Gson();
                              // The response body is parsed straight into a TokenBean; an empty
                              // body makes Gson return null, which leads to the error branch
                              // below.
                              TokenBean tokenBean=gson.fromJson(response.body().string(), TokenBean.class);

                              if(tokenBean !=null){
                                  //保持有token
                                  ConstansYdt.tokenBean=tokenBean;
                                  // Only null is checked here, because emptiness was already
                                  // checked before the token request.
                                  if(view.getProductname() !=null
                                      &&view.getCat() !=null
                                      &&view.getProductprice()!=null
                                      &&view.getProductstock()!=null
                                      &&view.getUnit()!=null){
                                      // Every parameter goes through encodeParam, so a null getter
                                      // is sent as "null" and spaces or '&' in a value cannot
                                      // split the query. The presenter is the callback, so the
                                      // outcome arrives in onSuccess or onError.
                                      biz.postGoods(context,
                                              "http://api.shop-app.example/life_product_post.json?appid=" + encodeParam(tokenBean.getAppid())
                                                      + "&token=" + encodeParam(tokenBean.getToken())
                                                      + "&uuid=" + encodeParam(view.getUuid())
                                                      + "&secret=" + encodeParam(view.getSecret())
                                                      + "&action=" + encodeParam(view.getAction())
                                                      + "&eventid=" + encodeParam(view.getEventid())
                                                      + "&productname=" + encodeParam(view.getProductname())
                                                      + "&productprice=" + encodeParam(view.getProductprice())
                                                      + "&productstock=" + encodeParam(view.getProductstock())
                                                      + "&unit=" + encodeParam(view.getUnit())
                                                      + "&productinfo=" + encodeParam(view.getProductinfo())
                                                      + "&state=" + encodeParam(view.getState())
                                                      + "&upload=" + encodeParam(view.getUpload())
                                                      + "&cat=" + encodeParam(view.getCat())
                                                      + "&region=" + encodeParam(view.getRegion()),
                                              ReviseGoodsPresenter.this);
                                  }

                              }else{
                                  // A token that could not be parsed is shown as error -1 with a
                                  // message from the string resources.
                                  view.showError(-1,context.getResources().getString(R.string.nw_error_10003));
                              }
                          }
                      },
                      this);
          }else{

              // With a cached token, the post is handed to TaskExecutor.executeNetTask and is not
              // built on the calling thread.
              TaskExecutor.executeNetTask(new Runnable() {
                  @Override
                  public void run() {
                      biz.postGoods(context,
                              "http://api.shop-app.example/life_product_post.json?appid=" + encodeParam(ConstansYdt.tokenBean.getAppid())
                                      + "&token=" + encodeParam(ConstansYdt.tokenBean.getToken())
                                      + "&uuid=" + encodeParam(view.getUuid())
                                      + "&secret=" + encodeParam(view.getSecret())
                                      + "&action=" + encodeParam(view.getAction())
                                      + "&eventid=" + encodeParam(view.getEventid())
                                      + "&productname=" + encodeParam(view.getProductname())
                                      + "&productprice=" + encodeParam(view.getProductprice())
                                      + "&productstock=" + encodeParam(view.getProductstock())
                                      + "&unit=" + encodeParam(view.getUnit())
                                      + "&productinfo=" + encodeParam(view.getProductinfo())
                                      + "&state=" + encodeParam(view.getState())
                                      + "&upload=" + encodeParam(view.getUpload())
                                      + "&cat=" + encodeParam(view.getCat())
                                      + "&region=" + encodeParam(view.getRegion()),
                              ReviseGoodsPresenter.this);
                  }
              });

          }
      }
  }

    /**
     * Converts any value with String.valueOf and URL-encodes it as UTF-8, e.g. "a b&c" becomes
     * "a+b%26c" and null becomes "null". Java always supports UTF-8, so the raw-text fallback is
     * not reached in practice.
     */
    private static String encodeParam(Object value) {
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }


    @Override
    public <T> void onSuccess(T Date,Class cla) {

        // Both requests share this callback, so the class of the result decides the branch.
        if(cla ==ShopCatBean.class){
           ArrayList<ShopCatBean>list=(ArrayList<ShopCatBean>)Date;
            view.setGoodsAdapter(list);
        }

        // A submitted product closes the screen, hides loading and saves the FeedBackBean through
        // MySharedData.putAllDate, using the context stored by postSuggestion.
        if(cla ==FeedBackBean.class){
           ((Activity) context).finish();
           view.hideLoading();
            feedBackBean=(FeedBackBean)Date;
            MySharedData.putAllDate(context,feedBackBean);
        }
    }

    @Override
    public void onError(int status, String message, Class cla) {
        view.hideLoading();
        // Status 0 counts as success here: its message goes to receiveSuccess; any other status
        // goes to showError.
        if(status ==0){
           view.receiveSuccess(message);
        }else{
            view.showError(status,message);
        }
    }
}
