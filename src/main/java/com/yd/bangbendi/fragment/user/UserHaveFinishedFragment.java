/*
 * Shows a paged list of finished orders for either a business or an ordinary user, chosen by the
 * listtype argument. Shop mode sends the stored business uuid and secret through getShopListData,
 * and user mode sends the stored uid through getOrderListData. The first page loads in
 * onCreateView in NORMAL mode, pull-down reloads page 1 in PULL_DOWN mode, and pull-up requests
 * the page after pageindex in PULL_UP mode. getOrderListData sets a new adapter for each result,
 * and the getters return the latest refresh view and adapter.
 */
package com.yd.bangbendi.fragment.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.Enum.EOrder;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.OrderListActivity;
import com.yd.bangbendi.adapter.OrderListAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.OrderBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.presenter.OrderListPresenter;
import com.yd.bangbendi.mvp.view.IOrderListView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.FinalToast;
import view.GetProgressDialog;
import view.MyListView;

public class UserHaveFinishedFragment extends Fragment implements IOrderListView, PullToRefreshBase.OnRefreshListener2<ScrollView> {


    private Context context;
    @Bind(R.id.lv_list)
    MyListView lvList;
    /**
     * Subclass that advances pageindex only when a pull-up returns rows, then passes the result to
     * the base class. If pageindex is 2 and the pull-up for page 3 comes back empty, pageindex
     * stays 2, so the next pull-up asks for page 3 again. The result must be an ArrayList for the
     * cast.
     */
    private OrderListPresenter presenter = new OrderListPresenter(this) {
        @Override
        public <T> void onPullUpSuccess(T result, Class cla) {
            if (!((ArrayList) result).isEmpty()) {
                pageindex++;
            }
            super.onPullUpSuccess(result, cla);
        }
    };
    /**
     * Refresh view from the latest pull callback. It is null until the user first pulls, so
     * getPullToRefreshBase returns null during the initial NORMAL load.
     */
    PullToRefreshBase<ScrollView> refreshView;
    /**
     * Pages start at 1. Pull-down resets to 1, and a pull-up asks for the next page and increments
     * once it brings rows. Two loaded pull-ups ask for page 3 with pagesize 10.
     */
    private int pageindex = 1;
    /**
     * Rows per page, shared by every request so that page numbers line up.
     */
    private int pagesize = Constants.getOnePageSize;
    private ProgressDialog dialog;
    /**
     * Read from the arguments in onCreateView. OrderListActivity.ORDER_SHOPS selects shop mode,
     * and any other value selects user mode.
     */
    int listtype;
    /**
     * Replaced whenever a list arrives, and null before the first one.
     */
    OrderListAdapter mAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_busineecircletuangou, null);
        ButterKnife.bind(this, view);
        dialog = GetProgressDialog.getProgressDialog(context);
        listtype = getArguments().getInt("listtype");
        if (listtype == OrderListActivity.ORDER_SHOPS) {
            BusinessLoginBean loginBean = new BusinessLoginBean();
            loginBean = MySharedData.getAllDate(context, loginBean);
            // The empty string and ORDER_FINISHED are the same in all six requests of this class;
            // only the page number and the mode differ.
            presenter.getShopListData(context, ConstansYdt.tokenBean, pageindex, pagesize, loginBean.getUuid(), loginBean.getSecret(),
                    "", "ORDER_FINISHED", OkhttpUtil.GetUrlMode.NORMAL);
        } else {
            UserBean userBean = new UserBean();
            userBean = MySharedData.getAllDate(context, userBean);
            presenter.getOrderListData(context, ConstansYdt.tokenBean, pageindex, pagesize, userBean.getUid(), "", "ORDER_FINISHED", OkhttpUtil.GetUrlMode.NORMAL);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void getOrderListData(ArrayList<OrderBean> beans) {
        if (listtype == OrderListActivity.ORDER_SHOPS) {
            // Shop mode passes 1 and user mode passes 0 as the last argument. Both build a fresh
            // COMPLETE adapter around the delivered list and the presenter.
            mAdapter = new OrderListAdapter(context, beans, EOrder.COMPLETE, presenter, 1);
        } else {
            mAdapter = new OrderListAdapter(context, beans, EOrder.COMPLETE, presenter, 0);
        }
        // lvList is null once onDestroyView has unbound the view, so a late result is not shown.
        if (lvList != null) {
            lvList.setAdapter(mAdapter);
        }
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
    public void setPop(OrderBean orderBean) {

    }

    @Override
    public void paySuccess() {

    }

    @Override
    public void canOrderSuccess(String orderNo, int position) {

    }

    @Override
    public void showLoading() {
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) dialog.cancel();
    }

    @Override
    public void noNetWork() {
        hideLoading();
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int status, String message) {
        // message must not be null. 失败 takes precedence, so only a message containing 成功 and no 失败
        // shows as success, and an empty one shows nothing.
        if (!message.isEmpty()) {
            if (message.indexOf("失败") != -1) {
                GetProgressDialog.showError(context, message, 1000);
            } else {
                if (message.indexOf("成功") != -1) {
                    GetProgressDialog.showSuccess(context, message, 1000);
                } else {
                    GetProgressDialog.showError(context, message, 1000);
                }
            }
        }
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Saved so that getPullToRefreshBase returns the view that started this refresh.
        this.refreshView = refreshView;
        // Resets to page 1 before the request, so the reload starts from the top however many
        // pages were loaded.
        pageindex = 1;
        if (listtype == OrderListActivity.ORDER_SHOPS) {
            BusinessLoginBean loginBean = new BusinessLoginBean();
            loginBean = MySharedData.getAllDate(context, loginBean);
            presenter.getShopListData(context, ConstansYdt.tokenBean, pageindex, pagesize, loginBean.getUuid(), loginBean.getSecret(),
                    "", "ORDER_FINISHED", OkhttpUtil.GetUrlMode.PULL_DOWN);
        } else {
            UserBean userBean = new UserBean();
            userBean = MySharedData.getAllDate(context, userBean);
            presenter.getOrderListData(context, ConstansYdt.tokenBean, pageindex, pagesize, userBean.getUid(), "", "ORDER_FINISHED", OkhttpUtil.GetUrlMode.PULL_DOWN);

        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;

        // The first pull-up asks for page 2.
        if (listtype == OrderListActivity.ORDER_SHOPS) {
            BusinessLoginBean loginBean = new BusinessLoginBean();
            loginBean = MySharedData.getAllDate(context, loginBean);
            // Asks for pageindex + 1 without changing pageindex here. The counter moves only in
            // onPullUpSuccess when rows come back, so an empty pull-up retries the same page.
            presenter.getShopListData(context, ConstansYdt.tokenBean, pageindex + 1, pagesize, loginBean.getUuid(), loginBean.getSecret(),
                    "", "ORDER_FINISHED", OkhttpUtil.GetUrlMode.PULL_UP);
        } else {
            UserBean userBean = new UserBean();
            userBean = MySharedData.getAllDate(context, userBean);
            presenter.getOrderListData(context, ConstansYdt.tokenBean, pageindex + 1, pagesize, userBean.getUid(), "", "ORDER_FINISHED", OkhttpUtil.GetUrlMode.PULL_UP);
        }


    }
}
