/*
 * Presenter that posts a product evaluation for the user stored in shared data and reports the
 * result. postReview converts the four integer scores to strings and sends them in NORMAL mode,
 * together with fixed extra values and the stored user's name and uid.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IReviewBiz;
import com.yd.bangbendi.mvp.impl.ReviewImpl;
import com.yd.bangbendi.mvp.view.ICommodityEvaluationView;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class CommodityEvaluationPresenter extends INetWorkCallBack{

    IReviewBiz biz;
    ICommodityEvaluationView view;

    public CommodityEvaluationPresenter(ICommodityEvaluationView view){
        this.view=view;
        biz=new ReviewImpl();
    }

    public void postReview(Context mContext, String infoid, String title, int dredf,int zhif,int kuaidif,int fuwuf,String action,String dataType) {
        UserBean userBean = new UserBean();
        userBean = MySharedData.getAllDate(mContext,userBean);
        // Scores become strings by concatenation, so 5 becomes "5".
        biz.postReview(mContext,ConstansYdt.tokenBean,OkhttpUtil.GetUrlMode.NORMAL,this,infoid,userBean.getUsername(),title,""+dredf,""+zhif,""+kuaidif,""+fuwuf,"3","",userBean.getUid(),action,"",dataType);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t,Class cla) {

    }

    @Override
    public void onError(int errorFlag, String msg,Class cla) {
        // showError is called for every flag, including 0. A flag of 0 then also triggers
        // evaluationSuccess with the same message.
        view.showError(errorFlag,msg);
        if (errorFlag == 0){
            view.evaluationSuccess(msg);
        }
    }
}
