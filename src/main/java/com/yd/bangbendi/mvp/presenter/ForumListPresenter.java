/*
 * Presenter for the forum list screen that loads post lists and post categories through the forum
 * business object and passes the results to the list view. It hands itself to every request as the
 * network callback, so each result comes back to onSuccess, which picks the adapter by the class
 * token the request reports. When getGroupsCat receives no token, it first fetches one, stores it
 * in ConstansYdt.tokenBean and only then requests the categories. The loading indicator is shown
 * only in NORMAL url mode, while noNetWork, onSuccess and onError all hide it.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.GroupsSecondLevel;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IForumBiz;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.impl.ForumImpl;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.view.IForumListView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ForumListPresenter extends INetWorkCallBack {

    private IForumListView view;
    private IForumBiz biz;
    private IGetTokenYdtBiz tokenBiz;

    public ForumListPresenter(IForumListView view){
        this.view = view;
        biz = new ForumImpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    /**
     * 获取帖子列表
     * @param context
     * @param cat
     * @param tagname
     * @param eventId
     * @param gum
     */
    public void getGroupIndexDate(Context context, String cat, String tagname,String eventId, TokenBean tokenBean, OkhttpUtil.GetUrlMode gum){
        // Other url modes skip showing the indicator, but the callbacks still call hideLoading,
        // which must therefore tolerate an indicator that was never shown.
        if(gum==OkhttpUtil.GetUrlMode.NORMAL){
            view.showLoading();
        }
        // The city is read from ConstansYdt.city rather than taken as a parameter, so it must be
        // set before this is called.
        biz.getGroupsIndex(context, ConstansYdt.city, cat, tagname,eventId, tokenBean, gum,this);
    }

    public void getGroupsCat(final Context context, final String city, final String eventId, TokenBean tokenBean, final OkhttpUtil.GetUrlMode gum){
        if(gum== OkhttpUtil.GetUrlMode.NORMAL){
            view.showLoading();
        }
        // A null token starts a two-step chain: token request first, then the category request
        // from inside the token callback.
        if(tokenBean==null){
            tokenBiz.getToken(context, city, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read once as a string and parsed with Gson; the result is cached
                    // globally so that later requests reading ConstansYdt.tokenBean can reuse it.
                    String strResponse = response.body().string();
                    Gson gson = new Gson();
                    TokenBean tokenBean = gson.fromJson(strResponse, TokenBean.class);
                    ConstansYdt.tokenBean = tokenBean;
                    // Inside the anonymous Callback, plain this would be the Callback, so the
                    // presenter is passed as ForumListPresenter.this to receive the category
                    // result.
                    biz.getGroupsCatGet(context, eventId, tokenBean, gum, ForumListPresenter.this);
                }
            }, this);
        }else {
            biz.getGroupsCatGet(context, eventId, tokenBean, gum, this);
        }
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t,Class cla) {
        view.hideLoading();
        // These are two separate checks on the class token; a result matching neither only hides
        // the loading indicator.
        if(cla== GroupsCatBean.class){
            view.setAdapter((ArrayList<GroupsCatBean>) t);
        }
        if(cla==GroupsSecondLevel.class){
            view.setSecondLevelAdapter((ArrayList<GroupsSecondLevel>) t);
        }
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        view.showError(status, str);
    }
}
