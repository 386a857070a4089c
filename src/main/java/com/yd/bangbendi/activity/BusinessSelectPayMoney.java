/*
 * First step of merchant collection: the user picks WeChat or Alipay. The choice is passed as an
 * EPayType under the "pay" extra to BusinessPayMoneyActivity, which uses it to set its title and
 * choose its QR flow. Back closes the screen.
 */
package com.yd.bangbendi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.Enum.EPayType;
import com.yd.bangbendi.R;

public class BusinessSelectPayMoney extends Activity {

    @Bind(R.id.im_wechat)
    ImageView imWechat;
    @Bind(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @Bind(R.id.im_alipay)
    ImageView imAlipay;
    @Bind(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pay_money);
        ButterKnife.bind(this);
        // The shared title bar is made visible here and labelled "收款", since the layout alone does
        // not show these views.
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("收款");

    }


    @OnClick({R.id.rl_wechat, R.id.rl_alipay, R.id.img_title_left})
    public void onClick(View view) {
        // The intent is built for every click, but it is only started for the two payment rows.
        Intent intent = new Intent(this, BusinessPayMoneyActivity.class);

        switch (view.getId()) {
            case R.id.rl_wechat:
                // The key "pay" must match the getSerializableExtra call in
                // BusinessPayMoneyActivity.initUI. Without it, that screen's payType stays null.
                intent.putExtra("pay", EPayType.WECHAT);

                startActivity(intent);
                break;
            case R.id.rl_alipay:
                intent.putExtra("pay", EPayType.ALIPAY);
                startActivity(intent);
                break;
            case R.id.img_title_left:
                // Finishing this screen returns to the previous activity, and no payment intent is
                // started.
                finish();
                break;
        }
    }
}
