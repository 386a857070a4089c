/*
 * Reads the user's profile from the server and submits edits to it for an IPersonalProfileActView.
 * getUserGet builds its query from the shared token in ConstansYdt.tokenBean and the view's ukey.
 * postSuggestion collects every profile field from the view into a query string and fetches a
 * token first when none is stored. Results return through this presenter as INetWorkCallBack: a
 * UserBean or FeedBackBean is saved with MySharedData, and error code 0 counts as a successful
 * update. Both request methods set the context field that onSuccess uses, so one of them must run
 * before a result arrives.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IpersonalProfileBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.PersonalProfileImpl;
import com.yd.bangbendi.mvp.view.IPersonalProfileActView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.TaskExecutor;

public class PersonalProfilePresenter extends INetWorkCallBack {
    private IPersonalProfileActView view;
    private IpersonalProfileBiz Biz;
    private IGetTokenYdtBiz tokenYdtBiz;
    private Context context;
    private FeedBackBean feedBackBean;
    private UserBean userBean;

    public PersonalProfilePresenter(IPersonalProfileActView view) {
        this.view = view;
        tokenYdtBiz = new GetTokenYdtImpl();
        Biz = new PersonalProfileImpl();
    }

    public void getUserGet(Context context) {
        this.context = context;
        // Uses ConstansYdt.tokenBean directly, so a token must already be stored before this is
        // called.
        String url = "http://api.localinfo.example/user_get.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken() +
                "&ukey=" + view.ukey();
        Biz.getUserGet(context, url, this);
    }

    public void postSuggestion(final Context context) {
        this.context = context;
        // Nothing is sent when the uid, ukey or username from the view is empty, and in that case
        // no loading indicator is shown.
        if (view.uid().isEmpty() || view.ukey().isEmpty() || view.username().isEmpty())
            return;
        view.showLoading();
        // Without a stored token, the token request is made first and the profile update is sent
        // from its callback. Otherwise the update is built and sent on a network task thread.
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
                    // Runs on OkHttp's callback thread. The parsed token is stored in
                    // ConstansYdt.tokenBean, so later requests skip the token step.
                    TokenBean tokenBean = gson.fromJson(response.body().string(), TokenBean.class);
                    if (tokenBean != null) {
                        ConstansYdt.tokenBean = tokenBean;
                        // These null checks also cover upload. If any value is null the method
                        // returns and no update is sent.
                        if (view.uid() == null || view.ukey() == null ||
                                view.upload() == null || view.username() == null) {
                            return;
                        }
                        // Free-text fields pass through CodeUtil.encode before they are appended,
                        // while uid and ukey are appended as they are.
                        final String url = "http://api.localinfo.example/userinfo.json?appid=" + tokenBean.getAppid() + "&token=" + tokenBean.getToken() +
                                "&uid=" + view.uid() + "&ukey=" + view.ukey() + "&username=" + CodeUtil.encode(view.username()) + "&address=" + CodeUtil.encode(view.address()) +
                                "&gender=" + CodeUtil.encode(view.gender()) + "&postcode=" + CodeUtil.encode(view.postcode()) + "&alipay=" + CodeUtil.encode(view.alipay()) + "&card=" + CodeUtil.encode(view.card()) +
                                "&upload=" + CodeUtil.encode(view.upload());
                        Biz.postSuggestion(context, url, PersonalProfilePresenter.this);
                    } else {
                        view.showError(-1, context.getResources().getString(R.string.nw_error_10003));
                    }
                }
            };
            tokenYdtBiz.getToken(context, url, callback, this);
        } else {
            TaskExecutor.executeNetTask(new Runnable() {
                @Override
                public void run() {
                    String url = "http://api.localinfo.example/userinfo.json?appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt.tokenBean.getToken() +
                            "&uid=" + view.uid() + "&ukey=" + view.ukey() + "&username=" + CodeUtil.encode(view.username()) + "&address=" + CodeUtil.encode(view.address()) +
                            "&gender=" + CodeUtil.encode(view.gender()) + "&postcode=" + CodeUtil.encode(view.postcode()) + "&alipay=" + CodeUtil.encode(view.alipay()) + "&card=" + CodeUtil.encode(view.card()) +
                            "&upload=" + CodeUtil.encode(view.upload());
                    Biz.postSuggestion(context, url, PersonalProfilePresenter.this);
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
        // A FeedBackBean result first closes the hosting activity and then saves the bean, so
        // context must be an Activity.
        if (cla == FeedBackBean.class) {
            ((Activity) context).finish();
            feedBackBean = (FeedBackBean) object;
            MySharedData.putAllDate(context, feedBackBean);
        }
        if (cla == UserBean.class) {
            userBean = (UserBean) object;
            MySharedData.putAllDate(context, userBean);
        }
        view.hideLoading();
    }

    @Override
    public void onError(int errorCode, String errorMsg, Class cla) {
        view.hideLoading();
        // Error code 0 is the success signal for the profile update and triggers updateSuccess.
        if (errorCode == 0) {
            view.updateSuccess();
        } else {
            view.showError(errorCode, errorMsg);
        }
    }
}
