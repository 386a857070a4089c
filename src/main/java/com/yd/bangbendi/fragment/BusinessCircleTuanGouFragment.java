/*
 * Shows a list of group-purchase items. BusinessCirclePresenter.getCircleGroupPurchaseData fetches
 * them for the "APP_GetGroupProductList" request and delivers them to getCircleGroupPurchase.
 * Paging for these requests uses pagenum and pageSize, which are declared at the end of the class.
 * onCreateView binds the list and asks for page 1, a pull-down resets to page 1, and a pull-up
 * asks for pagenum + 1. The presenter subclass raises pagenum only after a non-empty pull-up.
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
import com.yd.bangbendi.adapter.CircleGroupPurchaseAdapter;
import com.yd.bangbendi.bean.BusinessCicleListBean;
import com.yd.bangbendi.bean.BusinessCircleTopGridDataBean;
import com.yd.bangbendi.bean.CircleActiveBean;
import com.yd.bangbendi.bean.CircleCouponBean;
import com.yd.bangbendi.bean.CircleGroupPurchaseBean;
import com.yd.bangbendi.bean.CircleShopsBean;
import com.yd.bangbendi.bean.RMDBusinessBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.presenter.BusinessCirclePresenter;
import com.yd.bangbendi.mvp.view.IBusinessCircleView;

import java.util.ArrayList;

import utils.OkhttpUtil;

import view.MyListView;

/**
 * 类别：商圈里的团购列表
 */
public class BusinessCircleTuanGouFragment extends ParentFragment implements IBusinessCircleView, PullToRefreshBase.OnRefreshListener2<ScrollView> {
    /**
     * Raises pagenum, not pageindex, when the pull-up result has rows. Example: pagenum 1, a
     * pull-up asks for page 2, 4 rows arrive, and pagenum becomes 2. With an empty list it stays
     * 1, and the next pull-up repeats page 2.
     */
    private BusinessCirclePresenter presenter = new BusinessCirclePresenter(this) {
        @Override
        public <T> void onPullUpSuccess(T result, Class cla) {
            if (!((ArrayList) result).isEmpty()) {
                pagenum++;
            }
            super.onPullUpSuccess(result, cla);
        }
    };
    /**
     * Stored by initDate and getDate. It is passed to every request and to the adapter.
     */
    private Context context;
    CircleGroupPurchaseAdapter mAdapter;
    @Bind(R.id.lv_list)
    MyListView lvList;
    private int pageindex = 1;
    private int pagesize = 10;
    private String sortid="163";

    /**
     * Set only by the pull handlers, so it is null during the first load started from
     * onCreateView.
     */
    PullToRefreshBase<ScrollView> refreshView;
    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_busineecircletejia, null);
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
    public void getTopGridData(ArrayList<BusinessCircleTopGridDataBean> beans) {

    }

    @Override
    public void getListData(ArrayList<BusinessCicleListBean> beans) {

    }

    @Override
    public PullToRefreshBase getPullToRefreshBase() {
        return refreshView;
    }

    @Override
    public BaseAdapter getCurrentFragmentAdapter() {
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
        // The adapter is kept even without a list, so getCurrentFragmentAdapter has the newest
        // data. lvList is null once onDestroyView has unbound it.
        mAdapter=new CircleGroupPurchaseAdapter(context,beans);
        if (lvList != null) {
            lvList.setAdapter(mAdapter);
        }
    }

    @Override
    public void getRecommondData(ArrayList<RMDBusinessBean> beans) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Has to follow super.onCreateView, because lvList is found in the root view it returns.
        ButterKnife.bind(this, rootView);
        // The first load sends pagenum, which is still 1 here, in NORMAL mode.
        presenter. getCircleGroupPurchaseData(context, ConstansYdt.tokenBean,"APP_GetGroupProductList",pageSize,pagenum, OkhttpUtil.GetUrlMode.NORMAL);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Pull-down resets pagenum to 1. Each pull-up asks for the next page of 10 and adds one
        // once that page brings rows, so the pull-up after one that loaded requests page 3.
        pagenum = 1;
        presenter. getCircleGroupPurchaseData(context, ConstansYdt.tokenBean,"APP_GetGroupProductList",pageSize,pagenum, OkhttpUtil.GetUrlMode.PULL_DOWN);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // pagenum is left as it is here. The presenter subclass advances it only once this page
        // returns rows.
        presenter. getCircleGroupPurchaseData(context, ConstansYdt.tokenBean,"APP_GetGroupProductList",pageSize,pagenum + 1, OkhttpUtil.GetUrlMode.PULL_UP);
    }

    /**
     * Field initializers run in textual order before any method, so pageSize and pagenum already
     * hold their values when onCreateView reads them, even though they are declared last.
     */
    private int pageSize = Constants.getOnePageSize;
    private int pagenum = 1;
}
