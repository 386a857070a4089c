/*
 * Shows a business-circle grid for the ModleInfo.SHOPING module with sortid "4". initDate stores
 * the context, loads the saved user, resolves the module and asks
 * BusinessCirclePresenter.getListData for page 1. The reply arrives through getListData, which
 * puts a new BusinessCircleListAdapter on gvList; every other IBusinessCircleView callback here is
 * empty. Pull-down and pull-up repeat the same request with a different page and URL mode, reusing
 * userBean and MyEventid, so they rely on initDate having run first.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitleMain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ScrollView;

import butterknife.Bind;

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
 * 商圈---特色
 */
public class BusinessCircleCardsFragment extends ParentFragment implements IBusinessCircleView, PullToRefreshBase.OnRefreshListener2<ScrollView> {

    @Bind(R.id.gv_list)
    MyGridView gvList;

    private Context context;
    BusinessCircleListAdapter mAdapter;
    UserBean userBean;

    /**
     * Paging state. A pull-down resets pageindex to 1, and a pull-up asks for the next
     * pagesize (10) items and raises it by one once they arrive.
     */
    private int pageindex = 1;
    private int pagesize = Constants.getOnePageSize;
    private String sortid = "4";
    String MyEventid;

    PullToRefreshBase<ScrollView> refreshView;
    private BusinessCirclePresenter presenter;

    /**
     * Wraps the presenter so that a successful pull-up that returns rows raises pageindex by one;
     * an empty list leaves it as it was, and the result must be a non-null ArrayList for the cast
     * to work.
     */
    public BusinessCircleCardsFragment(){
        presenter = new BusinessCirclePresenter(this) {
            @Override
            public <T> void onPullUpSuccess(T result, Class cla) {
                // Example: after page 2 arrives with rows, pageindex goes from 1 to 2, so the next
                // pull-up asks for page 3.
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
        // The fresh UserBean is filled by MySharedData, and its uid goes with the first request
        // and every refresh request.
        userBean = new UserBean();
        userBean = MySharedData.getAllDate(context, userBean);
        // ModleInfo.SHOPING is the string "3", so eid is 3; the module's bid becomes MyEventid for
        // this and every later request.
        int eid = Integer.parseInt(ModleInfo.SHOPING);
        //根据eid获取到模块
        PartGetBean.Module module = PratGetUtil.getModule(eid);
        MyEventid = module.getBid_N();
        // Only the page number and the URL mode change between this call and the refresh calls;
        // all other arguments stay the same.
        presenter.getListData(context, userBean.getUid(), MyEventid, pageindex, pagesize, "", sortid, "", "", "", "", "", OkhttpUtil.GetUrlMode.NORMAL);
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
        // Replaces the grid's adapter with one over exactly the delivered list; gvList is not
        // null-checked here, so it must be bound when the reply lands.
        mAdapter = new BusinessCircleListAdapter(context, listBeans);
        gvList.setAdapter(mAdapter);
    }

    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
        // Null until a pull-down or pull-up has stored its widget.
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
        // Resets the counter to page 1; a pull-down reply does not touch pageindex, so the next
        // pull-up asks for page 2 again.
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
