/*
 * Presenter for the goods detail screen. getGooddetail starts two requests, one for the shop item
 * and one for the first page of reviews, both using the cached ConstansYdt.tokenBean. The other
 * methods add a favorite, load group spec data and send a message request, and every success comes
 * back to the single onSuccess, which branches on the class token. onError reports status 0 as a
 * completed favorite instead of as an error.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;

import com.yd.bangbendi.bean.LifeShopBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.ReviewBean;
import com.yd.bangbendi.bean.ShopGropSpecBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.biz.ICollectionBiz;
import com.yd.bangbendi.mvp.biz.IGoodsDetailBiz;
import com.yd.bangbendi.mvp.impl.CollectionImpl;
import com.yd.bangbendi.mvp.impl.GoodsDetialImpl;
import com.yd.bangbendi.mvp.view.IGoodDetailsView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class GoodDetailPresenter extends INetWorkCallBack {

    private IGoodDetailsView view;
    private IGoodsDetailBiz biz;
    private ICollectionBiz collectionBiz;

    public GoodDetailPresenter(IGoodDetailsView view) {

        this.view = view;
        biz = new GoodsDetialImpl();
        collectionBiz = new CollectionImpl();
    }
    public void getGooddetail(Context context, String sendtype, String id, String xrfsp ){
        // One showLoading covers both requests, so the first response to succeed, in either order,
        // hides the indicator.
        view.showLoading();
        biz.getLifeShop(context, ConstansYdt.tokenBean,sendtype,id,this);
        // Reviews start at page 1 with Constants.getOnePageSize entries in NORMAL mode.
        biz.getReviews(context, ConstansYdt.tokenBean,sendtype,id,1,Constants.getOnePageSize, OkhttpUtil.GetUrlMode.NORMAL,this);
    }
    public void getFav(Context mContext,String uid,String id,String ctitle,String cimg){
        // The ResultStateBean class token lets onSuccess recognise this result and call favOK.
        collectionBiz.addCollect(mContext, ResultStateBean.class, ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL,this,uid,id,ctitle,cimg);
    }
    public  void getShopGroupSpecData(Context context, TokenBean tokenBean, String eventid, String id ){
        view.showLoading();
        // This request uses the tokenBean passed in rather than the global cached token.
        biz.getShopGroupData(context,tokenBean,eventid,id,this);
    }
    public void liuyan(Context context, String cid, String name, String tel, String productid){
        view.showLoading();
        // biz.liuyan receives cid, tel, name, productid, which is a different order from this
        // method's own parameters.
        biz.liuyan(context,cid,tel,name,productid, GoodDetailPresenter.this);
    }

    @Override
    public void noNetWork() {
        view.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        view.hideLoading();
        if(cla== LifeShopBean.class){
            view.setLifeShop((LifeShopBean)t);
        }
        if(cla==ReviewBean.class){
            view.setReview((ArrayList<ReviewBean>) t);
        }
        if(cla==ShopGropSpecBean.class){
            ArrayList<ShopGropSpecBean> shopGropSpecBeen = (ArrayList<ShopGropSpecBean>)t;
            view.getShopGroupSpecData(shopGropSpecBeen);
        }
        if(cla==ResultStateBean.class){
            view.favOK();
        }
    }

    @Override
    public void onError(int status, String str, Class cla) {
        view.hideLoading();
        // Any error with status 0 is reported as favOK, whichever request raised it. All other
        // statuses are shown as errors.
        if(status==0){
            view.favOK();
        }else {
            view.showError(status, str);
        }
    }

}
