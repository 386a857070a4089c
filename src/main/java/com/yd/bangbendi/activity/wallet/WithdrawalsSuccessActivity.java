/*
 * Shows the result after a withdrawal: it fills the Alipay account from the stored profile and
 * builds a coloured sentence around the amount passed in the "money" extra, which is 0 when
 * absent. The sentence joins the start string, the number and the end string, with one colour span
 * over the prefix, another over the number and a third over the rest.
 */
package com.yd.bangbendi.activity.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.UserBean;

import utils.MySharedData;

public class WithdrawalsSuccessActivity extends ParentActivity {
    private Context context;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_alipay_account)
    TextView tvAlipayAccount;
    @Bind(R.id.tv_withdrawal_time)
    TextView tvWithdrawalTime;
    @Bind(R.id.tv_estimated_arrival_time)
    TextView tvEstimatedArrivalTime;
    @Bind(R.id.img_process)
    ImageView imgProcess;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_success);
        ButterKnife.bind(this);
        context = this;
        // Makes the title bar's back controls visible; both of them close the screen through
        // onClick.
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.withdrawals_success_title));

        UserBean userBean = new UserBean();
        // The empty bean is passed in and replaced by the object getAllDate returns.
        userBean =MySharedData.getAllDate(context,userBean);
        tvAlipayAccount.setText(userBean.getAlipay());


        //提现金额
        int money = getIntent().getIntExtra("money",0);
        String start, end;
        start = this.getString(R.string.withdrawals_success_start);
        end = this.getString(R.string.withdrawals_success_end);
        // With a 3-character start, money 120 and a 2-character end, strPrompt has 8 characters.
        String strPrompt = start+money+end;

        // The middle span ends one character past the number: in that example it covers indexes 3
        // to 7, the number plus the first character of end, and the last span covers only index 7.
        SpannableStringBuilder ssb = new SpannableStringBuilder(strPrompt);
        //字符串前字体颜色
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_black)),
                0, start.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //价格字体颜色
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_online_recharge_places)),
                start.length(), strPrompt.length()-end.length()+1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //字符串后字体颜色
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_black)),
                strPrompt.length()-end.length()+1, strPrompt.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span builder is set as the text so the three colours are kept.
        tvPrice.setText(ssb);
    }

    /**
     * Both back views only close this screen.
     */
    @OnClick({R.id.img_title_left,R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_title_left:
            case R.id.ll_title_left:
                finish();
                break;
        }
    }
}
