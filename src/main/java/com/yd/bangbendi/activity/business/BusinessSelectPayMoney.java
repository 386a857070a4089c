/*
 * Payment-method picker: the screen shows a title bar with a record link, and tapping either
 * payment row opens BusinessPayMoneyActivity with the matching EPayType. The back icon closes the
 * screen, and the right title area opens BusinessMoneyLogActivity.
 */
package com.yd.bangbendi.activity.business;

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
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.view_line)
    View viewLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pay_money);
        ButterKnife.bind(this);
        // The bound views are used right after bind, so the layout must contain every id the
        // binder requires.
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitle.setText("收款");
        // The right title text is sized 16 in scaled pixels, the unit that TextView.setTextSize
        // uses by default.
        tvTitleRight.setTextSize(16);
        tvTitleRight.setText("收款记录");
    }

    @OnClick({R.id.rl_alipay, R.id.rl_wechat, R.id.img_title_left,R.id.ll_title_right})
    public void onClick(View view) {
        // The intent is built on every click, but only the two payment branches send it; the enum
        // goes in as a Serializable extra under the key "pay".
        Intent intent=new Intent(this,BusinessPayMoneyActivity.class);
        switch (view.getId()) {
            case R.id.ll_title_right:
                // The record screen is opened with a fresh intent that carries no extras.
                startActivity(new Intent(this,BusinessMoneyLogActivity.class));
                break;
            case R.id.img_title_left:
                finish();
                break;
            case R.id.rl_alipay:
                intent.putExtra("pay", EPayType.ALIPAY);
                startActivity(intent);
                break;
            case R.id.rl_wechat:
                intent.putExtra("pay", EPayType.WECHAT);
                startActivity(intent);
                break;
        }
    }
}
