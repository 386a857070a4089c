/*
 * Confirms a finished payment by showing the payment method label and the amount taken from the
 * intent. init fills the title and texts once the views are bound. onClick either closes the
 * screen, or opens the order list and then closes.
 */
package com.yd.bangbendi.activity.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.OrderListActivity;

import utils.CodeUtil;

/**
 * 类描述：支付成功
 */
public class PaySuccessActivity extends Activity {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_success)
    ImageView imgSuccess;
    @Bind(R.id.tv_pay_status)
    TextView tvPayStatus;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.btn_to_order)
    Button btnToOrder;

    private Context context;
    /**
     * These defaults are replaced in init by the "pay_status" and "pay_price" extras.
     * getStringExtra returns null for a missing extra, so the defaults are never shown.
     */
    private String payStatus="支付宝支付";
    private String payPrice="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        context=this;
        init();
    }

    private void init() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.reminder_pay_success_title));

        Intent intent=this.getIntent();
        payStatus=intent.getStringExtra("pay_status");
        payPrice=intent.getStringExtra("pay_price");
        imgTitleLeft.setImageResource(R.drawable.icon_kindhearted);
        tvPayStatus.setText(payStatus);
        // The price text is the yuan sign followed by whatever CodeUtil.priceDoubleNum returns for
        // the raw extra.
        tvOrderPrice.setText("￥"+ CodeUtil.priceDoubleNum(payPrice));
    }

    @OnClick({R.id.img_title_left,R.id.ll_title_left,R.id.btn_to_order})
    public void onClick(View v){
        switch (v.getId()){
            // The two back ids fall through to the same finish call.
            case R.id.img_title_left:
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.btn_to_order:
                startActivity(new Intent(context, OrderListActivity.class));
                // Finishing right after starting the order list takes this screen off the back
                // stack, so pressing back from the order list skips it.
                finish();
                break;
        }
    }
}
