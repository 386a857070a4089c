/*
 * Loads one earnings detail by id: getDate shows loading and asks AchievementDetailImpl for it
 * with this presenter as callback, and onSuccess hides loading and hands an AchievementDetailBean
 * to the view.
 */
package com.yd.bangbendi.mvp.presenter;

import com.yd.bangbendi.bean.AchievementDetailBean;
import com.yd.bangbendi.mvp.biz.AchievementDetailBiz;
import com.yd.bangbendi.mvp.impl.AchievementDetailImpl;
import com.yd.bangbendi.mvp.view.IAchievementDetailView;

import utils.INetWorkCallBack;

/**
 * 收益详情Presenter
 */

public class AchievementDetailPresenter extends INetWorkCallBack{

    private IAchievementDetailView view;
    private AchievementDetailBiz biz;

    public AchievementDetailPresenter(IAchievementDetailView view){
        this.view = view;
        biz = new AchievementDetailImpl();
    }

    public void getDate(String id){
        view.showLoading();
        biz.getDetail(id,this);
    }


    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // Any other result type is ignored once loading is hidden.
        if (t instanceof AchievementDetailBean){
            view.setDate((AchievementDetailBean) t);
        }

    }
}
