/*
 * Shows a grid of shops in a business circle. BusinessCirclePresenter fetches them and hands them
 * back through getCircleShopsData. onCreateView binds the grid, loads the stored user and the
 * shopping module's Bid_N id, and then asks for page 1. A pull-down asks for page 1 again, and a
 * pull-up asks for pageindex + 1. The presenter subclass moves pageindex forward only when a
 * pull-up brings rows. getPullToRefreshBase and getCurrentFragmentAdapter expose the latest pull
 * widget and adapter, and the other view callbacks do nothing.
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
import com.yd.bangbendi.adapter.CircleShopsAdapter;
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

import view.MyGridView;

/**
 * 类别：商圈列表里的店铺
 */
public class BusinessCircleShopsFragment extends ParentFragment implements IBusinessCircleView, PullToRefreshBase.OnRefreshListener2<ScrollView> {
    /**
     * Casts the pull-up result to an ArrayList and counts that page as loaded only when the list
     * has rows. Example: pageindex is 1 and a pull-up asks for page 2. If 8 rows come back,
     * pageindex becomes 2. If none come back, it stays 1 and the next pull-up asks for page 2
     * again. The count is updated before the base handling runs.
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
     * Stored by initDate and getDate. onCreateView reads it right after super.onCreateView, for
     * the stored user and for the first request, so it has to be set by then.
     */
    private Context context;
    CircleShopsAdapter mAdapter;
    @Bind(R.id.gv_list)
    MyGridView gvList;
    UserBean userBean;
    /**
     * The last page known to hold rows. It starts at 1, pull-down resets it to 1, and only the
     * presenter subclass raises it.
     */
    private int pageindex = 1;
    private int pagesize = Constants.getOnePageSize;
    String MyEventid;
    private String sortid="166";
    /**
     * The widget from the most recent pull gesture. It stays null until the first pull, so during
     * the first load getPullToRefreshBase returns null.
     */
    PullToRefreshBase<ScrollView> refreshView;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_busineecircletese, null);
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
        // Gives back mAdapter unchanged, which is null until the first shop data arrives.
        return mAdapter!=null?mAdapter:null;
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
        // The adapter is kept even when the grid is gone, so getCurrentFragmentAdapter still
        // returns the newest data. gvList is null after onDestroyView because the binder's unbind
        // clears it, and that is why setAdapter is guarded.
        mAdapter = new CircleShopsAdapter(context, beans);
        if (gvList != null) {
            gvList.setAdapter(mAdapter);
        }
    }

    @Override
    public void getCircleGroupPurchase(ArrayList<CircleGroupPurchaseBean> beans) {

    }

    @Override
    public void getRecommondData(ArrayList<RMDBusinessBean> beans) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Has to follow super.onCreateView, because gvList is looked up inside the root view it
        // returns.
        ButterKnife.bind(this, rootView);
        userBean=new UserBean();
        // Fills a fresh bean from stored data. Its uid goes into every shop request this class
        // sends.
        userBean=MySharedData.getAllDate(context,userBean);
        // parseInt throws NumberFormatException if ModleInfo.SHOPING is not a decimal integer.
        int eid = Integer.parseInt(ModleInfo.SHOPING);
        PartGetBean.Module mouddle = PratGetUtil.getModule(eid);
        // Kept as MyEventid so both pull handlers send the same module id.
        MyEventid=mouddle.getBid_N();
        // The first load asks for page 1 in NORMAL mode. The empty strings and the secondary city
        // fill the same parameter slots in all three requests.
        presenter.getCircleShopsData(context, ConstansYdt.tokenBean, userBean.getUid(),MyEventid, pageindex, pagesize, "","","","",
                ConstansYdt.getSecondaryCity(),"","", "", OkhttpUtil.GetUrlMode.NORMAL);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears gvList, so presenter callbacks that arrive late see null and skip setAdapter.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Stored before the request, so getPullToRefreshBase returns this widget while the request
        // is in flight.
        this.refreshView = refreshView;
        // Pull-down restarts at page 1. Pull-up asks for the next page and increments once it
        // brings rows, so the pull-up after one that loaded asks for page 3 with size 10.
        pageindex = 1;
        presenter.getCircleShopsData(context, ConstansYdt.tokenBean, userBean.getUid(),MyEventid, pageindex, pagesize, "","","","",
                ConstansYdt.getSecondaryCity(),"","", "", OkhttpUtil.GetUrlMode.PULL_DOWN);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // pageindex is not changed here. It moves only when the result comes back non-empty, so
        // two quick pull-ups both ask for the same page.
        presenter.getCircleShopsData(context, ConstansYdt.tokenBean, userBean.getUid(),MyEventid, pageindex + 1, pagesize, "","","","",
                ConstansYdt.getSecondaryCity(),"","", "", OkhttpUtil.GetUrlMode.PULL_UP);

    }
}
