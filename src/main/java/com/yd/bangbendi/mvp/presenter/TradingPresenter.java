/*
 * Presenter for the trading-area screen. It issues four kinds of request through TradingImpl with
 * itself as the callback: category types, local regions, business lists and hot-life data.
 * onSuccess routes each reply by its class token to the matching view setter. Pull-down replaces
 * the business list, while pull-up merges a new page into the list the view already holds. Errors
 * from the region request are kept from the user; all other errors are shown.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import bean.UserCompanyBean;

import com.yd.bangbendi.bean.LifeCatBean;
import com.yd.bangbendi.bean.LifehotDataBean;
import com.yd.bangbendi.bean.LocalRegionBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.TradingAreaFragment;
import com.yd.bangbendi.mvp.biz.ITradingAreaBiz;
import com.yd.bangbendi.mvp.impl.TradingImpl;
import com.yd.bangbendi.mvp.view.ITradingAreaView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.OkhttpUtil;

public class TradingPresenter  extends INetWorkCallBack {
    private ITradingAreaView view;

    private ITradingAreaBiz biz;

    public TradingPresenter(ITradingAreaView view) {
        this.view=view;
        biz=new TradingImpl();
    }
    public void getTradindAreaDate(Context context, TokenBean
            tokenBean, String city,String eventId) {
        view.showLoading();
        biz.getTradindAreaDate(context,tokenBean,city,eventId,this);
    }

    public   void getLifeHotData(Context context, TokenBean tokenBean , String id, String eventid, String sorid, String classid, String orderliness, String region, int pageindex, OkhttpUtil.GetUrlMode getUrlMode)
    {
        view.showLoading();
        biz.getLifeHotData(context,tokenBean,id,eventid,sorid,classid,orderliness,region,pageindex,getUrlMode,this);
    }
    public void getLifeGetDate(Context context,boolean isMainThread,  TokenBean
            tokenBean, String uid, String eventid,String sortid,String classid,String sort,String country,int current_page,OkhttpUtil.GetUrlMode getUrlMode,String log) {
        // The loading indicator appears only for a NORMAL load made with isMainThread set; pull
        // refreshes and other calls skip it.
        if(isMainThread&&getUrlMode== OkhttpUtil.GetUrlMode.NORMAL) {
            view.showLoading();
        }
        biz.getLifeGetNDate(context,isMainThread, tokenBean, uid, eventid,sortid,classid,sort,country,current_page,getUrlMode,this);
    }

    /**
     * Counts how many times region data has been requested through this presenter.
     */
    private int getLocationDateNum=0;
    public void getLocalRegionDate(Context context, TokenBean tokenBean,String action,String id){
        view.showLoading();
        getLocationDateNum++;
        // The region lookup uses the shared ConstansYdt.city rather than a parameter.
        biz.getLocalRegion(context, tokenBean, ConstansYdt.city,action,this,id);
    }
    @Override
    public void noNetWork() {
        view.hideLoading();
        view.noNetWork();

    }

    @Override
    public <T> void onSuccess(T clas,Class cla ) {
        view.hideLoading();
        // The branches exclude one another. The class token fixes both the element type of the
        // cast and which view setter receives the list, and an unknown token only hides loading.
        if(cla==LifeCatBean.LifeCateType.class)
        {
            ArrayList<LifeCatBean.LifeCateType> lifeCateTypes = (ArrayList<LifeCatBean.LifeCateType>) clas;
            view. setStyleAdapter(lifeCateTypes);
        }else if(cla == LocalRegionBean.loclAllRegion.class)
        {
            ArrayList<LocalRegionBean.loclAllRegion>
                    localRegionBean = (ArrayList<LocalRegionBean.loclAllRegion>
                    ) clas;
            view. setLocalRegionAdapter(localRegionBean);
        }else  if(cla== UserCompanyBean.class)
        {
            LogUtil.e("onSuccess()_class== " + cla.getSimpleName() , TradingAreaFragment.class);
            view. setLifeAdapter((ArrayList<UserCompanyBean>)clas);
        }else if(cla==LifehotDataBean.class)
        {
            view.getLifeHotData((ArrayList<LifehotDataBean>)clas);
        }
    }

    @Override
    public void onError(int status, String str,Class cla) {
        view.hideLoading();
        // Region request failures hide loading without reporting any error to the view.
        if(cla != LocalRegionBean.loclAllRegion.class)
        view.showError(status,str);

    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        view.hideLoading();
        // A pull-down reply is always cast to a business list and sent to setLifeAdapter, whatever
        // its class token.
        view.setLifeAdapter((ArrayList<UserCompanyBean>)t);

    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        view.hideLoading();
        ArrayList<UserCompanyBean> nwLifes = (ArrayList<UserCompanyBean>) t;
        // An empty page shows the no-data notice and notifies the adapter with the empty list,
        // then still falls through to the merge below. With no new items, the existing list is
        // re-notified unchanged.
        if (nwLifes.size() == 0) {//没有网络数据的情况下，保持原样
            view.showNoNetWorkdate();
            view.notifysetDateChangeAdapter(nwLifes);
        }
        ArrayList<UserCompanyBean> lifes = view.getLifes();
        // If the view holds no list yet, the new page becomes the list. Otherwise each new item is
        // appended in place to the view's own list: 10 held plus 10 new gives 20, which is then
        // pushed back to the adapter.
        if (lifes == null
                || lifes.size() == 0) {
            lifes = (ArrayList<UserCompanyBean>) t;
        } else {
            if (lifes.size() > 0) {
                for (UserCompanyBean StoreBean : nwLifes) {
                    lifes.add(StoreBean);
                }
            }
        }
        view.notifysetDateChangeAdapter(lifes);
    }

}
