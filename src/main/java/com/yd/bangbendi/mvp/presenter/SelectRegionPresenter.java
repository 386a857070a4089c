/*
 * Loads the zones of the current city and the life categories for a region picker; both requests
 * report back to this presenter. onSuccess sends RegionBean lists to setOneItem and ShopCatBean
 * lists to setLifeCat. A failed region request is shown as an empty list, not an error, while
 * other failures reach showError.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.ISelectRegionBiz;
import com.yd.bangbendi.mvp.impl.SelectRegionImpl;
import com.yd.bangbendi.mvp.view.ISelectRegionView;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;

public class SelectRegionPresenter extends INetWorkCallBack{

    private ISelectRegionView  view;

    private ISelectRegionBiz biz;

    public SelectRegionPresenter( ISelectRegionView view) {
       this.view=view;
        biz =new SelectRegionImpl();
    }

    /**
     * Uses the shared token and ConstansYdt.getCityText() with action "ZONE"; the zones arrive as
     * RegionBean.
     */
    public  void    getSelectRegion(final Context context){
        view.showLoading();
        biz.getRegionLocal(context,
                ConstansYdt.tokenBean,
                ConstansYdt.getCityText(),
                "ZONE",
                this);
    }
    public  void  getLifeCat(final Context context,String eventid){
        view.showLoading();
        biz.getLifeCat(context,
                ConstansYdt.tokenBean,
                eventid,
                this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }


    @Override
    public <T> void onSuccess(T Date,Class cla) {
        view.hideLoading();
        if(cla ==RegionBean.class){
           ArrayList<RegionBean>beans =(ArrayList<RegionBean>)Date;
            view.setOneItem(beans);
        }
        else if(cla ==ShopCatBean.class){
            List<ShopCatBean> catList =(List<ShopCatBean>)Date;
            view.setLifeCat(catList);
        }
    }

    @Override
    public void onError(int status, String message, Class cla) {
        // A region error gives the view an empty list and hides loading, so the picker still
        // renders. Other errors show the message without hiding loading.
        if(cla ==RegionBean.class){
            view.setOneItem(new ArrayList<RegionBean>());
            view.hideLoading();
        }else{
            view.showError(status, message);
        }
    }
}
