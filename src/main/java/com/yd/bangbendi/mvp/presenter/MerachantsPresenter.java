/*
 * Loads a merchant's review summary and paged comment lists through IReviewsGetBiz, using the
 * constructor's context and the global ConstansYdt.tokenBean. onSuccess routes normal replies by
 * class and then hides loading. Pull-down replies replace the comment list, and pull-up replies
 * are appended through loadMoreMents.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.MerchantsCommentsBean;
import com.yd.bangbendi.bean.ReviewsGetBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IReviewsGetBiz;
import com.yd.bangbendi.mvp.impl.ReviewsGetImpl;
import com.yd.bangbendi.mvp.view.IMerchantsReviewsView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class MerachantsPresenter extends INetWorkCallBack{

    IReviewsGetBiz iReviewsGetBiz;
    IMerchantsReviewsView iMerchantsReviewsView;
    private Context mContext;

    public MerachantsPresenter(Context context,IMerchantsReviewsView iMerchantsReviewsView){

        mContext = context;
        iReviewsGetBiz = new ReviewsGetImpl();
        this.iMerchantsReviewsView = iMerchantsReviewsView;

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        if (cla == ReviewsGetBean.class){
            iMerchantsReviewsView.getContet((ReviewsGetBean) t);
        }

        if (cla == MerchantsCommentsBean.class){
            iMerchantsReviewsView.getCommentsLists((MerchantsCommentsBean) t);
        }

        // Loading is hidden for every success, whichever class matched.
        iMerchantsReviewsView.hideLoading();
    }
    @Override
    public void onError(int status, String str, Class cla) {
        iMerchantsReviewsView.hideLoading();
        iMerchantsReviewsView.showError(status, str);
    }

    /**
     * Neither pull callback hides loading. A pull-down result goes to getCommentsLists, like a
     * normal list load.
     */
    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        //下拉刷新
        iMerchantsReviewsView.getCommentsLists((MerchantsCommentsBean) t);
    }

    /**
     * A pull-up result is appended to the list rather than replacing it.
     */
    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        //上拉加载更多
        iMerchantsReviewsView.loadMoreMents((MerchantsCommentsBean) t);
    }

    /**
     * 获取评论数据
     */
    public void getMerachtComments(String uid,String tid,String eventid,String infoid){

        // The summary request always uses NORMAL mode, while getCommentsLists lets the caller
        // choose the mode.
        iReviewsGetBiz.getReviews(
                mContext, OkhttpUtil.GetUrlMode.NORMAL,ConstansYdt.tokenBean,this, uid, tid, eventid, infoid);

    }

    /**
     * 获取评论列表
     * @param modle
     * @param uid
     * @param tid
     * @param eventid
     * @param infoid
     * @param pageIndex
     * @param pageSize
     * @param id
     * @param action
     */
    public void getCommentsLists(OkhttpUtil.GetUrlMode modle, String uid, String tid,
                                 String eventid, String infoid, String pageIndex, String pageSize,String id,String action){

        // Mode, paging values, id and action are handed to the biz unchanged, together with the
        // global token.
        iReviewsGetBiz.getReviewLists(mContext,modle,ConstansYdt.tokenBean,this,uid,tid,
                eventid,infoid,pageIndex,pageSize,id,action);
    }
}
