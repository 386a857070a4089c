/*
 * Fetches join-business data for the current business. getDate reads the saved login bean and
 * sends its uuid and phone, with the shared token, through JoinBusinessImpl. onSuccess passes the
 * result to the view as a JoinBusinessBean. Errors hide loading and show their status and message.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.JoinBusinessBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IJoinBusinessBiz;
import com.yd.bangbendi.mvp.impl.JoinBusinessImpl;
import com.yd.bangbendi.mvp.view.IJoinBusinessView;

import utils.INetWorkCallBack;
import utils.MySharedData;

/**
 * 生活圈_推荐商家_加入商家表示层处理
 */

public class JoinBusinessPresenter extends INetWorkCallBack {
    private IJoinBusinessView view;
    private IJoinBusinessBiz biz;

    public JoinBusinessPresenter(IJoinBusinessView view) {
        this.view = view;
        biz = new JoinBusinessImpl();
    }

    /**
     * 获取数据
     * @param context
     */
    public void getDate(Context context){
        BusinessLoginBean businessLoginBean = new BusinessLoginBean();
        // The return value of getAllDate replaces the fresh bean, and getUuid and getPhone are
        // read from it on the next line.
        businessLoginBean = MySharedData.getAllDate(context,businessLoginBean);
        biz.lifeJoin(context,ConstansYdt.tokenBean,businessLoginBean.getUuid(),businessLoginBean.getPhone(),this);
    }

    /**
     * 网络没有连接时调用
     */
    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    /**
     * 网络正常并且返回成功时调用
     * @param t
     * @param cla
     *  @param <T> 返回得数据类型泛型
     */
    @Override
    public <T> void onSuccess(T t, Class cla) {
        // cla is not read; every success result is cast to JoinBusinessBean.
        view.setData((JoinBusinessBean) t);
    }

    /**
     * 网络出现错误时调用
     * @param status
     * @param str
     * @param cla
     */
    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        view.showError(status,str);
    }
}
