/*
 * Extends the business cart presenter to load a shop's distribution goods page by page and to
 * delete the selected ones. Each callback calls its super version first, so the parent's handling
 * still runs. This class then reacts only to ShopBean results and to error code 0. The list given
 * to delete is kept in a field, so onError can tell the view which items were removed.
 */
package com.yd.bangbendi.mvp.presenter;

import com.yd.bangbendi.bean.ShopBean;
import com.yd.bangbendi.mvp.biz.IShopBiz;
import com.yd.bangbendi.mvp.impl.ShopImpl;
import com.yd.bangbendi.mvp.view.IShopView;

import java.util.ArrayList;

import utils.LogUtil;
import utils.OkhttpUtil;

public class ShopPresenter extends BusinessCartPresenter{
    private IShopView view;
    private IShopBiz biz;
    private ArrayList<ShopBean.Distribution> distributions;
    public ShopPresenter(IShopView view) {
        super(view);
        this.view=view;
        biz=new ShopImpl();
    }

    public void getShop(String uuid,int page,OkhttpUtil.GetUrlMode mode){
        view.showLoading();
        biz.getShop(uuid,page,mode,this);
    }
    public void getBC(String uid){

    }
    public void delete(ArrayList<ShopBean.Distribution> distributions){
        this.distributions=distributions;
        // A null or empty selection sends no request and shows no loading.
        if (distributions==null||distributions.size()==0){
            return;
        }
        view.showLoading();
        // Joins the fav ids with commas and drops the trailing comma, so ids 5 and 9 give 5,9.
        StringBuffer id=new StringBuffer();
        for (ShopBean.Distribution distribution:distributions){
            id.append(distribution.getFav_id()+",");
        }
        id.delete(id.length()-1,id.length());
        LogUtil.e("ids="+id,ShopPresenter.class);
        biz.deleteDistributionGood(id.toString(),this);
    }
    @Override
    public void noNetWork() {
        super.noNetWork();
    }

    @Override
    public void onError(int error_code, String msg, Class cla) {
        super.onError(error_code, msg, cla);
        view.hideLoading();
        // Code 0 is treated as delete success and hands the saved selection to the view; other
        // codes only hide loading here.
        if (error_code==0){
            view.deleteSuccess(distributions);
        }
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        super.onPullUpSuccess(t, cla);
        view.hideLoading();
        // Pull-up pages reach the view tagged PULL_UP, and normal loads are tagged NORMAL.
        if (t instanceof ShopBean){
            view.setShop((ShopBean)t, OkhttpUtil.GetUrlMode.PULL_UP);
        }
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        super.onSuccess(t, cla);
        if (t instanceof ShopBean){
            view.setShop((ShopBean)t, OkhttpUtil.GetUrlMode.NORMAL);
        }
    }
}
