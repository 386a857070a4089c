/*
 * Shows one order passed in through the launching intent. onCreate binds the views, sets up the
 * title bar and reads the OrderBean extra. It then totals the order's line items and fills the
 * goods list and each text field from the bean. Prices arrive as strings and are parsed to double
 * here, so each one must be numeric or parseDouble throws NumberFormatException. The back image
 * and its container both close the screen through onClick.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.OrderDetailGoodsAdapter;
import com.yd.bangbendi.bean.OrderBean;

import java.util.ArrayList;

import utils.CodeUtil;

import view.MyListView;

public class OrderDetailActivity extends ParentActivity {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_address_name)
    TextView tvAddressName;
    @Bind(R.id.tv_myordernumber)
    TextView tvMyordernumber;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_myordertime)
    TextView tvMyordertime;
    @Bind(R.id.img_to_address)
    ImageView imgToAddress;
    @Bind(R.id.img_good)
    ImageView imgGood;
    @Bind(R.id.tv_recipient)
    TextView tvRecipient;
    @Bind(R.id.tv_myphonenumber)
    TextView tvMyphonenumber;
    @Bind(R.id.tv_receipt_address)
    TextView tvReceiptAddress;
    @Bind(R.id.iv_shopimg)
    ImageView ivShopimg;
    @Bind(R.id.tv_mygoodstotleprice)
    TextView tvMygoodstotleprice;
    @Bind(R.id.tv_coupondeduction)
    TextView tvCoupondeduction;
    @Bind(R.id.tv_banlancededuction)
    TextView tvBanlancededuction;
    @Bind(R.id.actual_price)
    TextView actualPrice;
    @Bind(R.id.tv_pay_way)
    TextView tvPayWay;
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;
    @Bind(R.id.tv_invioce_message)
    TextView tvInvioceMessage;
    @Bind(R.id.tv_invioce_hearder)
    TextView tvInvioceHearder;
    @Bind(R.id.tv_invioce_content)
    TextView tvInvioceContent;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_shopname)
    TextView tvShopname;
    @Bind(R.id.goods_list)
    MyListView goodsList;
    @Bind(R.id.tv_pos)
    TextView tvPos;
    @Bind(R.id.iv_add_address_default)
    ImageView ivAddAddressDefault;
    /**
     * Set to this activity in onCreate and handed to the goods adapter.
     */
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @Bind id in it.
        // initUi runs after bind because it uses the bound title fields.
        setContentView(R.layout.activity_orderdetail);
        ButterKnife.bind(this);
        context = this;
        initUi();
        // Requires a Serializable OrderBean under the key "Beans". The cast and the getShopinfo
        // call both assume the extra is present.
        OrderBean beans = (OrderBean) getIntent().getSerializableExtra("Beans");
        ArrayList<OrderBean.ShopinfoBean> shopinfo = (ArrayList<OrderBean.ShopinfoBean>) beans.getShopinfo();
        double singlePrcie;
        double totalPrcie = 0;
        double actualPrcie;
        // Sums unit price times quantity for each item. For example, items at 12.5 x 2 and 3 x 1
        // give 25 + 3 = 28. This total comes from the items, not from the order price used below.
        for (OrderBean.ShopinfoBean shopBean : shopinfo) {
            singlePrcie = Double.parseDouble(shopBean.getPrice_N()) * Double.parseDouble(shopBean.getNum_N());
            totalPrcie = totalPrcie + singlePrcie;
        }
        // Actual payment is the order price minus the coupon, floored at zero. An order of 30 with
        // a coupon of 5 gives 25. An order of 30 with a coupon of 35 gives -5, which becomes 0.
        if ((Double.parseDouble(beans.getOrderprice_N()) - Double.parseDouble(beans.getCouponmoney_N())) <= 0) {
            actualPrcie = 0;
        } else {
            actualPrcie = Double.parseDouble(beans.getOrderprice_N()) - Double.parseDouble(beans.getCouponmoney_N());//实际支付
        }

        // The adapter gets the same shopinfo list that was just totalled, so the rows and the
        // total come from the same items.
        OrderDetailGoodsAdapter mAdapter = new OrderDetailGoodsAdapter(context, shopinfo);
        goodsList.setAdapter(mAdapter);
        tvMyordernumber.setText(beans.getOrderno());
        tvMyordertime.setText(beans.getBuytime_D());
        tvRecipient.setText(beans.getUsername());
        tvMyphonenumber.setText(beans.getUserphone());
        tvReceiptAddress.setText(beans.getAddress());
        tvShopname.setText(beans.getCname());
        tvMygoodstotleprice.setText("￥" + CodeUtil.priceDoubleNum(totalPrcie + ""));
        tvCoupondeduction.setText(beans.getCouponmoney_N());
        tvBanlancededuction.setText(beans.getCouponmoney_N());
        // Unlike the total, actualPrcie is shown through plain string concatenation, so 25 appears
        // as ￥25.0.
        actualPrice.setText("￥" + actualPrcie);
        tvPayWay.setText(beans.getPaytype());
        tvInvioceMessage.setText(beans.getInvoice());
        tvInvioceHearder.setText(beans.getInvoicetitle());
        tvInvioceContent.setText(beans.getInvoicememo());
        tvPos.setText(beans.getPos());
        tvRemarks.setText(beans.getMessage());
    }

    private void initUi() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");
    }


    /**
     * The generated binder also hooks this method to both title-left views, and either one
     * finishes the activity. Any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.img_title_left, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

}
