/*
 * Presenter that loads a paged list of reviews for an order and a review count, and hands both to
 * the view. Each request shows the loading indicator and passes this presenter to the biz object
 * as the network callback. Results come back through onSuccess, onPullDownSuccess, onPullUpSuccess
 * or onError. onSuccess routes the data by its result class, and every success and error callback
 * hides loading.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessReviewDetailBean;
import com.yd.bangbendi.bean.BusinessReviewNumberBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusinessReviewDetailBiz;
import com.yd.bangbendi.mvp.impl.BusinessReviewDetailImpl;
import com.yd.bangbendi.mvp.view.IBusinessReviewDetailView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BusinessReviewDetailPresenter extends INetWorkCallBack {

    private IBusinessReviewDetailBiz biz;
    private IBusinessReviewDetailView view;

    public BusinessReviewDetailPresenter(IBusinessReviewDetailView view){
        this.view=view;
        biz=new BusinessReviewDetailImpl();
    }

    public void getUrlDate(Context mContext, int pageindex, String ordernum, OkhttpUtil.GetUrlMode gum) {
        view.showLoading();
        // Page size is fixed at 5 and the type argument at "16". The shared token comes from
        // ConstansYdt.
        biz.getData(mContext,ConstansYdt.tokenBean,pageindex,5,"16",ordernum,gum,this);
    }

    public void getModify(Context context,String id,String ordernum) {
        view.showLoading();
        biz.modify(context,ConstansYdt.tokenBean,id,ordernum,this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t,Class cla) {
        view.hideLoading();
        // The result class picks the view call: the review list goes to setAdapter and the count
        // bean to setTop. Any other class only hides loading.
        if (cla == BusinessReviewDetailBean.class) {
            ArrayList rBean = (ArrayList) t;
            view.setAdapter(rBean);
        }
        if (cla == BusinessReviewNumberBean.class){
            BusinessReviewNumberBean brnBean = (BusinessReviewNumberBean) t;
            view.setTop(brnBean);
        }
        view.hideLoading();
    }

    @Override
    public void onError(int errorFlag, String msg,Class cla) {
        view.hideLoading();
        view.showError(errorFlag,msg);
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        ArrayList rBean = (ArrayList) t;
        // A pull-down refresh hands the new page to setAdapter.
        view.setAdapter(rBean);
        view.hideLoading();
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        // Pull-up results go to notifyAdapter instead of setAdapter.
        view.notifyAdapter((ArrayList) t);
        view.hideLoading();
    }
}
