/*
 * Drives ad editing. Three request methods forward to the ads business object with this presenter
 * as the callback, and onSuccess passes each result to the view according to the class the
 * business layer reports. ADS uses the shared ConstansYdt.tokenBean, while the two loaders take a
 * token from the caller and show loading first.
 */
package com.yd.bangbendi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.yd.bangbendi.bean.AdsInfoBean;
import com.yd.bangbendi.bean.LocalRegionBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IReciseAdsBiz;
import com.yd.bangbendi.mvp.impl.ReviseAdsImpl;
import com.yd.bangbendi.mvp.view.IReviseAdsView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class ReviseAdsPresenter extends INetWorkCallBack {
    private IReciseAdsBiz biz;
    private IReviseAdsView view;
    /**
     * Assigned only in ADS. The ResultStateBean branch of onSuccess casts it to Activity.
     */
    private Context context;
    private ResultStateBean feedBackBean;

    public ReviseAdsPresenter(IReviseAdsView view) {
        this.view = view;
        biz = new ReviseAdsImpl();
    }

    public void ADS(Context context, String action, String id, String region, String ad, String adtitle, String adtype, String adurl, String admemo) {
        this.context = context;
        // Unlike the two loaders, ADS shows no loading indicator before sending.
        biz.Ads(context, ConstansYdt.tokenBean, action, id, region, ad, adtitle, adtype, adurl, admemo, this);
    }

    public void getLocalRegionDate(Context context, TokenBean tokenBean, String url, String action, String type) {
        view.showLoading();
        biz.getLocalRegion(context, tokenBean, url, action, this, type);
    }

    public void getAdsInfoDate(Context context, TokenBean tokenBean, String url) {
        view.showLoading();
        biz.getAdsInfo(context, tokenBean, url, OkhttpUtil.GetUrlMode.NORMAL, this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }


    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        // These are separate ifs that compare Class identity, so at most one branch runs for a
        // given cla. A class that matches none of them only hides loading.
        if (cla == LocalRegionBean.loclAllRegion.class) {
            ArrayList<LocalRegionBean.loclAllRegion> list = (ArrayList<LocalRegionBean.loclAllRegion>) t;
            view.setLocalRegionAdapter(list);
        }
        // A ResultStateBean finishes the Activity and hands the result to MySharedData.putAllDate.
        if (cla == ResultStateBean.class) {
            ((Activity) context).finish();
            view.hideLoading();
            feedBackBean = (ResultStateBean) t;
            MySharedData.putAllDate(context, feedBackBean);
        }
        if (cla == AdsInfoBean.class) {
            // Only the sort price list of an AdsInfoBean reaches the view here. Dict and area
            // price values are handled only when cla names their own classes.
            ArrayList<AdsInfoBean.SortPriceBean> list = ((AdsInfoBean) t).getSortPrice();
            view.setAdsInfoSortPriceBean(list);
        }
        if (cla == AdsInfoBean.DictBean.class) {
            view.setAdsInfoDictBean((AdsInfoBean.DictBean) t);
        }
        if (cla == AdsInfoBean.AreaPriceBean.class) {
            view.setAdsInfoAreaPriceBean((AdsInfoBean.AreaPriceBean) t);
        }

    }

    @Override
    public void onError(int code, String msg, Class cla) {
        view.hideLoading();
        // Code 0 counts as success and shows msg through createOreaderSuccess; any other code goes
        // to showError.
        if (code == 0) {
            view.createOreaderSuccess(msg);
        } else {
            view.showError(code, msg);
        }
    }
}
