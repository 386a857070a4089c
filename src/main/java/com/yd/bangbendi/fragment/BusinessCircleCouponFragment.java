/*
 * Shows the business-circle coupon list. onCreateView binds lvList, resolves the module for
 * ModleInfo.COUPONS, loads the saved user and asks BusinessCirclePresenter for page 1 of
 * LIFE_COUPON_INFO items. The reply comes back through getCircleCouponData, which builds a
 * CircleCouponAdapter; the other IBusinessCircleView callbacks are empty. onDestroyView unbinds,
 * which sets lvList to null, so a reply that lands after the view is gone only keeps the adapter.
 * The refresh callbacks reuse MyEventid and usBean from onCreateView and store the widget that
 * getPullToRefreshBase returns.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitleMain;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.CircleCouponAdapter;
import com.yd.bangbendi.bean.BusinessCicleListBean;
import com.yd.bangbendi.bean.BusinessCircleTopGridDataBean;
import com.yd.bangbendi.bean.CircleActiveBean;
import com.yd.bangbendi.bean.CircleCouponBean;
import com.yd.bangbendi.bean.CircleGroupPurchaseBean;
import com.yd.bangbendi.bean.CircleShopsBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.RMDBusinessBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.presenter.BusinessCirclePresenter;
import com.yd.bangbendi.mvp.view.IBusinessCircleView;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyListView;

/**
 * 商圈——生活卡券
 */
public class BusinessCircleCouponFragment extends ParentFragment implements IBusinessCircleView, PullToRefreshBase.OnRefreshListener2<ScrollView> {

    @Bind(R.id.lv_list)
    MyListView lvList;
    private Context context;
    private PullToRefreshBase<ScrollView> refreshView;

    CircleCouponAdapter mAdapter;
    private BusinessCirclePresenter presenter;

    /**
     * Paging state. A pull-down resets pageindex to 1, and each pull-up asks for the next
     * pagesize (10) items and raises it once they arrive.
     */
    private int pageindex = 1;
    private int pagesize = Constants.getOnePageSize;
    private String sortid = "165";
    String MyEventid;
    UserBean usBean;

    /**
     * The presenter is subclassed so that a pull-up that brings rows raises pageindex before the
     * normal handling runs; the result must be a non-null ArrayList for the cast and the isEmpty
     * call.
     */
    public BusinessCircleCouponFragment(){
        presenter = new BusinessCirclePresenter(this) {
            @Override
            public <T> void onPullUpSuccess(T result, Class cla) {
                // Example: pageindex 1, a pull-up asks for page 2 and gets rows, so pageindex
                // becomes 2; if page 3 then comes back empty, pageindex stays 2 and page 3 is
                // asked for again.
                if (!((ArrayList) result).isEmpty()) {
                    pageindex++;
                }
                super.onPullUpSuccess(result, cla);
            }
        };
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_busineecirclekaquan, null);
    }

    @Override
    protected void initDate(Context context) {
        this.context = context;
    }

    @Override
    protected void getDate(Context context) {
        this.context = context;
    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void setTitle(ITitleMain iTitleMain) {

    }


    @Override
    public void getTopGridData(ArrayList<BusinessCircleTopGridDataBean> listBeans) {

    }

    @Override
    public void getListData(ArrayList<BusinessCicleListBean> listBeans) {
    }

    /**
     * Returns the raw type; the value is null until the first pull-down or pull-up has stored its
     * widget.
     */
    @Override
    public PullToRefreshBase getPullToRefreshBase() {
        return refreshView;
    }

    @Override
    public BaseAdapter getCurrentFragmentAdapter() {
        // Null until the first getCircleCouponData delivery.
        return mAdapter;
    }

    @Override
    public void selectPosition(int position) {
    }

    @Override
    public void getCircleActiveData(ArrayList<CircleActiveBean> activeBeans) {

    }

    /**
     * Each delivery creates a new adapter holding just this list and puts it on lvList while the view is bound.
     */
    @Override
    public void getCircleCouponData(final ArrayList<CircleCouponBean> couponBeans) {
        mAdapter = new CircleCouponAdapter(context, couponBeans);
        if (lvList != null) {
            lvList.setAdapter(mAdapter);
        }
    }

    @Override
    public void getCircleShopsData(ArrayList<CircleShopsBean> shopsBeans) {

    }

    @Override
    public void getCircleGroupPurchase(ArrayList<CircleGroupPurchaseBean> purchaseBeans) {

    }

    @Override
    public void getRecommondData(ArrayList<RMDBusinessBean> beans) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding comes before the first request, so the first reply normally finds lvList set.
        ButterKnife.bind(this, contentView);
        // ModleInfo.COUPONS is the string "5", parsed to eid 5; the module found for it supplies
        // MyEventid for every request.
        int eid = Integer.parseInt(ModleInfo.COUPONS);
        //根据eid获取到模块
        PartGetBean.Module module = PratGetUtil.getModule(eid);
        MyEventid = module.getBid_N();
        // The fresh UserBean is filled by MySharedData, and its uid is sent with every request,
        // including those from the refresh callbacks.
        usBean = new UserBean();
        usBean = MySharedData.getAllDate(context, usBean);
        // First load asks for page pageindex (1) in NORMAL mode, using the context that only
        // initDate or getDate assign.
        presenter.getCircleCouponData(context, ConstansYdt.tokenBean, MyEventid, usBean.getUid(), "", "LIFE_COUPON_INFO", pageindex, pagesize, OkhttpUtil.GetUrlMode.NORMAL);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding through the binder nulls lvList, which is what the null check in
        // getCircleCouponData guards against.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // A pull-down's reply leaves pageindex alone, so resetting it here is what makes the next
        // pull-up ask for page 2 again.
        pageindex = 1;
        presenter.getCircleCouponData(context, ConstansYdt.tokenBean, MyEventid, usBean.getUid(), "", "LIFE_COUPON_INFO", pageindex, pagesize, OkhttpUtil.GetUrlMode.PULL_DOWN);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Asks for the page after the last loaded one, so pull-ups ask for pages 2, 3, and so on;
        // a failed or empty one is asked for again.
        presenter.getCircleCouponData(context, ConstansYdt.tokenBean, MyEventid, usBean.getUid(), "", "LIFE_COUPON_INFO", pageindex + 1, pagesize, OkhttpUtil.GetUrlMode.PULL_UP);
    }
}
