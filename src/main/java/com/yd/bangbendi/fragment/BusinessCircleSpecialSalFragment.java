/*
 * Shows a grid of shopping items. BusinessCirclePresenter.getListData fetches them with a fixed
 * sortid and delivers them to getListData. onCreateView binds the grid, loads the stored user and
 * the shopping module's Bid_N id, and asks for page 1. A pull-down asks for page 1 again, and a
 * pull-up asks for pageindex + 1. The presenter subclass moves pageindex forward only when a
 * pull-up returns rows, and refreshView keeps the widget of the latest pull. All other view
 * callbacks are empty.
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
import com.yd.bangbendi.adapter.BusinessCircleListAdapter;
import com.yd.bangbendi.bean.BusinessCicleListBean;
import com.yd.bangbendi.bean.BusinessCircleTopGridDataBean;
import com.yd.bangbendi.bean.CircleActiveBean;
import com.yd.bangbendi.bean.CircleCouponBean;
import com.yd.bangbendi.bean.CircleGroupPurchaseBean;
import com.yd.bangbendi.bean.CircleShopsBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.RMDBusinessBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.presenter.BusinessCirclePresenter;
import com.yd.bangbendi.mvp.view.IBusinessCircleView;
import com.yd.bangbendi.utils.PratGetUtil;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyGridView;

/**
 * 类别：商圈里的去购物  热销推荐 特价商品
 */
public class BusinessCircleSpecialSalFragment extends ParentFragment implements IBusinessCircleView, PullToRefreshBase.OnRefreshListener2<ScrollView> {
    /**
     * Casts the pull-up result to an ArrayList and raises pageindex only when it holds rows.
     * Example: pageindex 1, a pull-up asks for page 2, 6 rows arrive, and pageindex becomes 2.
     * With 0 rows it stays 1, so the next pull-up asks for page 2 again.
     */
    private BusinessCirclePresenter presenter = new BusinessCirclePresenter(this) {
        @Override
        public <T> void onPullUpSuccess(T result, Class cla) {
            if (!((ArrayList) result).isEmpty()) {
                pageindex++;
            }
            super.onPullUpSuccess(result, cla);
        }
    };
    /**
     * Stored by initDate and getDate. onCreateView needs it for the stored user and for the first
     * request.
     */
    private Context context;
    BusinessCircleListAdapter mAdapter;
    @Bind(R.id.gv_list)
    MyGridView gvList;
    UserBean userBean;
    /**
     * The last page known to hold rows. Pull-down sets it back to 1, and only the presenter
     * subclass raises it.
     */
    private int pageindex = 1;
    private int pagesize = Constants.getOnePageSize;
    /**
     * Sent as the same argument in the initial request, the pull-down request and the pull-up
     * request.
     */
    private String sortid="2";

    /**
     * Null until the first pull gesture, so getPullToRefreshBase returns null during the first
     * load.
     */
    PullToRefreshBase<ScrollView> refreshView;
    String MyEventid;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hometejia, null);
    }

    @Override
    protected void initDate(Context context) {
        this.context=context;
    }

    @Override
    protected void getDate(Context context) {
        this.context=context;
    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void setTitle(ITitleMain iTitleMain) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Comes after super.onCreateView, because gvList is looked up in the root view that call
        // returns.
        ButterKnife.bind(this, rootView);
        userBean=new UserBean();
        userBean=MySharedData.getAllDate(context,userBean);
        // parseInt throws NumberFormatException if ModleInfo.SHOPING is not a decimal integer.
        int eid = Integer.parseInt(ModleInfo.SHOPING);
        PartGetBean.Module mouddle = PratGetUtil.getModule(eid);
        MyEventid=mouddle.getBid_N();
        // The first load asks for page 1 in NORMAL mode. The three requests differ only in page
        // and mode.
        presenter.getListData(context, userBean.getUid(),MyEventid, pageindex, pagesize, "",sortid,"","","","","", OkhttpUtil.GetUrlMode.NORMAL);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void getTopGridData(ArrayList<BusinessCircleTopGridDataBean> beans) {
    }

    @Override
    public void getListData(ArrayList<BusinessCicleListBean> beans) {
        // Returns before building an adapter. A result that arrives after onDestroyView has nulled
        // gvList therefore leaves mAdapter holding the previous list.
        if (gvList == null) {
            return;
        }
        mAdapter=new BusinessCircleListAdapter(context,beans);
        gvList.setAdapter(mAdapter);
    }

    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
        return refreshView;
    }

    @Override
    public BaseAdapter getCurrentFragmentAdapter() {
        // Null until the first list result arrives while the grid is bound.
        return mAdapter;
    }

    @Override
    public void selectPosition(int position) {
    }

    @Override
    public void getCircleActiveData(ArrayList<CircleActiveBean> beans) {

    }

    @Override
    public void getCircleCouponData(ArrayList<CircleCouponBean> beans) {

    }

    @Override
    public void getCircleShopsData(ArrayList<CircleShopsBean> beans) {

    }

    @Override
    public void getCircleGroupPurchase(ArrayList<CircleGroupPurchaseBean> beans) {

    }

    @Override
    public void getRecommondData(ArrayList<RMDBusinessBean> beans) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Pull-down resets to page 1. Each pull-up asks for the next page of 10, and pageindex
        // moves on once that page brings rows, so the pull-up after one that loaded requests
        // page 3.
        pageindex = 1;
        presenter.getListData(context, userBean.getUid(),MyEventid, pageindex, pagesize, "",sortid,"","","","","", OkhttpUtil.GetUrlMode.PULL_DOWN);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Asks for the page after pageindex without changing it. The counter moves only in the
        // presenter subclass, once rows come back.
        presenter.getListData(context, userBean.getUid(),MyEventid, pageindex + 1, pagesize, "",sortid,"","","","","", OkhttpUtil.GetUrlMode.PULL_UP);

    }
}
