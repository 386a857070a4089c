/*
 * Shows a business-circle grid for the ModleInfo.SHOPING module with sortid "1". onCreateView
 * binds gvList, loads the saved user, resolves the module and asks
 * BusinessCirclePresenter.getListData for page 1. Replies come back through getListData, which
 * puts a new BusinessCircleListAdapter on gvList while it is bound; the other IBusinessCircleView
 * callbacks are empty. onDestroyView unbinds and so nulls gvList. Pull-down and pull-up resend the
 * same request with a new page and URL mode, reusing userBean and MyEventid, so they depend on
 * onCreateView having run.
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

public class BusinessCircleFeatureFragment extends ParentFragment implements IBusinessCircleView, PullToRefreshBase.OnRefreshListener2<ScrollView> {

    @Bind(R.id.gv_list)
    MyGridView gvList;


    private Context context;
    private BusinessCirclePresenter presenter;
    /**
     * Paging state. A pull-down resets pageindex to 1, and each pull-up asks for the next
     * pagesize (10) items and raises it by one once they arrive.
     */
    private int pageindex = 1;
    private int pagesize = Constants.getOnePageSize;
    private String sortid = "1";
    String MyEventid;

    PullToRefreshBase<ScrollView> refreshView;
    BusinessCircleListAdapter mAdapter;
    UserBean userBean;

    /**
     * Subclasses the presenter so that a successful pull-up with rows raises pageindex by one
     * before the normal handling; the result must be a non-null ArrayList for the cast to work.
     */
    public BusinessCircleFeatureFragment() {
        presenter = new BusinessCirclePresenter(this) {
            @Override
            public <T> void onPullUpSuccess(T result, Class cla) {
                // Example: pageindex 1, the first pull-up asks for page 2 and gets ten rows, so
                // pageindex becomes 2; an empty reply would have kept it at 1.
                if (!((ArrayList) result).isEmpty()) {
                    pageindex++;
                }
                super.onPullUpSuccess(result, cla);
            }
        };
    }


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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds gvList before the first request, so the first reply normally finds the grid set.
        ButterKnife.bind(this, contentView);
        // The fresh UserBean is filled by MySharedData, and its uid goes with this request and
        // every refresh request.
        userBean = new UserBean();
        userBean = MySharedData.getAllDate(context, userBean);
        // ModleInfo.SHOPING is the string "3", so eid is 3; the module's bid becomes MyEventid for
        // every request.
        int eid = Integer.parseInt(ModleInfo.SHOPING);
        //根据eid获取到模块
        PartGetBean.Module module = PratGetUtil.getModule(eid);
        MyEventid = module.getBid_N();
        // First load asks for page pageindex (1) in NORMAL mode, with the context that only
        // initDate or getDate assign.
        presenter.getListData(context, userBean.getUid(), MyEventid, pageindex, pagesize, "", sortid, "", "", "", "", "", OkhttpUtil.GetUrlMode.NORMAL);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding through the binder sets gvList to null, which is why getListData checks it
        // before setting the adapter.
        ButterKnife.unbind(this);
    }

    @Override
    public void getTopGridData(ArrayList<BusinessCircleTopGridDataBean> listBeans) {
    }

    @Override
    public void getListData(ArrayList<BusinessCicleListBean> listBeans) {
        // The adapter is kept even when gvList is gone, so getCurrentFragmentAdapter still returns
        // the latest one.
        mAdapter = new BusinessCircleListAdapter(context, listBeans);
        if (gvList != null) {
            gvList.setAdapter(mAdapter);
        }
    }

    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
        // Null until the first pull-down or pull-up has stored its widget.
        return refreshView;
    }

    @Override
    public BaseAdapter getCurrentFragmentAdapter() {
        // Null until the first getListData delivery.
        return mAdapter;
    }

    @Override
    public void selectPosition(int position) {

    }

    @Override
    public void getCircleActiveData(ArrayList<CircleActiveBean> activeBeans) {

    }

    @Override
    public void getCircleCouponData(ArrayList<CircleCouponBean> couponBeans) {

    }

    @Override
    public void getCircleShopsData(ArrayList<CircleShopsBean> shopsBeans) {

    }

    @Override
    public void getCircleGroupPurchase(ArrayList<CircleGroupPurchaseBean> purchaseBeans) {

    }

    @Override
    public void getRecommondData(ArrayList<RMDBusinessBean> recommondBeans) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Only the counter is reset; a pull-down's reply does not change pageindex, so after it
        // the next pull-up asks for page 2 again.
        pageindex = 1;
        presenter.getListData(context, userBean.getUid(), MyEventid, pageindex, pagesize, "", sortid, "", "", "", "", "", OkhttpUtil.GetUrlMode.PULL_DOWN);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Asks for the page after the last loaded one, so the first pull-up asks for page 2;
        // pageindex moves on only once that page brings rows.
        presenter.getListData(context, userBean.getUid(), MyEventid, pageindex + 1, pagesize, "", sortid, "", "", "", "", "", OkhttpUtil.GetUrlMode.PULL_UP);
    }
}
