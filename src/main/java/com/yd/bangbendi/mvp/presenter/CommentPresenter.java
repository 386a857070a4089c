/*
 * Presenter that pages through reviews for an event and item and feeds them to a comment list
 * view. getReview asks the goods-detail biz for one page of size Constants.getOnePageSize, passing
 * the given mode along. Pull-down results are passed to setAdapter and pull-up results to
 * notifyAdapter.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.IGoodsDetailBiz;
import com.yd.bangbendi.mvp.impl.GoodsDetialImpl;
import com.yd.bangbendi.mvp.view.ICommentView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CommentPresenter extends INetWorkCallBack {
    IGoodsDetailBiz biz;
    ICommentView view;

    public CommentPresenter(ICommentView view){
        this.view=view;
        biz=new GoodsDetialImpl();}

    public void getReview(Context context, String eventid, String infoid, int pageno, OkhttpUtil.GetUrlMode mode) {
        biz.getReviews(context, ConstansYdt.tokenBean,eventid,infoid,pageno,Constants.getOnePageSize,mode,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t,Class cla) {
    }

    @Override
    public void onError(int errorFlag, String msg, Class cla) {view.showError(errorFlag,msg);
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        view.setAdapter((ArrayList) t);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        view.notifyAdapter((ArrayList) t);
    }
}
