/*
 * Requests a merchant's shops and, depending on the class tag of the reply, either lists them or
 * completes a business login. getShopList saves the context, and onSuccess later casts it to an
 * Activity in the login branch. The context must therefore be an Activity when a BusinessLoginBean
 * reply can arrive.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.ShopItemBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IShopManagementBiz;
import com.yd.bangbendi.mvp.impl.ShopManagementImpl;
import com.yd.bangbendi.mvp.view.IShopManagmentView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class ShopManagmentPresenter extends INetWorkCallBack {
    private IShopManagmentView view;
    private IShopManagementBiz biz;
    private Context context;
    public ShopManagmentPresenter(IShopManagmentView view) {
        this.view = view;
        biz = new ShopManagementImpl();
    }

    /**
     * cla is handed to the business call, and onSuccess branches on the class tag it receives
     * back.
     */
    public  void getShopList(Context context, Class cla, String uuid, String secret, String action){
        view.showLoading();
        this.context=context;
        biz.getShop(context,cla,ConstansYdt.tokenBean,uuid,secret,action,this);
    }



    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        if (cla == ShopItemBean.class) {
            view.setAdapter((ArrayList<ShopItemBean>) t);
        }else if (cla==BusinessLoginBean.class){
            // Saves the login, returns RESULT_OK to the calling activity and closes this screen.
            MySharedData.putAllDate(context,(BusinessLoginBean)t);
            ((Activity)context).setResult(Activity.RESULT_OK);
            ((Activity)context).finish();
        }
    }
}
