/*
 * Shows the business-circle life-activity list. When its view is created, it looks up the module
 * for ModleInfo.ACTIVE, reads the saved user and asks BusinessCirclePresenter for page 1 of
 * LIFE_ACTIVE_INFO items. The presenter answers through the IBusinessCircleView callbacks, and
 * only getCircleActiveData acts on the answer: it puts a fresh CircleActiveAdapter on lvList. The
 * pull-down and pull-up callbacks reuse MyEventid and usBean set in onCreateView, so they must not
 * arrive before it has run. They also store the refresh widget that getPullToRefreshBase returns.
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
import com.yd.bangbendi.adapter.CircleActiveAdapter;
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
 * 商圈——生活活动
 */
public class BusinessCircleActiveFragment extends ParentFragment implements IBusinessCircleView, PullToRefreshBase.OnRefreshListener2<ScrollView> {

    @Bind(R.id.lv_list)
    MyListView lvList;
    private BusinessCirclePresenter presenter;
    private Context context;
    /**
     * Paging state. A pull-down resets pageindex to 1, and each pull-up asks for the next page
     * and raises it by one once that page's rows arrive. Every request asks for pagesize (10)
     * items.
     */
    private int pageindex = 1;
    private int pagesize = Constants.getOnePageSize;
    private String sortid = "164";
    String MyEventid;
    UserBean usBean;
    PullToRefreshBase<ScrollView> refreshView;
    CircleActiveAdapter mAdapter;


    /**
     * The presenter is an anonymous subclass so that a successful pull-up can advance this
     * fragment's pageindex before the normal handling runs; the result must be a non-null
     * ArrayList, or the cast or isEmpty call throws.
     */
    public BusinessCircleActiveFragment() {
        presenter = new BusinessCirclePresenter(this) {
            @Override
            public <T> void onPullUpSuccess(T result, Class cla) {
                // Example: pageindex is 1 and a pull-up asks for page 2; ten rows come back, so
                // pageindex becomes 2 and the next pull-up asks for page 3, while an empty page
                // would have left it at 1.
                if (!((ArrayList) result).isEmpty()) {
                    pageindex++;
                }
                super.onPullUpSuccess(result, cla);
            }
        };
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_busineecircletuangou, null);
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
     * Null until the first pull-down or pull-up has stored the widget it was called for.
     */
    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {

        return refreshView;
    }

    /**
     * Both branches give mAdapter, which stays null until the first getCircleActiveData delivery.
     */
    @Override
    public BaseAdapter getCurrentFragmentAdapter() {
        if (mAdapter != null) {
            return mAdapter;
        }
        return null;
    }

    @Override
    public void selectPosition(int position) {
    }

    /**
     * Each delivery replaces the list's adapter with one over exactly the list passed in; lvList
     * is not checked for null here, so it must still be bound when the reply lands.
     */
    @Override
    public void getCircleActiveData(final ArrayList<CircleActiveBean> activeBeans) {
        mAdapter = new CircleActiveAdapter(context, activeBeans);
        lvList.setAdapter(mAdapter);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills lvList before any request goes out, so a reply always finds the list bound while
        // this view lives.
        ButterKnife.bind(this, contentView);
        // ModleInfo.ACTIVE is the string "4", parsed to eid 4; the module found for it supplies
        // the id sent as MyEventid with this and every later request.
        int eid = Integer.parseInt(ModleInfo.ACTIVE);
        //根据eid获取到模块
        PartGetBean.Module module = PratGetUtil.getModule(eid);
        MyEventid = module.getBid_N();
        // The fresh UserBean is filled by MySharedData, and its uid is sent with every request,
        // including those from the refresh callbacks.
        usBean = new UserBean();
        usBean = MySharedData.getAllDate(context, usBean);
        // First load asks for page pageindex (1) in NORMAL mode, using the context field, which
        // only initDate or getDate assign.
        presenter.getCircleActiveData(context, ConstansYdt.tokenBean, MyEventid, usBean.getUid(), "", "LIFE_ACTIVE_INFO", pageindex, pagesize, OkhttpUtil.GetUrlMode.NORMAL);
        return contentView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Only the counter is reset here, and a pull-down's success does not touch pageindex, so
        // after a pull-down the next pull-up asks for page 2 again.
        pageindex = 1;
        presenter.getCircleActiveData(context, ConstansYdt.tokenBean, MyEventid, usBean.getUid(), "", "LIFE_ACTIVE_INFO", pageindex, pagesize, OkhttpUtil.GetUrlMode.PULL_DOWN);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // Asks for the page after the last loaded one; a failed or empty pull-up leaves pageindex
        // as it was, so the next pull-up asks for the same page again.
        presenter.getCircleActiveData(context, ConstansYdt.tokenBean, MyEventid, usBean.getUid(), "", "LIFE_ACTIVE_INFO", pageindex + 1, pagesize, OkhttpUtil.GetUrlMode.PULL_UP);
    }
}
