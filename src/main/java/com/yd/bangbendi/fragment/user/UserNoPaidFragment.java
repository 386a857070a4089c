/*
 * Shows a user's or a business's unpaid orders in a list and opens payment for a chosen order. On
 * view creation it reads either the stored business credentials or the stored user id, depending
 * on the listtype argument, and asks the presenter for page one. Results come back through the
 * IOrderListView callbacks, where getOrderListData keeps only orders whose payment state is "0"
 * and builds the adapter on them. Pull-down restarts at page one and pull-up asks for the next
 * page; the presenter subclass advances pageindex only when that page returned items. setPop
 * totals the order and opens the payment popup.
 */
package com.yd.bangbendi.fragment.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.Enum.EOrder;
import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.PaySuccessActivity;
import com.yd.bangbendi.activity.user.OrderListActivity;
import com.yd.bangbendi.adapter.OrderListAdapter;
import com.yd.bangbendi.alipayinfos.OnAliPayResultListener;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.OrderBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.intInterface.IWeChatResultLisetener;
import com.yd.bangbendi.mvp.presenter.OrderListPresenter;
import com.yd.bangbendi.mvp.view.IOrderListView;
import com.yd.bangbendi.utils.PopupWindowPay;
import com.yd.bangbendi.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;

import view.FinalToast;
import view.GetProgressDialog;
import view.MyListView;

/**
 * 待支付的fragment
 */
public class UserNoPaidFragment extends Fragment implements IOrderListView, PullToRefreshBase.OnRefreshListener2<ScrollView>, IWeChatResultLisetener {
    /**
     * Static so the payment popup can reach the live fragment. It is set only for user (non-shop)
     * lists and cleared in onDestroyView only while it still points at this instance, so a newer
     * fragment's registration is not wiped.
     */
    public static IWeChatResultLisetener weChatResultLisetener;
    @Bind(R.id.lv_list)
    MyListView lvList;

    private Context context;
    private ProgressDialog dialog;
    /**
     * Computed in setPop and reused by paySuccess as the shown price, so the success screen
     * reports the last order passed to setPop.
     */
    private double totalPrice;
    private OrderBean orderBean;

