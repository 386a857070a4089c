/*
 * Shows the logged-in company's grab orders with status "1" and lets each one be cancelled.
 * onCreateView reads the company id from shared storage and asks the presenter for the list, and
 * each pull-down repeats that request. The presenter answers through getGraborderLiatData, which
 * rebuilds the adapter. A cancel tap records the row in seclectPosition and sends a delete
 * request. SureFinishedResult then removes that row when the returned state is 0.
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

public class GrabOrderExamineFragment extends Fragment implements IBusinessGraborderView {
    @Bind(R.id.pull_sc_find)
    PullToRefreshScrollView pullScFind;
    @Bind(R.id.lv_list)
    MyListView lvList;
    private Context context;
    /**
     * Built with this fragment as its view, so every result comes back through the
     * IBusinessGraborderView callbacks below.
     */
    private BusinessGraborderPresenter presenter = new BusinessGraborderPresenter(this);
    /**
     * Stays null until the first pull-down, so getPullToRefreshBase returns null for the initial
     * load.
     */
    private PullToRefreshBase<ScrollView> myrefreshView;
    /**
     * Holds -1 until a cancel button is tapped; SureFinishedResult uses it to pick the adapter row
     * to remove.
     */
    private int seclectPosition = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the presenter, shared storage and the adapter; onAttach runs before
        // onCreateView, so it is set by then.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graborderexamine, null);
        // Binding must come before pullScFind is used below, or that field is still null.
        ButterKnife.bind(this, view);

        BusinessLoginBean jbeans = new BusinessLoginBean();
        jbeans = MySharedData.getAllDate(context, jbeans);

        // Read once and captured by the refresh listener, so every pull-down sends the company id
        // seen at view creation.
        final String cid = jbeans.getCompanyid();
        // The status argument "1" sets which orders this tab lists; the sibling fragments send "0"
        // and "3". NORMAL marks the first load and PULL_DOWN marks a refresh.
        presenter.getGraborderListData(context, ConstansYdt.tokenBean, "APP_GetTaskCompanyList", cid, "1", OkhttpUtil.GetUrlMode.NORMAL);
        // Only pull-from-start is enabled, which is why onPullUpToRefresh can stay empty.
        pullScFind.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullScFind.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>(){
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Stored before the request so the presenter can obtain this refresh view through
                // getPullToRefreshBase.
                myrefreshView = refreshView;
                presenter.getGraborderListData(context, ConstansYdt.tokenBean, "APP_GetTaskCompanyList", cid, "1", OkhttpUtil.GetUrlMode.PULL_DOWN);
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
        // Unbinding nulls lvList and pullScFind, which the null check in getGraborderLiatData
        // relies on when a response arrives late.
        ButterKnife.unbind(this);
    }

    @Override
    public void getGraborderLiatData(final ArrayList<BusinessGrabOrderBean> beans) {
        // A response arriving after the view is destroyed is dropped here.
        if (lvList == null) {
            return;
        }
        // A new adapter is built on every response, so each load or refresh replaces the whole
        // list.
        CommonAdapter<BusinessGrabOrderBean> mAdapter = new CommonAdapter<BusinessGrabOrderBean>(context, beans, R.layout.item_business_graborder) {

            @Override
            public void SetDataWithHolder(final CommonAdapter.MyViewHolder holder, final BusinessGrabOrderBean item) {
                holder.setText(R.id.tv_name, item.getUsername());
                holder.setText(R.id.tv_cat, item.getSortid_name());
                holder.setText(R.id.tv_time, item.getBuytime());
                // An order amount of 25 is shown as "￥25元".
                holder.setText(R.id.tv_price, "￥" + item.getOrderamount() + "元");
                holder.setText(R.id.tv_business_name, item.getContent());
                holder.getView(R.id.tv_phone).setVisibility(View.GONE);
                holder.getView(R.id.tv_address).setVisibility(View.GONE);
                holder.setText(R.id.tv_finished, "取消订单");
                holder.getView(R.id.tv_finished).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row position is read when the tap happens, not when the row is
                        // bound, because the holder is reused for other rows.
                        seclectPosition = holder.getItemPosition();
                        String taskId = item.getId();
                        BusinessLoginBean jbeans = new BusinessLoginBean();
                        // The company id is re-read from shared storage at tap time instead of
                        // using cid.
                        jbeans = MySharedData.getAllDate(context, jbeans);
                        presenter.getSureFinishResult(context, ConstansYdt.tokenBean, "APP_DeleteTaskCompany", taskId, jbeans.getCompanyid());
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(context, BusinessGrabOrderDetail.class);
                        mIntent.putExtra(BusinessGrabOrderDetail.MYDATA, item);
                        // Type 6 is what this tab passes to the detail screen; the failed tab
                        // passes 4 and the finished tab passes 2.
                        mIntent.putExtra("type", 6);
                        startActivity(mIntent);
                    }
                });
            }
        };
        lvList.setAdapter(mAdapter);


    }

    @Override
    public void SureFinishedResult(int state) {
        // Only a state of 0 removes the row; any other value leaves the list as it is.
        if (state == 0) {
            CommonAdapter mAdapter = (CommonAdapter) lvList.getAdapter();
            mAdapter.remove(seclectPosition);
        }
    }

    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
        // Null until the user has pulled down at least once.
        return myrefreshView;
    }

    /**
     * The loading, error and no-network callbacks are left empty, so those states change nothing
     * on screen.
     */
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
