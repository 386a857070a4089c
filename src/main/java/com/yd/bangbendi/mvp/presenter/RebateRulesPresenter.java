/*
 * Presenter for the rebate rules screen, covering loading the rules and rule details and
 * submitting a cashback request. postCashback needs an access token in ConstansYdt.tokenBean. When
 * none is held, it first fetches one, parses it with Gson, and stores it globally before posting.
 * When a token is held, it posts on a TaskExecutor network task. The cashback URL is built from
 * the view's uuid, ukey and money, each URL-encoded. All results are routed by class token in
 * onSuccess, which hides loading after dispatch.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.FeedBackBean;
import com.yd.bangbendi.bean.RebateRulesBean;
import com.yd.bangbendi.bean.RuleInfoBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IRebateRulesBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.RebateRulesimpl;
import com.yd.bangbendi.mvp.view.IRebateRulesView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.CodeUtil;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.TaskExecutor;

public class RebateRulesPresenter extends INetWorkCallBack {
    private IRebateRulesView view;
    private IRebateRulesBiz biz;
    private IGetTokenYdtBiz tokenYdtBiz;
    /**
     * Set by postCashback so the token callback can read resources and pass the context to the
     * biz.
     */
    private Context context;
    private FeedBackBean feedBackBean;

    public RebateRulesPresenter(IRebateRulesView view) {
        this.view = view;
        biz = new RebateRulesimpl();
        tokenYdtBiz = new GetTokenYdtImpl();
    }




    // 获取返利规则
    public void getRebateRules(Context context, TokenBean tokenBean, String uuid, String secret){
        // Rules and points both come back through onSuccess, told apart by class token.
        biz.getRebateRules(context,tokenBean,uuid,secret, OkhttpUtil.GetUrlMode.NORMAL,this);
    }
    /**
     * Answered in onSuccess under RuleInfoBean.class.
     */
    public void getRuleInfo(Context context, TokenBean tokenBean, String uuid, String secret){
        biz.getRuleInfo(context,tokenBean,uuid,secret,OkhttpUtil.GetUrlMode.NORMAL,this);
    }


    /**
     * 返利提交
     */
    public void postCashback(final Context context){
        this.context = context;
        view.showLoading();
        // The token is global, so only the first cashback post in a session has to fetch it.
        if (ConstansYdt.tokenBean == null) {
            tokenYdtBiz.getToken(context, "http://api.localhub.example/api_find_get.json?token=TOKEN_PLACEHOLDER"
                    + "&appname=" + CodeUtil.encode
                    ("技术测试"), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Gson gson = new Gson();
                    // Parses the raw response body with Gson; storing the result globally lets
                    // later posts skip the fetch.
                    TokenBean tokenBean = gson.fromJson(response.body().string(), TokenBean.class);
                    if (tokenBean != null) {
                        ConstansYdt.tokenBean = tokenBean;
                        // The cashback is posted only when the view has supplied money, ukey and
                        // uuid.
                        if (view.getMoney() != null && view.getUkey() != null && view.getUuid()
                                !=null){
                            biz.postCashback(context, "http://api.localhub.example/cashback_post.json?" +
                                    "appid=" + tokenBean.getAppid() + "&token=" + tokenBean
                                    .getToken
                                    () + "&uuid=" + encodeParam(view.getUuid()) + "&secret=" + encodeParam(view.getUkey()) +
                                    "&money=" + encodeParam(view.getMoney()), RebateRulesPresenter.this);
                        }

                    } else {
                        // A body that parses to null is reported as status -1 with the
                        // nw_error_10003 message.
                        view.showError(-1, context.getResources().getString(R.string
                                .nw_error_10003));
                    }
                }
            }, this);
        } else {
            // When a token is already held, the same post is handed to
            // TaskExecutor.executeNetTask, and the view values are not null-checked on this path.
            TaskExecutor.executeNetTask(new Runnable() {
                @Override
                public void run() {
                    biz.postCashback(context, "http://api.localhub.example/cashback_post.json?" +
                            "appid=" + ConstansYdt.tokenBean.getAppid() + "&token=" + ConstansYdt
                            .tokenBean
                            .getToken
                                    () + "&uuid=" + encodeParam(view.getUuid()) + "&secret=" + encodeParam(view.getUkey()) +
                            "&money=" + encodeParam(view.getMoney()), RebateRulesPresenter.this);
                }
            });
        }
    }

    /**
     * String.valueOf turns null into the text "null", and the result is then encoded by CodeUtil
     * for use in a query string.
     */
    private static String encodeParam(Object value) {
        return CodeUtil.encode(String.valueOf(value));
    }





    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();

    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
        if (cla == RebateRulesBean.class)  {
            // The bean wraps the rule list, and only that list is passed to the view.
            ArrayList<RebateRulesBean.RulesBean> list = ((RebateRulesBean) result).getRules();
            System.out.println(list.toString());
            view.setRulesDate(list);
        }
        // Points arrive under their own nested class token, separate from the rules bean.
        if (cla == RebateRulesBean.PointsBean.class){
            RebateRulesBean.PointsBean bean = (RebateRulesBean.PointsBean) result;
            view.setPoints(bean);

        }
        if (cla == RuleInfoBean.class) {
            RuleInfoBean ruleInfoBean = (RuleInfoBean) result;
            view.setRuleInfo(ruleInfoBean);
        }
        // Hides loading after dispatch, for any class token.
        view.hideLoading();
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        view.showError(status,str);

    }
}
