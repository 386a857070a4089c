/*
 * Drives the merchant certification form by reading its fields from the view, building query URLs
 * and sending them through the modify-data business object, with this presenter as the callback.
 * Replies reach onSuccess, which branches on the bean class. A FeedBackBean is saved and reported.
 * An AddItemShopBean starts a shop login, and the BusinessLoginBean that comes back is saved
 * before the activity finishes. The context field is set by the request methods and read later in
 * the callbacks, so a request must run before any reply arrives. onError with state 0 retries a
 * business login one second later.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.yd.bangbendi.Enum.ELogin;
import com.yd.bangbendi.activity.business.ShopManagementActivity;
import com.yd.bangbendi.activity.business.StoreCertificationActivity;
import com.yd.bangbendi.bean.AddItemShopBean;
import com.yd.bangbendi.bean.BusinessInfoBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ILoginBiz;
import com.yd.bangbendi.mvp.biz.IMerchantModifyDataBiz;
import com.yd.bangbendi.mvp.biz.IShopManagementBiz;
import com.yd.bangbendi.mvp.impl.LoginImpl;
import com.yd.bangbendi.mvp.impl.MerchantModifyDateImpl;
import com.yd.bangbendi.mvp.impl.ShopManagementImpl;
import com.yd.bangbendi.mvp.view.IAuthenticationView;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TaskExecutor;

public class AuthenticationPresenter extends INetWorkCallBack {
    private IAuthenticationView view;
    /**
     * Set by postSuggestion and addItemShop and read in onSuccess and onError, where it is cast to
     * Activity, so callers must pass an Activity.
     */
    private Context context;
    private IShopManagementBiz shopManagementBiz;
    private IMerchantModifyDataBiz modifyDataBiz;
    private ILoginBiz loginBiz;
    private FeedBackBean feedBackBean;

    public AuthenticationPresenter(IAuthenticationView view) {
        this.view = view;
        shopManagementBiz = new ShopManagementImpl();
        modifyDataBiz = new MerchantModifyDateImpl();
        loginBiz = new LoginImpl();
    }

    public void postSuggestion(final Context context) {
        this.context = context;
        // If any of company name, real name or address is empty, the method returns without a
        // request and without showing the loading indicator; the other fields may be empty.
        if (view.getcname().isEmpty() || view.gettruename().isEmpty() || view.getaddress().isEmpty()) {
            return;
        } else {
            view.showLoading();
        }
        // Without a token no request is sent, and hideLoading undoes the showLoading above so the
        // indicator does not stay on screen.
        if (ConstansYdt.tokenBean != null) {
            // The request runs as a TaskExecutor network task instead of on the calling thread,
            // and the view getters are read inside run on that task.
            TaskExecutor.executeNetTask(new Runnable() {
                @Override
                public void run() {
                    // Every free-text field goes through enc, while uuid, cat and action are
                    // appended as they are.
                    modifyDataBiz.postSuggestion(
                            context,
                            "http://api.portal.example/"
                                    + "life_info.json?"
                                    + "appid=" + ConstansYdt.tokenBean.getAppid()
                                    + "&token=" + ConstansYdt.tokenBean.getToken()
                                    + "&uuid=" + view.getuuid()
                                    + "&cname=" + enc(view.getcname())
                                    + "&truename=" + enc(view.gettruename())
                                    + "&telno=" + enc(view.gettelno())
                                    + "&email=" + enc(view.getemail())
                                    + "&address=" + enc(view.getaddress())
                                    + "&postno=" + enc(view.getpostno())
                                    + "&cat=" + view.getcat()
                                    + "&region=" + enc(view.getregion())
                                    + "&map=" + enc(view.getmap())
                                    + "&card=" + enc(view.getcard())
                                    + "&cardimg=" + enc(view.getcardimg())
                                    + "&companyimg=" + enc(view.getcompanyimg())
                                    + "&action=" + view.getaction(),
                            AuthenticationPresenter.this);
                }
            });

        } else {
            view.hideLoading();
        }

    }

    public void addItemShop(Context context) {
        this.context = context;
        // Here only cname, truename and address are encoded, and bank and bankid are sent empty;
        // tokenBean is read directly, so it must already be set when this is called.
        String url = "http://api.portal.example/" + "life_list_join.json?"
                + "appid=" + ConstansYdt.tokenBean.getAppid()
                + "&token=" + ConstansYdt.tokenBean.getToken()
                + "&uuid=" + view.getuuid()
                + "&secret=" + view.getSecret()
                + "&cname=" + enc(view.getcname())
                + "&truename=" + enc(view.gettruename())
                + "&telno=" + view.gettelno()
                + "&email=" + view.getemail()
                + "&address=" + enc(view.getaddress())
                + "&postno=" + view.getpostno()
                + "&cat=" + view.getcat()
                + "&region=" + view.getregion()
                + "&map=" + view.getmap()
                + "&bank=" + ""
                + "&bankid=" + ""
                + "&card=" + view.getcard()
                + "&cardimg=" + view.getcardimg()
                + "&companyimg=" + view.getcompanyimg();
        // The reply arrives in onSuccess as an AddItemShopBean, which continues with getShopList.
        modifyDataBiz.addItemShop(context, url, this);
    }

    /**
     * 获取商户id 与 密钥
     */
    private void getShopList(Context context, Class cla, String uuid, String secret) {
        // Loading stays visible until a callback hides it; the action is always LOGIN, and the
        // class passed in is the one onSuccess branches on.
        view.showLoading();
        shopManagementBiz.getShop(context, cla,
                ConstansYdt.tokenBean, uuid, secret, "LOGIN", this);
    }

    /**
     * 跳转返回
     *
     * @param context
     * @param data    传参
     */
    private void finishResult(Context context, Intent data) {
        // With a null intent, RESULT_OK is set without extras; in both cases the activity then
        // finishes.
        if (data != null) {
            ((Activity) context).setResult(Activity.RESULT_OK, data);
        } else {
            ((Activity) context).setResult(Activity.RESULT_OK);
        }
        ((Activity) context).finish();
    }

    /**
     * String.valueOf turns null into the text "null" before encoding, so a missing value is sent
     * as that word rather than as an empty parameter.
     */
    private static String enc(Object value) {
        return CodeUtil.encode(String.valueOf(value));
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class cla) {
        // The indicator is hidden first, for every reply class.
        view.hideLoading();
        if (cla == FeedBackBean.class) {
            feedBackBean = (FeedBackBean) bean;
            // The feedback is saved whatever its state, but only state 0 tells the view it
            // succeeded.
            MySharedData.putAllDate(context, feedBackBean);
            if (feedBackBean.getState() == 0) {
                view.receiveSuccess();
            }
        } else if (cla == AddItemShopBean.class) {
            // This is the second step of adding a shop: the new shop's uuid and secret are used to
            // log in as that shop.
            AddItemShopBean addItemShopBean = (AddItemShopBean) bean;
            // 拿到 id 与 密钥
            getShopList(context, BusinessLoginBean.class, addItemShopBean.getUuid(), addItemShopBean.getSecret());
        } else if (cla == BusinessLoginBean.class) {
            // 生意通用户登录后返回的uid 和ukey
            MySharedData.putAllDate(context, bean);
            // getFrom picks how to close. When it comes from ShopManagementActivity, that
            // activity's static context finishes with RESULT_OK. When it comes from
            // StoreCertificationActivity, RESULT_OK carries ELogin.BUSINESS under the key "login".
            // In every case the current activity finishes afterward.
            if (!view.getFrom().isEmpty() && view.getFrom().equals(ShopManagementActivity.class.getSimpleName())) {
                finishResult(ShopManagementActivity.context, null);
            } else if (!view.getFrom().isEmpty() && view.getFrom().equals(StoreCertificationActivity.class.getSimpleName())) {
                Intent it = new Intent();
                it.putExtra("login", ELogin.BUSINESS);
                ((Activity) context).setResult(Activity.RESULT_OK, it);
            }
            ((Activity) context).finish();
        }
    }

    @Override
    public void onError(int state, String errorMsg, Class cla) {
        super.onError(state, errorMsg, cla);
        view.hideLoading();
        // State 0 shows the error, then after 1000 ms logs in again with the shop name and
        // password saved in BusinessInfoBean; that reply comes back into this presenter's
        // callbacks.
        if (state == 0) {
            view.showError(state, errorMsg);
            // new Handler() binds to the calling thread's Looper, so onError must run on a thread
            // that has one, such as the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    BusinessInfoBean businessInfoBean2 = new BusinessInfoBean();
                    final BusinessInfoBean businessInfoData = MySharedData.getAllDate(context, businessInfoBean2);
                    // 去登录
                    view.showLoading();
                    loginBiz.lifeLogin(context, "http://api.portal.example/" + "life_login.json?"
                            + "appid=" + ConstansYdt.tokenBean.getAppid()
                            + "&token=" + ConstansYdt.tokenBean.getToken()
                            + "&account=" + enc(businessInfoData.getShopName())
                            + "&password=" + enc(businessInfoData.getShopPassord())
                            + "&action=" + "COMPANY", AuthenticationPresenter.this);
                }
            }, 1000);
        } else {
            // Any other state is only shown to the user.
            view.showError(state, errorMsg);
        }

    }
}
