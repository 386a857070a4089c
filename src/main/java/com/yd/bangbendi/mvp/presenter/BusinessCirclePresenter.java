/*
 * Drives the business-circle screens. Each get method shows the view's loading indicator and hands
 * its request to a BusinessCircleImpl, passing this presenter as the INetWorkCallBack. Replies
 * come back through the overridden callbacks and are routed by the Class token the biz returns. On
 * a plain or pull-down load, each bean class maps to one view method. On a pull-up load, it maps
 * to one adapter's append method. Every callback hides the loading indicator, so whichever reply
 * arrives clears the indicator shown by the request. The view is the only shared state and must
 * supply the pull-to-refresh widget and the current adapter when pulled results arrive.
 */
package com.yd.bangbendi.mvp.presenter;

import android.content.Context;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.adapter.BusinessCircleListAdapter;
import com.yd.bangbendi.adapter.BusinessRecommondAdapter;
import com.yd.bangbendi.adapter.CircleActiveAdapter;
import com.yd.bangbendi.adapter.CircleCouponAdapter;
import com.yd.bangbendi.adapter.CircleGroupPurchaseAdapter;
import com.yd.bangbendi.adapter.CircleShopsAdapter;
import com.yd.bangbendi.bean.BusinessCicleListBean;
import com.yd.bangbendi.bean.BusinessCircleTopGridDataBean;
import com.yd.bangbendi.bean.CircleActiveBean;
import com.yd.bangbendi.bean.CircleCouponBean;
import com.yd.bangbendi.bean.CircleGroupPurchaseBean;
import com.yd.bangbendi.bean.CircleShopsBean;
import com.yd.bangbendi.bean.RMDBusinessBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.biz.IBusinessCircleBiz;
import com.yd.bangbendi.mvp.impl.BusinessCircleImpl;
import com.yd.bangbendi.mvp.view.IBusinessCircleView;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

//新商圈逻辑层
public class BusinessCirclePresenter extends INetWorkCallBack {
  /**
   * Receives loading state, errors and loaded lists, and also supplies the pull-to-refresh widget
   * and the adapter that pull-up pages are appended to.
   */
  private   IBusinessCircleView view;
    private IBusinessCircleBiz biz;
    public BusinessCirclePresenter(IBusinessCircleView view) {
        this.view = view;
        // Each presenter creates and owns its own BusinessCircleImpl, so requests from different
        // presenters do not share a biz instance.
        biz=new BusinessCircleImpl();
    }
    public void getTopGridData(Context context,String eventid,String action){
        view.showLoading();
        // Uses the global ConstansYdt.tokenBean rather than a caller-supplied token; the reply
        // arrives as BusinessCircleTopGridDataBean and ends in view.getTopGridData.
        biz.getTopGridData(context, ConstansYdt.tokenBean,eventid,this);
    }
    public void getRecommondData(Context context,TokenBean tokenBean,String eventid,int pageindex,int pageSize,
                                 String aciton,String px, OkhttpUtil.GetUrlMode mode){
        view.showLoading();
        // An empty string fills the argument slot after px; the reply class RMDBusinessBean routes
        // it to view.getRecommondData or, on pull-up, to BusinessRecommondAdapter.
        biz.getRecommondData( context, tokenBean, eventid,pageindex,pageSize, aciton,px,"",this,mode);
    }
    public void getListData(Context context,String uid,String eventid,int pageindex,int pageSize,String cid,String
                            sortid,String classid,String typeid, String px,String order,String aciton,OkhttpUtil.GetUrlMode mode){
        view.showLoading();
        // Token and city are read from ConstansYdt at call time, so changing the global city
        // changes which list is fetched; callers cannot override either.
        biz.getListData(context, ConstansYdt.tokenBean,uid,eventid,pageindex,pageSize,cid,sortid,classid,typeid,ConstansYdt
                .city, px,order,aciton,mode,this);
    }
    /*
   * 获取活动列表详情
   * */
    public void getCircleActiveData(Context context,TokenBean tokenBean,String eventId,String uid,String
            typeid,String action,int pageIndex,int pageSize,OkhttpUtil.GetUrlMode mode) {
        view.showLoading();
        // The city again comes from ConstansYdt, while the token is the one the caller passes in.
        biz.getCircleActiveData(context,tokenBean,eventId,uid,typeid,action,ConstansYdt.city,pageIndex,pageSize,
                mode,this);
    }
     /*
   * 获取代金券列表详情
   * */
    public void getCircleCouponData(Context context,TokenBean tokenBean,String eventId,String uid,String
            typeid,String action,int pageIndex,int pageSize,OkhttpUtil.GetUrlMode mode) {
        view.showLoading();
        biz.getCircleCouponData(context,tokenBean,eventId,uid,typeid,action,ConstansYdt.city,pageIndex,pageSize,
                mode,this);
    }
    /*
   * 获取店铺列表详情
   * */
    public void getCircleShopsData(Context context,TokenBean tokenBean,String uid,String eventId,int pageIndex,int
            pageSize,String cid,String sortid,String classid,String typeid,String region, String px,String order,String aciton,OkhttpUtil.GetUrlMode mode){
        view.showLoading();
        // Unlike the list and active requests, the region is supplied by the caller here instead
        // of being taken from ConstansYdt.city.
        biz.getCircleShopsData(context, tokenBean,uid,eventId,pageIndex,pageSize,cid,sortid,classid,typeid,region, px,order,aciton,mode,this);
    }
    public void getCircleGroupPurchaseData(Context context,TokenBean tokenBean,String userId,int
            pagenun,int pageIndex,OkhttpUtil.GetUrlMode mode){
        view.showLoading();
        // pagenun is passed before pageIndex, in the same order the biz method receives them.
        biz.getCircleGroupPurchase(context,tokenBean,userId,pagenun,pageIndex,mode,this);
    }

