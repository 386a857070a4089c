/*
 * Lists grab orders for the logged-in company in a pull-to-refresh list and lets each row be
 * marked finished. onCreateView reads the company id from shared data and asks the presenter for
 * the list with the argument "2". Pulling down repeats that request in PULL_DOWN mode and stores
 * the refresh view, which the presenter can read back through getPullToRefreshBase. The presenter
 * reports back through getGraborderLiatData, which builds a new adapter, and through
 * SureFinishedResult, which removes the row recorded in seclectPosition. A finish click must
 * therefore set seclectPosition before it sends its request.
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

public class GrabOrderUnderWayFragment extends Fragment implements IBusinessGraborderView {


    @Bind(R.id.lv_list)
    MyListView lvList;
    @Bind(R.id.pull_sc_find)
    PullToRefreshScrollView pullScFind;
    private Context context;
    /**
     * Built at field initialisation with this fragment as its view, so every presenter result
     * comes back through the interface methods below.
     */
    private BusinessGraborderPresenter presenter = new BusinessGraborderPresenter(this);
    /**
     * Stays null until the first pull-down, so getPullToRefreshBase returns null for the initial
     * load.
     */
    private PullToRefreshBase<ScrollView> myrefreshView;
    /**
     * -1 means no row has been chosen; a finish click sets it before the finish request is sent.
     */
    private int seclectPosition=-1;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Kept for onCreateView and the click handlers; onAttach runs before onCreateView, so it
        // is set by then.
        this.context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graborderexamine, null);
        ButterKnife.bind(this, view);
        BusinessLoginBean businessLoginBean = new BusinessLoginBean();
        // getAllDate fills the bean from shared data. The company id read here is captured by the
        // refresh listener, so pull-down reuses it until the view is recreated.
        businessLoginBean = MySharedData.getAllDate(context, businessLoginBean);
        final String cid = businessLoginBean.getCompanyid();
        presenter.getGraborderListData(context, ConstansYdt.tokenBean, "APP_GetTaskCompanyList", cid, "2", OkhttpUtil.GetUrlMode.NORMAL);
        // Only pull-from-start is enabled, so the empty onPullUpToRefresh is never triggered.
        pullScFind.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullScFind.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                myrefreshView = refreshView;
                presenter.getGraborderListData(context, ConstansYdt.tokenBean, "APP_GetTaskCompanyList", cid, "2", OkhttpUtil.GetUrlMode.PULL_DOWN);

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
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showError(int errorCode, String msg) {

    }

    @Override
    public void showNoNetWorkdate() {

    }

    @Override
    public void getGraborderLiatData(ArrayList<BusinessGrabOrderBean> beans) {
        // A null result is shown as an empty list rather than leaving the previous adapter in
        // place.
        if (beans == null) {
            beans = new ArrayList<>();
        }
        // A fresh adapter replaces the old one on every load, so earlier row positions no longer
        // apply to it.
        final CommonAdapter<BusinessGrabOrderBean> mAdapter = new CommonAdapter<BusinessGrabOrderBean>(context, beans, R.layout.item_business_graborder) {
            @Override
            public void SetDataWithHolder(MyViewHolder holder, final BusinessGrabOrderBean item) {
                holder.setText(R.id.tv_name, item.getUname());
                holder.setText(R.id.tv_cat, item.getSortid_name());
                holder.setText(R.id.tv_time, item.getBuytime());
                holder.setText(R.id.tv_price, "￥" + item.getOrderamount() + "元");
                holder.setText(R.id.tv_business_name, item.getContent());
                holder.setText(R.id.tv_phone, "电话" + item.getPhone());
                holder.setText(R.id.tv_address, "地址" + item.getAddress());
                // Read on every bind, and the listener below is reattached each time, so a
                // recycled row always carries its current position.
                final int position = holder.getItemPosition();
                holder.getView(R.id.tv_finished).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // remember which row is being finished so it can be removed on success
                        seclectPosition = position;
                        String taskId = item.getId();
                        BusinessLoginBean businessLoginBean = new BusinessLoginBean();
                        // The company id is read again at click time instead of reusing the value
                        // captured in onCreateView.
                        businessLoginBean = MySharedData.getAllDate(context, businessLoginBean);
                        presenter.getSureFinishResult(context, ConstansYdt.tokenBean, "APP_FinishTaskCompany", taskId, businessLoginBean.getCompanyid());
                    }
                });
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, BusinessGrabOrderDetail.class);
                        // The whole order bean goes to the detail screen as an extra, along with
                        // type 1.
                        intent.putExtra(BusinessGrabOrderDetail.MYDATA, item);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                });
            }
        };
        // lvList is null after onDestroyView unbinds it, so a response that arrives late is
        // dropped.
        if (lvList != null) {
            lvList.setAdapter(mAdapter);
        }
    }

    @Override
    public void SureFinishedResult(int status) {
        // The status is not checked; the row at seclectPosition is removed from whichever adapter
        // the list holds when the response arrives.
        CommonAdapter mAdapter = (CommonAdapter) lvList.getAdapter();
        mAdapter.remove(seclectPosition);
    }

    @Override
    public PullToRefreshBase<ScrollView> getPullToRefreshBase() {
        // Returns the view stored by the last pull-down, or null if no pull has happened yet.
        return myrefreshView;
    }
}
