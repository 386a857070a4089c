/*
 * Loads a user's self-media article list or income record page by page and passes each reply to
 * the view. The type argument picks the request. Replies are routed by the runtime type of the
 * data: onSuccess sets the view's article or income, and onPullUpSuccess adds to it.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.ArticleBean;
import com.yd.bangbendi.bean.IncomeBean;
import com.yd.bangbendi.mvp.biz.WeMediaArticleBiz;
import com.yd.bangbendi.mvp.impl.WeMediaArticleImpl;
import com.yd.bangbendi.mvp.view.WeMediaArticleView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WeMediaArticlePresenter extends INetWorkCallBack{
    private WeMediaArticleView view;
    private WeMediaArticleBiz biz;
    public WeMediaArticlePresenter(WeMediaArticleView view){
        this.view = view;
        biz = new WeMediaArticleImpl();
    }
    //获得自媒体文章列表或收入
    public void getArticle(Context context, String uid, int type, int curpage, String curtime, OkhttpUtil.GetUrlMode mode){
        view.showLoading();
        // Type -1 requests income and type 2 requests articles; any other type shows loading but
        // sends no request.
        if (type == -1){
            biz.getIncome(context, uid,curtime, curpage, mode, this);
        }else if (type == 2){
            biz.getArticle(context, uid,curtime, curpage,type, mode, this);
        }


    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public void onError(int type, String message, Class tClass) {
        super.onError(type, message, tClass);
        // Only the error is shown here; loading is not hidden.
        view.showError(type, message);
    }

    @Override
    public <T> void onSuccess(T data, Class tClass) {
        view.hideLoading();
        if (data instanceof ArticleBean){
            view.setArticle((ArticleBean) data);
        }else if (data instanceof IncomeBean){
            view.setIncome((IncomeBean) data);
        }
    }

    @Override
    public <T> void onPullUpSuccess(T data, Class tClass) {
        super.onPullUpSuccess(data, tClass);
        view.hideLoading();
        if (data instanceof ArticleBean){
            view.addArticle((ArticleBean) data);
        }else if (data instanceof IncomeBean){
            view.addIncome((IncomeBean) data);
        }

    }
}
