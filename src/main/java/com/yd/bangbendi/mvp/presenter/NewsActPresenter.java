/*
 * Loads the news list screen's data: a token, pages of news and news categories. getToken stores
 * the context and fetches a token through a raw OkHttp callback, then routes it into onSuccess.
 * onSuccess gives the token to the view, to the shared ConstansYdt.tokenBean and to shared
 * preferences through MySharedData. getNewDate and getNewsCat go through the business layer with
 * this presenter as the callback. getNewsCat reads the token from ConstansYdt, which a successful
 * getToken fills, while getNewDate takes its token as an argument.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import bean.NewsBean;

import com.google.gson.Gson;
import com.yd.bangbendi.bean.NewsCatBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.biz.INewsActBiz;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.impl.NewsActimpl;
import com.yd.bangbendi.mvp.view.INewsView;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;

public class NewsActPresenter extends INetWorkCallBack {

    private INewsView view;
    private INewsActBiz biz;
    private IGetTokenYdtBiz tokenBiz;
    /**
     * Null until getToken is called; onSuccess passes it to MySharedData when it saves a token.
     */
    private Context context;

    public NewsActPresenter(INewsView v) {
        this.view = v;
        this.biz = new NewsActimpl();
        this.tokenBiz = new GetTokenYdtImpl();
    }

    public void getToken(Context context, String city, final String eventid) {
        this.context = context;
        this.view.showLoading();
        tokenBiz.getToken(context, city, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed as TokenBean with Gson and sent through onSuccess with
                // TokenBean.class, the same path the business layer uses.
                String strResponse = response.body().string();
                Gson gson = new Gson();
                TokenBean tokenBean = gson.fromJson(strResponse, TokenBean.class);
                onSuccess(tokenBean, TokenBean.class);
            }
        }, this);

    }

    public void getNewDate(Context c, String city, String eventid, TokenBean token, int pageindex,
                           OkhttpUtil.GetUrlMode gum, String sortid, String classid, String id) {
        this.biz.getNewsNDate(
                c, NewsBean.class, city, eventid, token,
                pageindex, gum, this, sortid, classid, id);
    }

    public void setAdapter(ArrayList<NewsBean.Newslist> news) {
        this.view.setAdapter(news);
    }

    @Override
    public void noNetWork() {
        this.view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T clas, Class cla) {

        // Token and news results are told apart by the object's runtime class, and categories by
        // the reported class, since they arrive as a list. Only the news branch hides the loading
        // indicator.
        if (clas.getClass() == TokenBean.class) {
            this.view.setTokenBean((TokenBean) clas);
            ConstansYdt.tokenBean = (TokenBean) clas;
            MySharedData.putAllDate(context, ConstansYdt.tokenBean);
        } else if (clas.getClass() == NewsBean.class) {
            ArrayList<NewsBean.Newslist> newslist = ((NewsBean) clas).getNewslist();
            this.view.setAdapter(newslist);
            this.view.hideLoading();
        } else if (cla == NewsCatBean.class) {
            LogUtil.e(cla.getSimpleName(), cla);

            ArrayList<NewsCatBean> newsCatBean = (ArrayList<NewsCatBean>) clas;
            this.view.setNewsCatList(newsCatBean);
        }
    }

    @Override
    public void onError(int status, String message, Class cla) {
        this.view.hideLoading();
        this.view.showError(status, message);
        //通知数据改变
        this.view.notifyDateChange();
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        ArrayList<NewsBean.Newslist> ndNews = ((NewsBean) t).getNewslist();
        // An empty page shows the view's no-more-data state and still notifies a data change.
        if (ndNews.size() == 0) {
            this.view.showNoNetWorkdate();
            //通知数据改变
            this.view.notifyDateChange();
        } else {
            // Otherwise the new items are appended to the view's current list, e.g. 20 shown plus
            // 10 loaded gives 30, and the list is set back before the change is notified.
            ArrayList<NewsBean.Newslist> newslist = this.view.getNewsList();
            for (NewsBean.Newslist n : ndNews) {
                newslist.add(n);
            }
            this.view.setNewsList(newslist);
            //通知数据改变
            this.view.notifyDateChange();
        }
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        // A pull-down refresh replaces the list with the first page instead of appending to it.
        this.view.setAdapter(((NewsBean) t).getNewslist());
    }

    public void getNewsCat(Context context, OkhttpUtil.GetUrlMode model, String eventid) {

        this.biz.getNewsCatData(context, NewsCatBean.class, model, this, ConstansYdt.tokenBean, eventid);
    }
}
