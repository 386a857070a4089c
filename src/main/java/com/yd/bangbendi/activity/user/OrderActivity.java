/*
 * Shows a user's or a business's orders split into three tabs (paid, unpaid, completed) and lets
 * an unpaid order be paid. On create it reads the order type and a starting list type from the
 * intent and asks OrderPresenter for orders; setOrderDate then sorts them into three lists, builds
 * one adapter per list and selects the starting tab, and notifyOrderDate appends later batches to
 * the same lists. setPop opens the payment popup and stores the order and its total. The Alipay
 * listener, onActivityResult and payOk then report payment for that stored order to the presenter,
 * and paySuccess opens the success screen.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.Enum.EOrder;
import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.business.PaySuccessActivity;
import com.yd.bangbendi.adapter.OrderAdapter;
import com.yd.bangbendi.alipayinfos.OnAliPayResultListener;
import com.yd.bangbendi.bean.OrderBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.intInterface.IWeChatResultLisetener;
import com.yd.bangbendi.mvp.presenter.OrderPresenter;
import com.yd.bangbendi.mvp.view.IOrderView;
import com.yd.bangbendi.utils.ActivityManager;
import com.yd.bangbendi.utils.PopupWindowPay;
import com.yd.bangbendi.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

import utils.LogUtil;
import utils.OkhttpUtil;

public class OrderActivity extends ParentActivity implements IOrderView, IWeChatResultLisetener {
    /**
     * Intent extra key; its value, ORDER_USER (the default) or ORDER_BUSINESS, is passed on to the
     * presenter request and to every adapter.
     */
    public static final String ORDER_TYPE = "order_type";
    public static final int ORDER_USER = 0;
    public static final int ORDER_BUSINESS = 1;
    /**
     * Static, set to the newest instance in initDate and handed to the payment popup as its WeChat
     * listener.
     */
    public  static com.yd.bangbendi.intInterface.IWeChatResultLisetener weChatResultLisetener;
    public static final String ORDER_LIST_TYPE = "list_type";
    /**
     * Reuses the unpaid tab row's view id as a list-type value: when the intent's list type equals
     * it, the unpaid tab opens first and the back controls also call finishAllContainMain(false).
     */
    public static final int ORDER_LIST_NO_PAYMENT = R.id.rl_no_payment;
    /**
     * Label sent as the pay_status extra to the success screen; this class never changes it.
     */
    public static String payStatus="支付宝支付";
    @Bind(R.id.tv_already_paid) TextView tvAlreadyPaid;
    @Bind(R.id.rl_already_paid) RelativeLayout rlAlreadyPaid;
    @Bind(R.id.tv_no_payment) TextView tvNoPayment;
    @Bind(R.id.rl_no_payment) RelativeLayout rlNoPayment;
    @Bind(R.id.tv_complete) TextView tvComplete;
    @Bind(R.id.rl_complete) RelativeLayout rlComplete;
    @Bind(R.id.lv_already_paid) ListView lvAlreadyPaid;
    @Bind(R.id.lv_no_payment) ListView lvNoPayment;
    @Bind(R.id.lv_complete) ListView lvComplete;
    @Bind(R.id.img_title_left)  ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)  LinearLayout llTitleLeft;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.ll_empy) LinearLayout llEmpy;

    /**
     * arrayRl and lvs are filled in initDate in the same order (paid, unpaid, completed) so that
     * seleItem can walk all rows and all lists.
     */
    private ArrayList<RelativeLayout> arrayRl = new ArrayList<RelativeLayout>();
    private ArrayList<ListView> lvs = new ArrayList<ListView>();
    private OrderAdapter adapterAlreadyPaid;
    private OrderAdapter adapterNoPayment;
    private OrderAdapter adapterComplete;
    /**
     * Raw lists of OrderBean filled by addOrderDate; within this class items are only appended
     * there and removed in canOrderSuccess.
     */
    private ArrayList orderAlreadyPaid = new ArrayList();
    private ArrayList orderNoPayment = new ArrayList();
    private ArrayList orderComplete = new ArrayList();
    private Context context;
    private OrderPresenter presenter = new OrderPresenter(this);
    /**
     * Sent once in initDate; page is never advanced in this class.
     */
    private int page = 1;
    private int pageSize = 70;
    private int orderType = ORDER_USER;
    /**
     * -1 means no tab was requested, and the paid tab opens first.
     */
    private int listType = -1;
    /**
     * Set by setPop; onActivityResult and payOk read its order number, so they rely on setPop
     * having run first.
     */
    private OrderBean orderBean;
    private double totalPrice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding must follow setContentView, and initDate uses the bound views, so these three
        // calls stay in this order.
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        context = this;
        weChatResultLisetener=this;
        Intent intent = getIntent();
        orderType = intent.getIntExtra(ORDER_TYPE, ORDER_USER);
        listType = intent.getIntExtra(ORDER_LIST_TYPE,-1);
        tvTitle.setText("订单列表");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);

        arrayRl.add(rlAlreadyPaid);
        arrayRl.add(rlNoPayment);
        arrayRl.add(rlComplete);

        lvs.add(lvAlreadyPaid);
        lvs.add(lvNoPayment);
        lvs.add(lvComplete);
        // The arrays are filled before this request so they are ready when the presenter answers
        // through setOrderDate, which calls seleItem.
        presenter.getOrderDate(context, ConstansYdt.tokenBean, page, pageSize, orderType, OkhttpUtil.GetUrlMode.NORMAL);
    }

    @OnClick({R.id.img_title_left, R.id.ll_title_left, R.id.rl_already_paid, R.id.rl_no_payment, R.id.rl_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
            case R.id.ll_title_left:

                if (listType==ORDER_LIST_NO_PAYMENT){
                    ActivityManager.finishAllContainMain(false);
                }
                finish();
                break;
            case R.id.rl_already_paid:
                seleItem((RelativeLayout) view, lvAlreadyPaid);
                break;
            case R.id.rl_no_payment:
                seleItem((RelativeLayout) view, lvNoPayment);
                break;
            case R.id.rl_complete:
                seleItem((RelativeLayout) view, lvComplete);
                break;
        }
    }
    @Override
    public void setPop(final OrderBean orderBean) {
        this.orderBean =orderBean;
        String pName = "";
        if (orderBean.getShopinfo().size() > 0) {
            pName = orderBean.getShopinfo().get(0).getPname();
        }
        if (TextUtils.isEmpty(pName)) {
            pName = orderBean.getCname();
        }
        totalPrice = 0;
        for (OrderBean.ShopinfoBean shopBean : orderBean.getShopinfo()) {//总价
            // Sums price times quantity in decimal, for example 12.5 × 2 + 3.0 × 1 = 28.0. A
            // non-numeric price or quantity throws NumberFormatException.
            totalPrice = BigDecimal.valueOf(totalPrice).add(BigDecimal.valueOf(Double.parseDouble(shopBean.getPrice_N()))
                    .multiply(BigDecimal.valueOf(Integer.parseInt(shopBean.getNum_N())))).doubleValue();
        }
        if (totalPrice == 0) {//没有商品,直接取总订单里的价格
            totalPrice = Double.parseDouble(orderBean.getOrderprice_N());
        }
        // The total is passed as text, so 28.0 becomes "28.0"; the popup is anchored on the
        // ll_main view.
        PopupWindowPay.setPop(context, orderBean.getOrderno(), pName, orderBean.getCname(), totalPrice + "", findViewById(R.id.ll_main), new OnAliPayResultListener() {
            @Override
            public void onResultOK() {
                LogUtil.e("成功",getClass());
                // On Alipay success the stored order's number is confirmed with the presenter.
                presenter.getPay(context, ConstansYdt.tokenBean, orderBean.getOrderno());
            }

            @Override
            public void onResultFail() {
                LogUtil.e("失败",getClass());
            }
        },weChatResultLisetener,NotifyServiceMode.OTHER);
    }
    @Override
    public void paySuccess() {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("pay_status",payStatus);
        intent.putExtra("pay_price", totalPrice + "");
        startActivity(intent);
        finish();
    }

    @Override
    public void canOrderSuccess(String orderNo, int position) {
        orderNoPayment.remove(position);
        adapterNoPayment.notifyDataSetChanged();
        seleItem(null, lvNoPayment);
    }

    /**
     * The chosen row is disabled along with its first child, and its second child (the selection
     * marker) is shown; every other row is re-enabled and its marker hidden, so each row needs at
     * least two children. A null row skips this step. The chosen list is shown unless it has no
     * adapter or zero items, in which case llEmpy is shown instead; every other list is hidden.
     */
    private void seleItem(RelativeLayout relativeLayout, ListView selectLv) {
        if (relativeLayout != null) {
            for (RelativeLayout rl : arrayRl) {
                if (rl == relativeLayout) {
                    rl.setEnabled(false);
                    rl.getChildAt(0).setEnabled(false);
                    rl.getChildAt(1).setVisibility(View.VISIBLE);
                } else {
                    rl.setEnabled(true);
                    rl.getChildAt(0).setEnabled(true);
                    rl.getChildAt(1).setVisibility(View.GONE);
                }
            }
        }
        if (selectLv != null) {
            for (ListView lv : lvs) {
                if (lv == selectLv) {
                    if (lv.getAdapter() == null || lv.getAdapter().getCount() == 0) {
                        lv.setVisibility(View.GONE);
                        llEmpy.setVisibility(View.VISIBLE);
                    } else {
                        lv.setVisibility(View.VISIBLE);
                        llEmpy.setVisibility(View.GONE);
                    }
                } else {
                    lv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setOrderDate(ArrayList orderArray) {
        addOrderDate(orderArray);
        adapterAlreadyPaid = new OrderAdapter(context, orderAlreadyPaid, EOrder.ALREADY_PAID, presenter, orderType);
        adapterNoPayment = new OrderAdapter(context, orderNoPayment, EOrder.NO_PAYMENT, presenter, orderType);
        adapterComplete = new OrderAdapter(context, orderComplete, EOrder.COMPLETE, presenter, orderType);
        lvAlreadyPaid.setAdapter(adapterAlreadyPaid);
        lvNoPayment.setAdapter(adapterNoPayment);
        lvComplete.setAdapter(adapterComplete);
        if (listType==ORDER_LIST_NO_PAYMENT){
            seleItem(rlNoPayment,lvNoPayment);
        }else {
            seleItem(rlAlreadyPaid,lvAlreadyPaid);
        }
    }

    @Override
    public void notifyOrderDate(ArrayList orderArray) {
        addOrderDate(orderArray);
        adapterAlreadyPaid.notifyDataSetChanged();
        adapterNoPayment.notifyDataSetChanged();
        adapterComplete.notifyDataSetChanged();
    }

    /**
     * A completed order goes to the completed list whatever its pay state; otherwise a pay state
     * of "1" means paid and any other value means unpaid. For example, orderstate=false with
     * paystate "0" lands in orderNoPayment. A null pay state throws NullPointerException.
     */
    private void addOrderDate(ArrayList<OrderBean> orderArray) {
        for (OrderBean bean : orderArray) {
            if (bean.isOrderstate()) {
                orderComplete.add(bean);
            } else {
                if (bean.getPaystate_N().equals("1")) {
                    orderAlreadyPaid.add(bean);
                } else {
                    orderNoPayment.add(bean);
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==WXPayEntryActivity.PAY_RESULT_OK){
            presenter.getPay(context, ConstansYdt.tokenBean, orderBean.getOrderno());
        }else {
            Toast.makeText(context,"支付失败",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void payOk() {
        presenter.getPay(context, ConstansYdt.tokenBean, orderBean.getOrderno());
    }

    @Override
    public void payError() {

    }

    @Override
    protected void onDestroy() {
        // Clears the static listener only if it still points to this instance, so destroying an
        // older screen does not remove a newer screen's listener.
        if (weChatResultLisetener == this) {
            weChatResultLisetener = null;
        }
        super.onDestroy();
    }
}
