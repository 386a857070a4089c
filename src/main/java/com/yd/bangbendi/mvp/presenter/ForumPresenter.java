/*
 * Presenter for the forum screen that loads post categories and pages of the hot post list, and
 * routes each result to IForumView by its class token. Categories follow a token-first chain: with
 * no token, one is fetched, cached in ConstansYdt.tokenBean, and then the categories are
 * requested. getGroupList reads that cached token and ConstansYdt.city, so a token must already be
 * stored before the list is requested. For a normal page, an empty list means no more data, while
 * pull-down results go to the adapter unchanged.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IForumBiz;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.IGroupGetBiz;
import com.yd.bangbendi.mvp.impl.ForumImpl;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.GroupGetImpl;
import com.yd.bangbendi.mvp.view.IForumView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ForumPresenter extends INetWorkCallBack {

    private IForumView view;
    private IForumBiz biz;
    private IGroupGetBiz groupGetBiz;
    private IGetTokenYdtBiz tokenBiz;

    public ForumPresenter(IForumView view){
        this.view = view;
        biz = new ForumImpl();
        tokenBiz = new GetTokenYdtImpl();
        groupGetBiz = new GroupGetImpl();
    }

    /**获取帖子类别
     * @param context
     * @param eventId
     * @param gum
     */
    public void getGroupsCat(final Context context, final String city, final String eventId, TokenBean tokenBean, final OkhttpUtil.GetUrlMode gum){
        // In NORMAL mode, loading is shown here. The else branch below shows it again for any
        // mode.
        if(gum== OkhttpUtil.GetUrlMode.NORMAL){
            view.showLoading();
        }
        if(tokenBean==null){
            tokenBiz.getToken(context, city, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String strResponse = response.body().string();
                    Gson gson = new Gson();
                    TokenBean tokenBean = gson.fromJson(strResponse, TokenBean.class);
                    ConstansYdt.tokenBean = tokenBean;
                    // ForumPresenter.this is needed because this inside the anonymous Callback
                    // refers to the Callback, not to the presenter.
                    biz.getGroupsCatGet(context, eventId, tokenBean, gum, ForumPresenter.this);
                }
            }, this);
        }else {
            // When a token is supplied, showLoading runs whatever the url mode, in addition to the
            // NORMAL-mode call above.
            view.showLoading();
            biz.getGroupsCatGet(context, eventId, tokenBean, gum, this);
        }
    }

    /**获取帖子列表
     * @param context
     * @param cat
     * @param eventId
     * @param gum
     */
    public void getGroupList(Context context,  OkhttpUtil.GetUrlMode gum, String cat, String eventId,int tofloor, int forumNum){
        // Unlike the category request, this shows loading regardless of the url mode passed in.
        view.showLoading();
        // The fixed arguments are two empty strings, list type "HOTLIST" and forumNum turned into
        // a String by concatenation, so for example 20 becomes "20". tofloor is passed as an int.
        groupGetBiz.getGroupList(GroupsListBean.class,context, ConstansYdt.tokenBean, gum, this, cat, eventId, "", "",ConstansYdt.city, "HOTLIST", tofloor, forumNum + "");
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t,Class cla) {
        view.hideLoading();
        // Categories and list pages come back to this one method, and the class token the request
        // reports decides which branch runs.
        if(cla==GroupsCatBean.class){
            view.setGroupCatAdapter((ArrayList<GroupsCatBean>) t);
        }
        if(cla== GroupsListBean.class){
            ArrayList<GroupsListBean> beans = (ArrayList<GroupsListBean>)t;
            // An empty page, for example a load-more that returns 0 posts, calls noMoreDate and
            // leaves the current adapter contents untouched instead of clearing them.
            if(beans.size()==0){
                view.noMoreDate();
            }else {
                view.setGroupListAdapter(beans);
            }
        }
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        view.showError(status, str);
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        // A pull-down result goes straight to setGroupListAdapter, even when empty.
        view.hideLoading();
        if(cla==GroupsListBean.class){
            view.setGroupListAdapter((ArrayList<GroupsListBean>)t);
        }
    }
}
