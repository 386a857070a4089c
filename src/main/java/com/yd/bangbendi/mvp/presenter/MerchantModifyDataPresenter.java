/*
 * Submits edited merchant profile data and closes the screen when the server answers.
 * postSuggestion checks the required fields, then builds an encoded GET URL from the view's fields
 * on a background task, with this presenter as the callback. onSuccess stores the returned bean,
 * signals success when its state is 0, and finishes the Activity. onError shows the error and, for
 * state 0, signals success after a delay. The Context saved by postSuggestion is the one onSuccess
 * later uses.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IMerchantModifyDataBiz;
import com.yd.bangbendi.mvp.impl.MerchantModifyDateImpl;
import com.yd.bangbendi.mvp.view.IMerchantModifyDataView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TaskExecutor;

import view.GetProgressDialog;

/**
 * 修改商家资料
 */
public class MerchantModifyDataPresenter extends INetWorkCallBack{
    private IMerchantModifyDataBiz Biz;
    private IMerchantModifyDataView view;
    private FeedBackBean feedBackBean;
    private Context context;

    public MerchantModifyDataPresenter(IMerchantModifyDataView view){
        this.view = view;
        Biz = new MerchantModifyDateImpl();
    }

    /**
     * postSuggestion must run before any callback, because onSuccess reads the Context saved here.
     * That Context must be an Activity, or the cast in onSuccess fails.
     */
    public void postSuggestion(final Context context){
        this.context = context;
        // Company name, real name and address must all be non-empty. If any is empty, nothing is
        // sent and no loading indicator appears. A null from one of these getters would throw
        // here.
        if(!view.getcname().isEmpty()&&!view.gettruename().isEmpty()&& !view.getaddress().isEmpty()){
            view.showLoading();
            // With no shared token, the indicator that was just shown is hidden again and no
            // request is made.
            if (ConstansYdt.tokenBean != null){
                // The view getters are called inside the task, so the URL uses the field values
                // present when the task runs, not when postSuggestion was called.
                TaskExecutor.executeNetTask(new Runnable() {
                    @Override
                    public void run() {
                        // Every query value goes through encodeParam, so spaces, ampersands and
                        // non-ASCII text cannot break the query string. For example, a name with a
                        // space is sent with that space encoded as a plus sign.
                        Biz.postSuggestion(context,
                                "http://api.app-backend.example/life_info.json?appid=" + encodeParam(ConstansYdt.tokenBean.getAppid()) + "&token=" + encodeParam(ConstansYdt.tokenBean.getToken())+ "&uuid=" + encodeParam(view.getuuid())
                                        + "&cname=" + encodeParam(view.getcname()) + "&truename=" + encodeParam(view.gettruename()) + "&telno=" + encodeParam(view.gettelno())
                                        + "&email=" + encodeParam(view.getemail()) + "&address=" + encodeParam(view.getaddress()) + "&postno=" + encodeParam(view.getpostno())
                                        + "&cat=" + encodeParam(view.getcat()) + "&region=" + encodeParam(view.getregion()) + "&map=" + encodeParam(view.getmap())
                                        + "&card=" + encodeParam(view.getcard()) + "&cardimg=" + encodeParam(view.getcardimg()) + "&companyimg=" + encodeParam(view.getcompanyimg()) + "&action=" + encodeParam(view.getaction()),
                                MerchantModifyDataPresenter.this);

                    }
                });
            } else {
                view.hideLoading();
            }
        }
    }
    /**
     * Converts any value to text and URL-encodes it as UTF-8. Because String.valueOf is used, a
     * null value is sent as the literal text null.
     */
    private static String encodeParam(Object value) {
        String text = String.valueOf(value);
        try {
            // Java platforms are required to support UTF-8, so the catch branch that returns the
            // raw text is not expected to run.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    /**
     * The loading indicator is hidden for every reply, but only a FeedBackBean reply is stored and
     * leads to the screen closing.
     */
    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        if(cla == FeedBackBean.class){
            feedBackBean = (FeedBackBean)t;
            MySharedData.putAllDate(context,feedBackBean);
            // receiveSuccess is called only for state 0, but the Activity is finished for any
            // state once the reply has been stored.
            if(feedBackBean.getState() == 0){
                view.receiveSuccess();
            }
            ((Activity)context).finish();
        }

    }

    /**
     * The error is always shown first. State 0 then also calls receiveSuccess, so this error path
     * can still end as a success for the view.
     */
    @Override
    public void onError(int state, String msg, Class cla) {
        view.hideLoading();
        view.showError(state, msg);
        if(state == 0){
            // The Handler binds to the Looper of the thread that calls onError. The delay is
            // GetProgressDialog.longTime plus 100 milliseconds, so receiveSuccess runs only after
            // that span has passed.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    view.receiveSuccess();
                }
            },GetProgressDialog.longTime + 100);
        }
    }
	
}
