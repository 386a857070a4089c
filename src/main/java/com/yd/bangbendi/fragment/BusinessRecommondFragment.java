/*
 * Shows a list of recommended businesses. BusinessCirclePresenter.getRecommondData fetches them
 * with fixed arguments and hands them back through getRecommondData. onCreateView binds the list
 * and asks for page 1. A pull-down asks for page 1 again, and a pull-up asks for pageindex + 1.
 * The presenter subclass raises pageindex only when a pull-up returns rows. The other view
 * callbacks do nothing.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitleMain;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.BusinessRecommondAdapter;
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

import utils.MyUtils;
import utils.OkhttpUtil;

public class BusinessRecommondFragment extends ParentFragment implements IBusinessCircleView, PullToRefreshBase.OnRefreshListener2<ScrollView> {

    /**
     * Casts the pull-up result to an ArrayList and raises pageindex only for a non-empty page.
     * Example: pageindex 1, a pull-up asks for page 2, 3 rows arrive, and pageindex becomes 2.
     * With none it stays 1, and the next pull-up asks for page 2 again.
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
     * Only initDate stores it here, because getDate leaves it alone. Every request and the adapter
     * use this value.
     */
    private Context context;
    BusinessRecommondAdapter mAdapter;
    @Bind(R.id.lv_list)
    ListView lvList;
    private int pageindex = 1;
    private int pagesize = Constants.getOnePageSize;

    /**
     * Null until the first pull gesture, so getPullToRefreshBase returns null for the first load.
     */
    PullToRefreshBase<ScrollView> refreshView;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_business_recommond, null);
    }

    @Override
    protected void initDate(Context context) {
        this.context = context;
    }

    @Override
    protected void getDate(Context context) {
    }

    @Override
    protected void setDate() {
    }

    @Override
    protected void setTitle(ITitleMain iTitleMain) {
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Pull-down starts over at page 1. Pull-up asks for the next page of 10 and moves forward
        // once that page brings rows, so the pull-up after one that loaded requests page 3.
        pageindex = 1;
        this.refreshView = refreshView;
        // Uses the same fixed arguments as the first load, with pageindex now 1 and PULL_DOWN
        // mode.
        presenter.getRecommondData(context, ConstansYdt.tokenBean, "3", pageindex, pagesize, "HOTLIST", "HOTLIST", OkhttpUtil.GetUrlMode.PULL_DOWN);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Asks for the page after pageindex without changing it. The counter moves only when the
        // result has rows.
        presenter.getRecommondData(context, ConstansYdt.tokenBean, "3", pageindex + 1, pagesize, "HOTLIST", "HOTLIST", OkhttpUtil.GetUrlMode.PULL_UP);

    }

    @Override
    public void getTopGridData(ArrayList<BusinessCircleTopGridDataBean> beans) {

    }

    @Override
    public void getListData(ArrayList<BusinessCicleListBean> beans) {

    }

    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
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


    }

    @Override
    public void getRecommondData(ArrayList<RMDBusinessBean> beans) {
        // The adapter also receives lvList, which is null when the result arrives after
        // onDestroyView, and mAdapter is replaced even then.
        mAdapter = new BusinessRecommondAdapter(context, beans, lvList);
        if (lvList != null) {
            lvList.setAdapter(mAdapter);
            // Runs only while the list is bound, and only after the new adapter has been set on
            // it.
            MyUtils.setMyListViewBaseOnChild (lvList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Has to follow super.onCreateView, because lvList is looked up in the root view it
        // returns.
        ButterKnife.bind(this, rootView);
        presenter.getRecommondData(context, ConstansYdt.tokenBean, "3", pageindex, pagesize, "HOTLIST", "HOTLIST", OkhttpUtil.GetUrlMode.NORMAL);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets lvList to null, so later getRecommondData calls skip setAdapter and the MyUtils
        // call.
        ButterKnife.unbind(this);
    }

}