    @Override
    public void noNetWork() {
        // Loading is hidden before the no-network notice, so the spinner does not stay up after a
        // failed request.
        view.hideLoading();
        view.noNetWork();
    }
    @Override
    public <T> void onSuccess(T result,Class cla){
        view.hideLoading();
        // The checks are independent ifs, and a class token matches at most one of them; an
        // unknown token only hides loading. Each cast is unchecked, so for a matched token the
        // result must be an ArrayList, or a ClassCastException is thrown.
        if(cla==CircleActiveBean.class){
            ArrayList<CircleActiveBean> aListBeans=(ArrayList<CircleActiveBean>)result;
            view.getCircleActiveData(aListBeans);
        }
        if(cla==CircleCouponBean.class){
            ArrayList<CircleCouponBean> aListBeans=(ArrayList<CircleCouponBean>)result;
            view.getCircleCouponData(aListBeans);
        }
        if(cla==CircleShopsBean.class){
            ArrayList<CircleShopsBean> aListBeans=(ArrayList<CircleShopsBean>)result;
            view.getCircleShopsData(aListBeans);
        }
        if(cla==CircleGroupPurchaseBean.class){
            ArrayList<CircleGroupPurchaseBean> aListBeans=(ArrayList<CircleGroupPurchaseBean>)result;
            view.getCircleGroupPurchase(aListBeans);
        }
        if(cla==BusinessCircleTopGridDataBean.class){
            ArrayList<BusinessCircleTopGridDataBean> aListBeans=(ArrayList<BusinessCircleTopGridDataBean>)result;
            view.getTopGridData(aListBeans);
        }
        if(cla== BusinessCicleListBean.class){
            ArrayList<BusinessCicleListBean> aListBeans=(ArrayList<BusinessCicleListBean>)result;
            view.getListData(aListBeans);
        }
        if(cla== RMDBusinessBean.class){
            ArrayList<RMDBusinessBean> aListBeans=(ArrayList<RMDBusinessBean>)result;
            view.getRecommondData(aListBeans);
        }
    }
    @Override
    public void onError(int returnCode, String returnMsg,Class cla){
       // The base handling runs first; then, for every class token, loading is hidden and the code
       // and message go to the view.
       super.onError(returnCode, returnMsg,cla);
        view.hideLoading();
        view.showError(returnCode, returnMsg);
    }
    /**
     * 下拉刷新回调接口，接口结构
     *
     * @param result
     */
    @Override
    public <T> void onPullDownSuccess(T result, Class cla) {
        super.onPullDownSuccess(result,cla);
        view.hideLoading();
        // The view must return a non-null refresh widget whenever a pulled reply arrives, because
        // onRefreshComplete is called on it directly.
        PullToRefreshBase<ScrollView> mPullRefreshView = view.getPullToRefreshBase();
        mPullRefreshView.onRefreshComplete();
        // Pull-down pages reuse onSuccess, so they reach the same view methods as a first load;
        // onSuccess hides loading a second time, which has no further effect.
        onSuccess(result,cla);
    }
    /**
     * 上拉加载回调接口;这里要处理不同的适配器
     *
     * @param result
     */
    @Override
    public <T> void onPullUpSuccess(T result,Class cla) {
        super.onPullUpSuccess(result,cla);
        view.hideLoading();
        PullToRefreshBase<ScrollView> mPullRefreshView = view.getPullToRefreshBase();
        // The refresh widget is completed before any data is appended, so the pull animation ends
        // even when no branch below matches.
        mPullRefreshView.onRefreshComplete();
        // Pull-up pages go straight to the adapter currently shown, not to the view. If that
        // adapter does not match the result class, the page is dropped; for example, a
        // CircleShopsBean page arriving while a CircleCouponAdapter is shown.
        if(cla==CircleActiveBean.class){
            ArrayList<CircleActiveBean> aListBeans=(ArrayList<CircleActiveBean>)result;
            if(view.getCurrentFragmentAdapter() instanceof CircleActiveAdapter){
                CircleActiveAdapter adapter=(CircleActiveAdapter)view.getCurrentFragmentAdapter();
                adapter.setLoadMoreData(aListBeans);
            }
        }
        if(cla==CircleCouponBean.class){
            ArrayList<CircleCouponBean> aListBeans=(ArrayList<CircleCouponBean>)result;
            if(view.getCurrentFragmentAdapter() instanceof CircleCouponAdapter){
                CircleCouponAdapter adapter=(CircleCouponAdapter)view.getCurrentFragmentAdapter();
                adapter.setMOreData(aListBeans);
            }
        }
        if(cla==CircleShopsBean.class){
            ArrayList<CircleShopsBean> aListBeans=(ArrayList<CircleShopsBean>)result;
            if(view.getCurrentFragmentAdapter() instanceof CircleShopsAdapter){
                CircleShopsAdapter adapter=(CircleShopsAdapter)view.getCurrentFragmentAdapter();
                adapter.setMoreData(aListBeans);
            }
        }
        if(cla==CircleGroupPurchaseBean.class){
            ArrayList<CircleGroupPurchaseBean> aListBeans=(ArrayList<CircleGroupPurchaseBean>)result;
            if(view.getCurrentFragmentAdapter() instanceof CircleGroupPurchaseAdapter){
                CircleGroupPurchaseAdapter adapter=(CircleGroupPurchaseAdapter)view.getCurrentFragmentAdapter();
                adapter.setMoreData(aListBeans);
            }
        }
        if(cla== BusinessCicleListBean.class){
            ArrayList<BusinessCicleListBean> aListBeans=(ArrayList<BusinessCicleListBean>)result;
            if(view.getCurrentFragmentAdapter() instanceof BusinessCircleListAdapter){
                BusinessCircleListAdapter adapter=(BusinessCircleListAdapter)view.getCurrentFragmentAdapter();
                adapter.setMoreData(aListBeans);
            }
        }
        if(cla== RMDBusinessBean.class){
            ArrayList<RMDBusinessBean> aListBeans=(ArrayList<RMDBusinessBean>)result;
            if(view.getCurrentFragmentAdapter() instanceof BusinessRecommondAdapter){
                BusinessRecommondAdapter adapter=(BusinessRecommondAdapter)view.getCurrentFragmentAdapter();
                adapter.setMoreData(aListBeans);
            }
        }
    }
}
