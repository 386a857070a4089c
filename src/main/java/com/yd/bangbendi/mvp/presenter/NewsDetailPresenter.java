/*
 * Backs a news detail screen: it loads the article body, loads and posts comments, and adds the
 * article to a collection. Each request goes to one of three business objects built in the
 * constructor, with this presenter as the callback. All of them use the constructor's context
 * except postComment, which takes its own. Results are told apart by the class the business layer
 * reports: NewsDetailBean goes to setDeatilBean and a NewsCommentBean list to the comment adapter.
 * Pull-down replaces the comments and pull-up appends them.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.NewsCommentBean;
import com.yd.bangbendi.bean.NewsDetailBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ICollectionBiz;
import com.yd.bangbendi.mvp.biz.INewsActBiz;
import com.yd.bangbendi.mvp.biz.IReviewBiz;
import com.yd.bangbendi.mvp.impl.CollectionImpl;
import com.yd.bangbendi.mvp.impl.NewsActimpl;
import com.yd.bangbendi.mvp.impl.ReviewImpl;
import com.yd.bangbendi.mvp.view.INewsDetailView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class NewsDetailPresenter extends INetWorkCallBack {

    private INewsDetailView view;
    private INewsActBiz biz;
    private Context mContext;
    private IReviewBiz iRBiz;
    private ICollectionBiz iCollect;
    /**
     * It is not reassigned anywhere in this class, so every postReview call sends the same value.
     */
    String ext = "";

    public NewsDetailPresenter(INewsDetailView view, Context mContext) {
        this.view = view;
        this.biz = new NewsActimpl();
        this.mContext = mContext;
        this.iRBiz = new ReviewImpl();
        this.iCollect = new CollectionImpl();
    }

    public void getContent(String city, String eventid, TokenBean token, int pageindex,
                           OkhttpUtil.GetUrlMode gum, String sortid, String classid, String id) {
        this.biz.getNewsNDate(
                this.mContext, NewsDetailBean.class, city, eventid, token,
                pageindex, gum, this, sortid, classid, id);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T clas, Class cla) {

        // The two checks are separate ifs, so a result reported with any other class, such as
        // ResultStateBean from addCollection, reaches neither and is not shown.
        if (cla == NewsDetailBean.class) {
            this.view.setDeatilBean((NewsDetailBean) clas);
        }
        if (cla == NewsCommentBean.class) {
            this.view.setNewsCommentDetailsAdapter((ArrayList<NewsCommentBean>) clas);
        }


    }

    @Override
    public void onError(int status, String message, Class cla) {

        this.view.showError(status, message);
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        this.view.setNewsCommentDetailsAdapter((ArrayList<NewsCommentBean>) t);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class clas) {
        this.view.addCommentContent((ArrayList<NewsCommentBean>) t);
    }

    /**
     * The type parameter T is unused; pageindex and pagesize go to the review business layer with
     * NewsCommentBean.class as the expected result class.
     */
    public <T> void getCommentList(
            OkhttpUtil.GetUrlMode modle, String uid, String tid, String eventid, String infoid,
            int pageindex, String pagesize, String id) {

        this.iRBiz.getReviewList(
                mContext, NewsCommentBean.class,
                ConstansYdt.tokenBean, modle,
                this, uid, tid, eventid, infoid, pageindex, pagesize, id);

    }

    /**
     * The mContext parameter shadows the field, so the review is posted with the caller's context,
     * not the one from the constructor.
     */
    public void postComment(Context mContext,
                            OkhttpUtil.GetUrlMode model, String infoid_N, String username,
                            String content, String score1, String score2, String score3,
                            String score4, String tid_N, String bid_N, String uid,
                            String Action, String BBSuid) {

        this.iRBiz.postReview(mContext,
                ConstansYdt.tokenBean, model, this, infoid_N, username, content,
                score1, score2, score3, score4, tid_N, bid_N, uid, Action, BBSuid, ext);
    }

    public void addCollection(OkhttpUtil.GetUrlMode modle, String uid, String ukey, String title, String url) {
        this.iCollect.addCollect(
                mContext, ResultStateBean.class,
                ConstansYdt.tokenBean, modle, this, uid, ukey, title, url);
    }
}
