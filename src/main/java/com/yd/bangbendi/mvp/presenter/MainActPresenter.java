/*
 * Feeds the main screen. It moves bottom-navigation focus and asks the biz layers for regions, the
 * upgrade version, app configuration and channels, with this object as callback. onSuccess routes
 * each reply to the view by its class. onError hides loading and reports the error, except region
 * failures, which become an empty list.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.AppGetBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.VisionCodeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IMainActBiz;
import com.yd.bangbendi.mvp.biz.ISelectRegionBiz;
import com.yd.bangbendi.mvp.impl.MainActImpl;
import com.yd.bangbendi.mvp.impl.SelectRegionImpl;
import com.yd.bangbendi.mvp.view.IMainView;

import java.util.ArrayList;

import utils.INetWorkCallBack;

public class MainActPresenter extends INetWorkCallBack {

    private IMainView view;
    private ISelectRegionBiz regionBiz;
    private IMainActBiz biz;

    public MainActPresenter(IMainView view) {
        this.view = view;
        regionBiz = new SelectRegionImpl();
        biz = new MainActImpl();
    }

    public void selectBottomNavigationItem(int groupId, int imgId, int tvId) {

        biz.setFocus(view.getBottomNavigationViewGroup(), view.getBottomNavigationImageView()
                , view.getBottomNavigationTextView(), groupId, imgId, tvId);

    }

    public void getRegion(Context context ){

        view.showLoading();
        // Regions of type ZONE are requested for the city from ConstansYdt.getCityText(), using
        // the global token.
        regionBiz.getRegionLocal(context, ConstansYdt.tokenBean,
                ConstansYdt.getCityText(), "ZONE",this);

    }

    public void getUpdateVision(Context context,TokenBean tb) {

        biz.getVisionCode(context,
                "http://api.sample-portal.example/upgrade_get.json?appid=" + tb.getAppid()
                        + "&token=" + tb.getToken(), this);

    }

    //获取app数据
    public void getAppDate(Context context) {
        view.showLoading();
        // Without a token no request is sent: loading is hidden and the view receives no app data.
        if (ConstansYdt.tokenBean != null) {
            biz.getAppGet(context,
                    "http://api.sample-portal.example/app_get.json?appid=" + ConstansYdt.tokenBean.getAppid() +
                            "&token=" + ConstansYdt.tokenBean.getToken(), this);
        } else {
            view.hideLoading();
        }
    }

    //获取频道
    public void getPartGet(Context context, TokenBean tb) {

        view.showLoading();
        biz.getPartGet(context, "http://api.sample-portal.example/part_get.json?appid=" + tb.getAppid() +
                "&token=" + tb.getToken() + "&action=" + "1", this);

    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cls) {
        // This branch compares the runtime class of t, while the others compare cls. App data is
        // stored in ConstansYdt.appGetBean before the view gets it, and weather is set up only
        // after that.
        if (t.getClass() == AppGetBean.class) {
            ConstansYdt.appGetBean = (AppGetBean) t;
            view.setAppGetDate((AppGetBean) t, ConstansYdt.tokenBean);
            view.initWeahter(); // 获取app初始化成功后初始化天气
        } else if (cls == PartGetBean.class) {
            // PartGet and Region replies arrive as lists. Only the region branch hides loading on
            // success.
            view.setPartGetDate((ArrayList<PartGetBean>) t);
        } else if (cls == RegionBean.class) {
            view.hideLoading();
            view.setRegion((ArrayList<RegionBean>) t);
        } else if (cls == VisionCodeBean.class) {
            view.getVisionData((VisionCodeBean) t);
        }

    }


    @Override
    public void onError(int status, String str, Class cls) {
        view.hideLoading();
        if (cls == RegionBean.class) {
            // A failed region lookup reaches the view as an empty list instead of an error
            // message.
            view.setRegion(new ArrayList<RegionBean>());
        } else {
            view.showError(status, str);
        }
    }


}
