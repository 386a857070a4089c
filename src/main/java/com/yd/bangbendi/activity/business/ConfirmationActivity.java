/*
 * Shows an order confirmation for a paid service tier and starts payment for it. init fills the
 * screen from the launching intent's extras and from the locally stored business login, and works
 * out the validity period from the day count. Pressing next asks OnlineRechargePresenter to create
 * the order with the stored login, day count and price. When the presenter reports success through
 * createOrderSuccess, the order number and the same price go to YDAlipayManager, and a successful
 * payment opens MainActivity. The back area finishes the screen.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.alipayinfos.OnAliPayResultListener;
import com.yd.bangbendi.alipayinfos.YDAlipayManager;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MemberServiceBean;
import com.yd.bangbendi.mvp.presenter.OnlineRechargePresenter;
import com.yd.bangbendi.mvp.view.IOnlineRechargeView;

import java.text.SimpleDateFormat;
import java.util.Date;

import utils.MySharedData;

public class ConfirmationActivity extends ParentActivity implements IOnlineRechargeView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_information)
    RelativeLayout rlInformation;
    @Bind(R.id.tv_server_type)
    TextView tvServerType;
    @Bind(R.id.tv_term_validity)
    TextView tvTermValidity;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_server_price)
    TextView tvServerPrice;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.btn_next)
    Button btnNext;
    private String strPrice = "";
    private BusinessLoginBean blBean;
    /**
     * Price text from the "RMB" extra. It is shown on screen, sent to the presenter, and parsed
     * with Double.parseDouble for payment, so it must hold a decimal number string.
     */
    private String rmb;
    private Context context;
    /**
     * Day count from the "Date" extra, kept as text for the presenter.
     */
    private String date;
    /**
     * Created with this activity as its view, so the presenter's results arrive in
     * createOrderSuccess and notifyServiceSuccess.
     */
    private OnlineRechargePresenter presenter = new OnlineRechargePresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The extras "ServiceTime" (the tier's name), "RMB" and "Date" are read once here. "Date" is the
     * tier's whole number of days, parsed with Integer.parseInt below.
     */
    private void init() {
        this.context = this;
        tvTitle.setText("确认订购");
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        String serviceTime = intent.getStringExtra("ServiceTime");
        rmb = intent.getStringExtra("RMB");
        date = intent.getStringExtra("Date");
        tvServerType.setText(serviceTime);
        blBean = new BusinessLoginBean();
        // getAllDate fills the bean from stored data. The returned bean is the one kept, and its
        // company name is shown as the shop name.
        blBean = MySharedData.getAllDate(context, blBean);
        tvShopName.setText(blBean.getCname());
        // Both price lines show the same amount; for example, an RMB extra of 99 shows as ￥99元.
        tvServerPrice.setText("￥"+rmb+"元");
        tvTotalPrice.setText("￥"+rmb+"元");


        Date d = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
        // The end date is today plus Date days. The 24L makes the product a long so larger
        // day counts don't overflow int; for example, 365 days is 31,536,000,000 ms, which is
        // beyond int range.
        tvTermValidity.setText(df.format(d)+"—"+ df.format(new Date(d.getTime() + Integer.parseInt(date) * 24L * 60 * 60 * 1000)));// new Date()为获取当前系统时间
    }

    @OnClick({R.id.btn_next, R.id.ll_title_left,R.id.rl_information})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.btn_next:
                // Sends the stored login, day count and price to the presenter. Payment only
                // begins once the presenter calls createOrderSuccess.
                presenter.shopPay(context,blBean,date,rmb);
                break;
        }
    }

    @Override
    public void createOrderSuccess(MemberServiceBean data) {
        // Pays for the order number the presenter returned, using the price from the intent. The
        // next button and NotifyServiceMode.OTHER are passed along to YDAlipayManager.
        YDAlipayManager.getInstance(context).toPay(data.getOrderNo(), getString(R.string.recharge), getString(R.string.app_name),
                Double.parseDouble(rmb), new OnAliPayResultListener() {
                    @Override
                    public void onResultOK() {
                        // After a successful payment, opens MainActivity with "position" set to 3;
                        // this screen is not finished here.
                        Intent intent = new Intent(context,MainActivity.class);
                        intent.putExtra("position", 3);
                        startActivity(intent);
                    }

                    @Override
                    public void onResultFail() {

                    }
                }, NotifyServiceMode.OTHER,btnNext);
    }

    @Override
    public void notifyServiceSuccess() {

    }
}
