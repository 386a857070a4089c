/*
 * Presenter that fetches a page of common problems and hands the news list inside the result to
 * the view. getCommonProblemDate passes all paging and filter strings through unchanged and asks
 * for a CommonProblemBean result in NORMAL mode, with this presenter as the callback. Every
 * callback, including the no-network one, hides the loading indicator.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.CommonProblemBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ICommonProblemBiz;
import com.yd.bangbendi.mvp.biz.IGetTokenYdtBiz;
import com.yd.bangbendi.mvp.impl.CommonProblemimpl;
import com.yd.bangbendi.mvp.impl.GetTokenYdtImpl;
import com.yd.bangbendi.mvp.view.ICommonProblemView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CommonProblemPresenter extends INetWorkCallBack{

    private ICommonProblemBiz biz;
    private ICommonProblemView view;
    private IGetTokenYdtBiz tokenBiz;
    private Context context;

    public CommonProblemPresenter(ICommonProblemView view){
        this.view = view;
        biz = new CommonProblemimpl();
        tokenBiz = new GetTokenYdtImpl();
    }

    public void getCommonProblemDate(Context mContext, String uuid, String pageno, String start, String limit, String action,String infoid, String cid) {

        biz.getCommonProblem(mContext, CommonProblemBean.class,ConstansYdt.tokenBean,uuid, pageno,start,limit,action,infoid,cid,OkhttpUtil.GetUrlMode.NORMAL,this);
    }

    @Override
    public void noNetWork() {
        // The no-network path also hides loading, so the view does not stay in its loading state.
        view.noNetWork();
        view.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t,Class cla) {
        // Only a CommonProblemBean result is unwrapped, and its newslist is what the view shows.
        // Other classes only hide loading.
        if (cla == CommonProblemBean.class) {
            CommonProblemBean cpBean = (CommonProblemBean) t;
            ArrayList<CommonProblemBean.NewslistBean> bBean = cpBean.getNewslist();
            view.setCommonProblem(bBean);
        }
        view.hideLoading();
    }

    @Override
    public void onError(int errorFlag, String msg,Class cla) {
        view.hideLoading();
        view.showError(errorFlag,msg);
    }
}
