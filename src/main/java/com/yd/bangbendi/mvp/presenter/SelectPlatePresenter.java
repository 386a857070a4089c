/*
 * Loads forum and square categories for the plate picker. getGrouCatData shows loading and asks
 * the biz layer. onSuccess hides loading and passes a SquareAndForumCatBean list to the view; a
 * result of any other class only hides loading.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.SquareAndForumCatBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.ISquareAndForumBiz;
import com.yd.bangbendi.mvp.impl.SquareAndForumImpl;
import com.yd.bangbendi.mvp.view.ISelectPlateView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

/**
 * 选择板块的界面  Presenter
 */
public class SelectPlatePresenter extends INetWorkCallBack{


    private ISelectPlateView view;

    private ISquareAndForumBiz biz;

    public SelectPlatePresenter(ISelectPlateView view) {
        this.view = view;

        biz  = new SquareAndForumImpl();
    }

    public void  getGrouCatData(Context context, TokenBean  tokenBean, String eventId){

        view.showLoading();

        biz.getTopCatData(context,tokenBean,eventId,this);
    }

    @Override
    public void noNetWork() {
        // No network hides loading before telling the view.
        view.hideLoading();
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T Date,Class cla) {
        view.hideLoading();
        if(cla ==SquareAndForumCatBean.class){
          ArrayList<SquareAndForumCatBean>beans=(ArrayList<SquareAndForumCatBean>)Date;
            view.setGroupCateDate(beans);
        }
    }

}