    /**
     * Stored by the pull callbacks and returned by getPullToRefreshBase; it stays null until the
     * first pull gesture.
     */
    PullToRefreshBase<ScrollView> refreshView;
    int listtype;
    /**
     * Number of the last page loaded, starting at 1; pull-up requests pageindex + 1 rather than
     * changing this field directly.
     */
    private int pageindex = 1;
    private int pagesize = Constants.getOnePageSize;
    /**
     * Anonymous subclass that keeps paging in step: an empty page leaves pageindex unchanged, so
     * the next pull-up asks for the same page again. The cast expects result to be an ArrayList.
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
    OrderListAdapter mAdapter;
    ArrayList<OrderBean> beans = new ArrayList<>();
    /**
     * Holds only the unpaid orders from the latest response. The adapter is built on this same
     * list, so canOrderSuccess can remove a row from it by position.
     */
    private ArrayList UserNoPayState = new ArrayList<>();
    public static String payStatus = "支付宝支付";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_busineecircletuangou, null);
        ButterKnife.bind(this, view);
        dialog = GetProgressDialog.getProgressDialog(context);
        // The fragment must be given an arguments bundle; a missing "listtype" key reads as 0,
        // which selects the user branch unless ORDER_SHOPS is 0.
        listtype = getArguments().getInt("listtype");
        if (listtype == OrderListActivity.ORDER_SHOPS) {
            BusinessLoginBean tempDate = new BusinessLoginBean();
            BusinessLoginBean date = MySharedData.getAllDate(context, tempDate);
            // Shop lists authenticate with the stored business uuid and secret, and NORMAL marks
            // this as the first load rather than a pull.
            presenter.getShopListData(context, ConstansYdt.tokenBean, pageindex, pagesize, date.getUuid(),
                    date.getSecret(), "", "LIST", OkhttpUtil.GetUrlMode.NORMAL);
        } else {
            // Only user lists register themselves as the WeChat result listener that setPop hands
            // to the popup.
            weChatResultLisetener = this;
            UserBean tmpDate = new UserBean();
            final UserBean date = MySharedData.getAllDate(context, tmpDate);
            presenter.getOrderListData(context, ConstansYdt.tokenBean, pageindex, pagesize, date.getUid(), "", "LIST", OkhttpUtil.GetUrlMode.NORMAL);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (weChatResultLisetener == this) {
            weChatResultLisetener = null;
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void getOrderListData(ArrayList<OrderBean> data) {
        // Each call replaces both lists and builds a new adapter instead of appending to the old
        // one.
        beans = data;

        UserNoPayState.clear();//清空之前的数据
        for (OrderBean bean : data) {
            //支付状态为"0"表示未支付
            if (bean.getPaystate_N().equals("0")) {
                UserNoPayState.add(bean);
            }
        }
        if (listtype == OrderListActivity.ORDER_SHOPS) {
            mAdapter = new OrderListAdapter(context, UserNoPayState, EOrder.NO_PAYMENT, presenter, 1);
        } else {
            mAdapter = new OrderListAdapter(context, UserNoPayState, EOrder.NO_PAYMENT, presenter, 0);
        }
        // lvList is null after onDestroyView, so a response that arrives late still builds the
        // adapter but attaches it to nothing.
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
    public void setPop(OrderBean bean) {
        this.orderBean = bean;
        // The title prefers the first item's pname and falls back to cname when the order has no
        // items or that name is empty.
        String title = "";
        if (bean.getShopinfo().size() > 0) {
            title = bean.getShopinfo().get(0).getPname();
        }
        if (TextUtils.isEmpty(title)) {
            title = bean.getCname();
        }
        // Sums price times quantity over the items. For example, items 12.5×2 and 3×1 give 28.0.
        // If the sum is 0, including when there are no items, the order's own price string is used
        // instead.
        totalPrice = 0;
        for (OrderBean.ShopinfoBean shopBean : bean.getShopinfo()) {
            totalPrice = totalPrice + (Double.valueOf(shopBean.getPrice_N()) * Integer.valueOf(shopBean.getNum_N()));
        }
        if (totalPrice == 0) {
            totalPrice = Double.parseDouble(bean.getOrderprice_N());
        }

        // The popup is anchored to the activity's ll_main view. Alipay results are only logged
        // here, while WeChat results go to whatever listener weChatResultLisetener currently
        // holds.
        PopupWindowPay.setPop(context, bean.getOrderno(), title, bean.getCname(), totalPrice + "",
                getActivity().findViewById(R.id.ll_main),
                new OnAliPayResultListener() {
                    @Override
                    public void onResultOK() {
                        LogUtil.e("成功", getClass());
                    }

                    @Override
                    public void onResultFail() {
                        LogUtil.e("失败", getClass());
                    }
                }, weChatResultLisetener,
                NotifyServiceMode.OTHER);
    }

    @Override
    public void paySuccess() {
        // Opens the success screen with payStatus and the price from the last setPop, then
        // finishes the host activity so the user does not return to the unpaid list.
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("pay_status", payStatus);
        intent.putExtra("pay_price", totalPrice + "");
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void payOk() {

    }

    @Override
    public void payError() {

    }

    @Override
    public void canOrderSuccess(String orderNo, int position) {
        // position indexes UserNoPayState, the list the adapter shows, so the removed row matches
        // the cancelled order.
        UserNoPayState.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code other than PAY_RESULT_OK, including a cancelled activity, shows the
        // failure toast; success needs no handling here.
        if (resultCode != WXPayEntryActivity.PAY_RESULT_OK)
            Toast.makeText(context, "支付失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public void noNetWork() {
        hideLoading();
        // Sends the no-network text through showError with status 10004 so it uses the same
        // message display.
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void showError(int status, String message) {
        // A message containing 失败 shows as an error and one containing 成功 as a success; any other
        // text shows as an error, and an empty message shows nothing.
        if (!message.isEmpty()) {
            if (message.indexOf("失败") != -1)
                GetProgressDialog.showError(context, message, 1000);
            else if (message.indexOf("成功") != -1)
                GetProgressDialog.showSuccess(context, message, 1000);
            else
                GetProgressDialog.showError(context, message, 1000);
        }
    }

    @Override
    public void showNoNetWorkdate() {
        FinalToast.ErrorStrId(context, R.string.nw_error_10002);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        // A pull-down always restarts from page 1 in PULL_DOWN mode.
        pageindex = 1;
        if (listtype == OrderListActivity.ORDER_SHOPS) {
            BusinessLoginBean tempDate = new BusinessLoginBean();
            BusinessLoginBean date = MySharedData.getAllDate(context, tempDate);
            presenter.getShopListData(context, ConstansYdt.tokenBean, pageindex, pagesize, date.getUuid(),
                    date.getSecret(), "", "LIST", OkhttpUtil.GetUrlMode.PULL_DOWN);
        } else {
            UserBean tmpDate = new UserBean();
            final UserBean date = MySharedData.getAllDate(context, tmpDate);
            presenter.getOrderListData(context, ConstansYdt.tokenBean, pageindex, pagesize, date.getUid(), "", "LIST", OkhttpUtil.GetUrlMode.PULL_DOWN);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        this.refreshView = refreshView;
        if (listtype == OrderListActivity.ORDER_SHOPS) {
            BusinessLoginBean tempDate = new BusinessLoginBean();
            BusinessLoginBean date = MySharedData.getAllDate(context, tempDate);
            // Requests pageindex + 1 without changing pageindex; the presenter override moves it
            // on. For example, with pageindex 1, a non-empty page 2 makes it 2, and an empty one
            // leaves it at 1.
            presenter.getShopListData(context, ConstansYdt.tokenBean, pageindex + 1, pagesize, date.getUuid(),
                    date.getSecret(), "", "LIST", OkhttpUtil.GetUrlMode.PULL_UP);
        } else {
            UserBean tmpDate = new UserBean();
            final UserBean date = MySharedData.getAllDate(context, tmpDate);
            presenter.getOrderListData(context, ConstansYdt.tokenBean, pageindex + 1, pagesize, date.getUid(), "", "LIST", OkhttpUtil.GetUrlMode.PULL_UP);
        }
    }
}
