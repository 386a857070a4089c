/*
 * Loads a merchant's customer information. getBusinessCustumer forwards the request, with the
 * global token and the context stored at construction, to BusinessCustumerImpl. onSuccess hands
 * the reply to the view's getData as a list of BusinessCustumerBean.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.BusinessCustumerBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusinessCustumerBiz;
import com.yd.bangbendi.mvp.impl.BusinessCustumerImpl;
import com.yd.bangbendi.mvp.view.IBusinessCustumerInfoView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 个人商家信息
 */
public class BusinessCustnerInfoPresenter extends INetWorkCallBack {

    Context context;
    IBusinessCustumerBiz iBusinessCustumerBiz;
    IBusinessCustumerInfoView buview;

    public BusinessCustnerInfoPresenter(Context context, IBusinessCustumerInfoView buview) {
        this.context = context;
        iBusinessCustumerBiz = new BusinessCustumerImpl();
        this.buview = buview;
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T result, Class cla) {
        // The class token is not checked, so every success reply is cast to this list type and
        // must be an ArrayList.
        ArrayList<BusinessCustumerBean> aListBeans = (ArrayList<BusinessCustumerBean>) result;
        buview.getData(aListBeans);
    }

    /**
     * modle 区分是从哪里传过来的
     *
     * @param modle
     */
    public void getBusinessCustumer(OkhttpUtil.GetUrlMode modle, String openId, String ptype) {
        // openId and ptype are forwarded unchanged, and this presenter is the callback that
        // receives the reply.
        iBusinessCustumerBiz.getBusinessCustumer(context, ConstansYdt.tokenBean, modle, this, openId, ptype);
    }


}
