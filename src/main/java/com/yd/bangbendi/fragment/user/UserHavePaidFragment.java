/*
 * Shows orders in the "ORDER_SUCCESS" state as a page-by-page list, either a shop's orders or a
 * user's own, chosen by the "listtype" argument. onCreateView binds the list, reads the stored
 * login bean through MySharedData and asks the OrderListPresenter for page 1. When rows arrive
 * through getOrderListData, a fresh OrderListAdapter replaces the list's adapter. The pull
 * gestures save the PullToRefreshBase that getPullToRefreshBase hands back, and request page 1 or
 * the next page. onAttach must run before onCreateView, because the adapter, the dialog and the
 * stored-bean reads all use the saved context.
 */
package com.yd.bangbendi.fragment.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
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

/**
 * @Description: (已支付订单列表)
 */

public class UserHavePaidFragment extends Fragment implements IOrderListView, PullToRefreshBase.OnRefreshListener2<ScrollView> {
    private Context context;
    @Bind(R.id.lv_list)
    MyListView lvList;
    private ProgressDialog dialog;
    /**
     * This presenter subclass is the only place pageindex grows. It adds one only when a pull-up
     * page is non-empty, so an empty page leaves pageindex alone and the next pull-up asks for
     * that same page again. The result is cast to ArrayList, so pull-up results must be lists. The
     * increment happens before super runs, so the new index is already in place during the
     * presenter's own handling.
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
     * Pull-down resets this to 1 and pull-up adds one once its page brings rows, so after two
     * loaded pull-ups the request carries pageindex 3 with pagesize 10.
     */
    private int pageindex = 1;
    /**
     * Rows per request, sent with every load, whether first, pull-down or pull-up.
     */
    private int pagesize =Constants.getOnePageSize;
    /**
     * Null until the first pull gesture, so getPullToRefreshBase returns null during the first
     * load from onCreateView.
     */
    PullToRefreshBase<ScrollView> refreshView;
    /**
     * Null until the first data arrives, then replaced by a new adapter on each delivery.
     */
    OrderListAdapter mAdapter;
    /**
     * Read from the arguments in onCreateView. OrderListActivity.ORDER_SHOPS selects the shop
     * request and adapter mode 1; any other value selects the user request and mode 0.
     */
    int listtype;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void getOrderListData(ArrayList<OrderBean> mDatas) {
        if(listtype==OrderListActivity.ORDER_SHOPS){
            mAdapter = new OrderListAdapter(context, mDatas, EOrder.ALREADY_PAID,presenter,1);
        }else{
            mAdapter = new OrderListAdapter(context, mDatas, EOrder.ALREADY_PAID,presenter,0);
        }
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
    public void canOrderSuccess(String orderno, int postion) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent. Binding must happen before the request below,
        // so lvList exists when the data comes back.
        View view = inflater.inflate(R.layout.fragment_busineecircletuangou, null);
        ButterKnife.bind(this, view);
        dialog = GetProgressDialog.getProgressDialog(context);
        // The fragment must be created with an arguments Bundle; without one, getInt throws a
        // NullPointerException. A missing "listtype" key reads as 0, which takes the user branch
        // unless ORDER_SHOPS is also 0.
        Bundle arguments = getArguments();
        listtype = arguments.getInt("listtype");
        if(listtype==OrderListActivity.ORDER_SHOPS){
            BusinessLoginBean businessLoginBean = new BusinessLoginBean();
            BusinessLoginBean businessLoginBean1 = MySharedData.getAllDate(context, businessLoginBean);
            // The shop request signs with the uuid and secret of the stored BusinessLoginBean and
            // asks for page 1 in NORMAL mode.
            presenter.getShopListData(context, ConstansYdt.tokenBean, pageindex,pagesize,businessLoginBean1.getUuid(),businessLoginBean1.getSecret(), "","ORDER_SUCCESS", OkhttpUtil.GetUrlMode.NORMAL);
        }else{
            UserBean userBean = new UserBean();
            UserBean userBean1 = MySharedData.getAllDate(context, userBean);
            // The user request identifies the user by the uid of the stored UserBean.
            presenter.getOrderListData(context, ConstansYdt.tokenBean, pageindex,pagesize,userBean1.getUid(),"","ORDER_SUCCESS", OkhttpUtil.GetUrlMode.NORMAL);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears lvList, which is why getOrderListData checks it for null.
        ButterKnife.unbind(this);
    }


    @Override
    public void showLoading() {
        // Guards on null and on isShowing, so repeated calls show only one dialog.
        if (dialog != null&&!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null&&dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public void noNetWork() {
        // Hides the dialog first, then reports code 10004 through showError, so the user sees the
        // message and no spinner.
        hideLoading();
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int status, String result) {
        // The status code is ignored and the message text picks the style. Text containing "失败"
        // shows as an error and is checked first, so "支付成功失败" is an error. Text containing only
        // "成功", such as "支付成功", shows as success. Anything else shows as an error, each for a
        // duration of 1000. An empty message shows nothing, and a null one throws.
        if (!result.isEmpty()) {
            if (result.indexOf("失败") != -1) {
                GetProgressDialog.showError(context, result, 1000);
            } else if (result.indexOf("成功") != -1) {
                GetProgressDialog.showSuccess(context, result, 1000);
            } else {
                GetProgressDialog.showError(context, result, 1000);
            }
        }
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        pageindex = 1;
        if(listtype==OrderListActivity.ORDER_SHOPS){
            BusinessLoginBean businessLoginBean = new BusinessLoginBean();
            BusinessLoginBean businessLoginBean1 = MySharedData.getAllDate(context, businessLoginBean);
            presenter.getShopListData(context, ConstansYdt.tokenBean, pageindex,pagesize,businessLoginBean1.getUuid(),businessLoginBean1.getSecret(), "","ORDER_SUCCESS", OkhttpUtil.GetUrlMode.PULL_DOWN);
        }else{
            UserBean userBean = new UserBean();
            UserBean userBean1 = MySharedData.getAllDate(context, userBean);
            presenter.getOrderListData(context, ConstansYdt.tokenBean, pageindex,pagesize,userBean1.getUid(),"", "ORDER_SUCCESS",OkhttpUtil.GetUrlMode.PULL_DOWN);

        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // The view is saved here for the same reason as in a pull-down. pageindex itself is not
        // changed here; only the presenter subclass raises it, once rows come back.
        this.refreshView = refreshView;
        // Asks for the page after the last one loaded.
        if(listtype==OrderListActivity.ORDER_SHOPS){
            BusinessLoginBean businessLoginBean = new BusinessLoginBean();
            BusinessLoginBean businessLoginBean1 = MySharedData.getAllDate(context, businessLoginBean);
            presenter.getShopListData(context, ConstansYdt.tokenBean, pageindex + 1,pagesize,businessLoginBean1.getUuid(),businessLoginBean1.getSecret(), "","ORDER_SUCCESS", OkhttpUtil.GetUrlMode.PULL_UP);
        }else{
            UserBean userBean = new UserBean();
            UserBean userBean1 = MySharedData.getAllDate(context, userBean);
            presenter.getOrderListData(context, ConstansYdt.tokenBean, pageindex + 1,pagesize,userBean1.getUid(),"","ORDER_SUCCESS", OkhttpUtil.GetUrlMode.PULL_UP);

        }
    }
}
