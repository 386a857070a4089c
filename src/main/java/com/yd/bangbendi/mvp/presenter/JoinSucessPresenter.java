/*
 * After a user joins a group order, loads two sets of data for the success screen: shop group info
 * for a team id and a number of recommended goods. Both requests show loading and go through
 * JoinGroupSuccessImpl with a token supplied by the caller. onSuccess hides loading and uses cla
 * to choose the view method, casting each result to an ArrayList. Errors only hide loading, so the
 * view receives no error message.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.RecommendGoodsBean;
import com.yd.bangbendi.bean.ShopGroupInfoBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.mvp.biz.IJoinGroupSuccessBiz;
import com.yd.bangbendi.mvp.impl.JoinGroupSuccessImpl;
import com.yd.bangbendi.mvp.view.IJoinSucessView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

/**
 * 加入拼单成功后网络请求处理初始化响应类
 */

public class JoinSucessPresenter extends INetWorkCallBack {
    private IJoinSucessView view;
    private IJoinGroupSuccessBiz biz;

    public JoinSucessPresenter(IJoinSucessView view) {
        this.view = view;
        biz = new JoinGroupSuccessImpl();
    }

    /**
     * 获取商圈商家社群拼单数据
     * @param context
     * @param tokenBean
     * @param sendtype
     * @param teamid 社群id
     */
    public void getShopGroupInfoData(Context context, TokenBean tokenBean, String sendtype, String teamid){
        // If both requests are in flight, each callback hides loading on its own, so the indicator
        // goes away when the first one returns.
        view.showLoading();
        biz.getShopGroupINfo(context,tokenBean,sendtype,teamid,this);
    }

    /**
     * 获取推荐商品数据
     * @param context
     * @param tokenBean
     * @param sendtype
     * @param shownum  显示数量
     */
    public void getRecommendGoodsData(Context context,TokenBean tokenBean,String sendtype,int shownum){
        view.showLoading();
        biz.getRecommendGoods(context,tokenBean,sendtype,shownum,this);
    }

    /**
     * 没有网络时调用
     */
    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();
    }

    /**
     * 网络请求成功时调用
     * @param t
     * @param cla
     *  @param <T>
     */
    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // The two checks are separate ifs. cla can equal only one class, so at most one view
        // method runs, and an unmatched class only hides loading.
        if(cla== ShopGroupInfoBean.class){
            ArrayList<ShopGroupInfoBean> beans = (ArrayList<ShopGroupInfoBean>) t;
            view.getShopGroupInfoData(beans);
        }
        if(cla== RecommendGoodsBean.class){
            ArrayList<RecommendGoodsBean> beans = (ArrayList<RecommendGoodsBean>) t;
            view.getRecommendGoodsData(beans);
        }
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
    }
}
