/*
 * Sends an edited address, with the uid, ukey, username and postcode the view supplies, to the
 * user-info endpoint and reports the outcome to the view. When no token is cached in
 * ConstansYdt.tokenBean, it first fetches one through the token biz and stores it, then builds the
 * update request inside that callback. Otherwise it builds the same request on a background task.
 * Replies come back through the INetWorkCallBack overrides, where a type of 0 in onError counts as
 * a successful update, and finishResult hands the address and postcode back to the calling
 * activity.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IpersonalProfileBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.PersonalProfileImpl;
import com.yd.bangbendi.mvp.view.IUpdateAddressActView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TaskExecutor;

public class UpdateAddressPresenter extends INetWorkCallBack {
    private IUpdateAddressActView view;
    private Context context;
    /**
     * Holds the last successful reply, which onSuccess also writes to shared storage.
     */
    private FeedBackBean feedBackBean;
    private IGetTokenYdtBiz tokenYdtBiz;
    private IpersonalProfileBiz Biz;

    public UpdateAddressPresenter(IUpdateAddressActView view) {
        this.view = view;
        tokenYdtBiz = new GetTokenYdtImpl();
        Biz = new PersonalProfileImpl();
    }
    public void postSuggestion(final Context context){
        // Kept because the callbacks receive no context of their own, yet onSuccess needs one to
        // finish the screen and to write shared data.
        this.context = context;
        // Nothing is sent and no loading is shown unless uid, ukey and address are all non-empty,
        // and each must be non-null or isEmpty throws.
        if (!view.uid().isEmpty() && !view.ukey().isEmpty() && !view.address().isEmpty()){
            view.showLoading();
            //首先判断token是否存在
            if (ConstansYdt.tokenBean == null) {
                //如果 token 为空 就去请求 token 数据
                String url = "http://api.service.example/api_find_get.json?token=YOUR_API_TOKEN&appname=" + CodeUtil.encode("技术测试");
                tokenYdtBiz.getToken(context, url, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {}
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Gson gson = new Gson();
                        TokenBean tokenResultBean = gson.fromJson(response.body().string(), TokenBean.class);
                        if (tokenResultBean != null) {
                            // Caching the token here lets later calls take the else branch and
                            // skip this fetch.
                            ConstansYdt.tokenBean = tokenResultBean;
                            if (view.address() != null){
                                // Only the address passes through CodeUtil.encode; username and
                                // postcode are appended exactly as the view returns them.
                                String getStringregionUrl = "http://api.service.example/userinfo.json?appid=" + tokenResultBean.getAppid() + "&token=" + tokenResultBean.getToken()+ "&uid="+view.uid()+ "&ukey=" + view.ukey()+ "&username=" + view.username()+ "&address=" + CodeUtil.encode(view.address())+ "&postcode=" + view.postcode();
                                Biz.postSuggestion(context, getStringregionUrl, UpdateAddressPresenter.this);
                            }
                        } else {
                            // A body that parses to null shows this error string instead of
                            // sending the update.
                            view.showError(-1, context.getResources().getString(R.string.nw_error_10003));
                        }
                    }
                },this);
            } else {
                // The token is already cached, so only the update request runs, on TaskExecutor's
                // network task rather than the caller's thread.
                TaskExecutor.executeNetTask(new Runnable() {
                    @Override
                    public void run() {
                        String getStringregionUrl = "http://api.service.example/userinfo.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken()+ "&uid="+view.uid()+ "&ukey=" + view.ukey()+ "&username=" + view.username()+ "&address=" + CodeUtil.encode(view.address())+ "&postcode=" + view.postcode();
                        Biz.postSuggestion(context, getStringregionUrl, UpdateAddressPresenter.this);
                    }
                });
            }
        }

    }

    /**
     * Puts the view's current address and postcode into the result under the keys "address" and
     * "postcode", sets RESULT_OK, then closes the activity.
     */
    public void finishResult(Activity activity){
        Intent intent = new Intent();
        intent.putExtra("address",view.address());
        intent.putExtra("postcode",view.postcode());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


    @Override
    public void noNetWork() {
        view.noNetWork();

    }

    @Override
    public <T> void onSuccess(T data, Class tClass) {
        ((Activity)context).finish();
        view.hideLoading();
        // The reply must be a FeedBackBean or this cast throws.
        feedBackBean = (FeedBackBean) data;
        MySharedData.putAllDate(context, feedBackBean);
    }

    @Override
    public void onError(int type, String message, Class tClass) {
        view.hideLoading();
        // Type 0 arrives through onError yet means the update succeeded; any other type is shown
        // as an error.
        if (type == 0){
            view.updatesuccess();
        }else{
            view.showError(type, message);
        }
    }
}
