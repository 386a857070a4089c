/*
 * Lists the company's grab orders with status "0" as read-only rows; tapping a row opens the
 * detail screen with type 4. onCreateView reads the company id from shared storage and requests
 * the list, and pull-down refreshes repeat that request. The presenter delivers results to
 * getGraborderLiatData, which rebuilds the adapter. This tab offers no cancel action, so
 * SureFinishedResult does nothing.
 */
package com.yd.bangbendi.fragment.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.BusinessGrabOrderDetail;
import com.yd.bangbendi.adapter.CommonAdapter;
import com.yd.bangbendi.bean.BusinessGrabOrderBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.BusinessGraborderPresenter;
import com.yd.bangbendi.mvp.view.IBusinessGraborderView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyListView;

public class GrabOrderFailedFragment extends Fragment implements IBusinessGraborderView {
    @Bind(R.id.pull_sc_find)
    PullToRefreshScrollView pullScFind;
    @Bind(R.id.lv_list)
    MyListView lvList;
    /**
     * Created with this fragment as its view; its results arrive through the callbacks below.
     */
    private BusinessGraborderPresenter presenter = new BusinessGraborderPresenter(this);
    private Context context;
    /**
     * Set on the first pull-down and returned by getPullToRefreshBase, so it is null for the
     * initial load.
     */
    private PullToRefreshBase<ScrollView> myrefreshView;
    private int seclectPosition = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved here because onCreateView and the adapter need it, and onAttach precedes
        // onCreateView.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the examine tab's layout, so the same two ids are bound.
        View view = inflater.inflate(R.layout.fragment_graborderexamine, null);
        ButterKnife.bind(this, view);
        BusinessLoginBean jbeans = new BusinessLoginBean();
        jbeans = MySharedData.getAllDate(context, jbeans);
        // Final so the refresh listener can capture it; later pull-downs keep sending this value.
        final String cid = jbeans.getCompanyid();
        // Status "0" selects the orders this tab shows; NORMAL marks the first load.
        presenter.getGraborderListData(context, ConstansYdt.tokenBean, "APP_GetTaskCompanyList", cid, "0", OkhttpUtil.GetUrlMode.NORMAL);
        pullScFind.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullScFind.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>(){
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Kept before the request so the presenter can reach the refresh view through
                // getPullToRefreshBase.
                myrefreshView = refreshView;
                presenter.getGraborderListData(context, ConstansYdt.tokenBean, "APP_GetTaskCompanyList", cid, "0", OkhttpUtil.GetUrlMode.PULL_DOWN);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the null check in getGraborderLiatData relies on when a
        // response arrives late.
        ButterKnife.unbind(this);
    }

    @Override
    public void getGraborderLiatData(final ArrayList<BusinessGrabOrderBean> beans) {
        // Drops a response that arrives after the view is gone.
        if (lvList == null) {
            return;
        }
        // A fresh adapter per response replaces the whole list on each load or refresh.
        CommonAdapter<BusinessGrabOrderBean> mAdapter = new CommonAdapter<BusinessGrabOrderBean>(context, beans, R.layout.item_business_graborder) {

            @Override
            public void SetDataWithHolder(CommonAdapter.MyViewHolder holder, final BusinessGrabOrderBean item) {
                holder.setText(R.id.tv_name, item.getUname());
                holder.setText(R.id.tv_cat, item.getSortid_name());
                holder.setText(R.id.tv_time, item.getBuytime());
                // An order amount of 8 is shown as "￥8元".
                holder.setText(R.id.tv_price, "￥" + item.getOrderamount() + "元");
                holder.setText(R.id.tv_business_name, item.getContent());
                // This tab shows the rl_falied block, hides phone and address, and hides the
                // bottom bar, so no action button appears.
                holder.getView(R.id.rl_falied).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_phone).setVisibility(View.GONE);
                holder.getView(R.id.tv_address).setVisibility(View.GONE);
                seclectPosition = holder.getItemPosition();
                holder.getView(R.id.rl_bottom).setVisibility(View.GONE);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(context, BusinessGrabOrderDetail.class);
                        mIntent.putExtra(BusinessGrabOrderDetail.MYDATA, item);
                        // Type 4 is the value this tab passes to the detail screen.
                        mIntent.putExtra("type", 4);
                        startActivity(mIntent);
                    }
                });

            }
        };
        lvList.setAdapter(mAdapter);

    }

    @Override
    public void SureFinishedResult(int state) {

    }

    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
        return myrefreshView;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(int i, String msg) {

    }

    @Override
    public void showNoNetWorkdate() {

    }

    @Override
    public void noNetWork() {

    }
}
