/*
 * Withdrawal screen for a business account. On creation it binds the views and calls
 * getBusinessCashPay with amount 0 and mode "querying". It then watches the amount field to
 * recolour the withdraw button and fills in the name, bank, bank id and whole-number balance from
 * data read by MySharedData. A withdraw tap runs the input through a chain of checks and, if all
 * pass, asks the presenter to pay. Withdraw-all fills in the largest multiple of ten within the
 * balance. The isQuerying flag tells cashpaySuccess whether it is answering the initial query or a
 * payment.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.wallet.WithdrawalsSuccessActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.mvp.presenter.WithdrawalsPresenter;
import com.yd.bangbendi.mvp.view.IWithdrawalsView;

import utils.CodeUtil;
import utils.MySharedData;

import view.FinalToast;

public class BusinessWithdrawalasActivity extends ParentActivity implements IWithdrawalsView {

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
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_alipay_num)
    TextView tvAlipayNum;
    @Bind(R.id.tv_bankid)
    TextView tvBankid;
    @Bind(R.id.edt_withdrawals_money)
    EditText edtWithdrawalsMoney;
    @Bind(R.id.tv_showtips)
    TextView tvShowtips;
    @Bind(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @Bind(R.id.tv_withdrawal_all)
    TextView tvWithdrawalAll;
    /**
     * Set in onCreate before init runs, because init passes it to the presenter and to
     * MySharedData.
     */
    private Context context;
    BusinessLoginBean businessLoginBean;

    /**
     * Holds the last amount that passed the zero and balance checks or was filled in by
     * withdraw-all; cashpaySuccess sends it to the success screen.
     */
    private int money = 0;
    /**
     * The account balance with its fractional part cut off, filled in by setDate; the withdraw
     * checks and withdraw-all both compare against it.
     */
    private int maxMoney = 0;
    private WithdrawalsPresenter presenter = new WithdrawalsPresenter(this);
    /**
     * Cleared just before a payment is requested; cashpaySuccess reads it to choose between its
     * two branches.
     */
    boolean isQuerying = true;//默认是在线查询

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businesstixian);
        ButterKnife.bind(this);
        context = BusinessWithdrawalasActivity.this;
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("提现");
        init();
    }

    /**
     * Uses the bound views and context, so it must run after ButterKnife.bind and the context
     * assignment in onCreate.
     */
    private void init() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        presenter.getBusinessCashPay(context, money, "querying");
        // Replaces the title set in onCreate, so this string resource is what the screen shows.
        tvTitle.setText(getString(R.string.withdrawals));
        edtWithdrawalsMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every edit, even one that empties the field, first gives the button the active look.
            // afterTextChanged then restores the inactive look when the text ends up empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文本改变后改变提现按钮状态
                tvWithdrawal.setTextColor(getResources().getColor(R.color.white));
                tvWithdrawal.setBackgroundResource(R.drawable.btn_blue_color);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 文本改变后改变提现按钮状态
                if (s.length() == 0) {
                    tvWithdrawal.setTextColor(getResources().getColor(R.color.text_6));
                    tvWithdrawal.setBackgroundResource(R.drawable.btn_bg_linec);
                }
            }
        });
        setDate();
    }

    private void setDate() {
        businessLoginBean = new BusinessLoginBean();
        MySharedData.getAllDate(context, businessLoginBean);
        tvName.setText(businessLoginBean.getTruename());
        tvAlipayNum.setText(businessLoginBean.getBank());
        tvBankid.setText(businessLoginBean.getBankid());
        // The stored balance may be null, empty or carry a fraction, and it is cut to its integer
        // part before parsing. For example, "125.80" becomes "125" and maxMoney 125, while null or
        // empty becomes 0.
        String strMoney = businessLoginBean.getMoney();
        if (strMoney == null || strMoney.isEmpty()) {
            strMoney = "0";
        }
        if (strMoney.indexOf(".") != -1) {
            strMoney = strMoney.substring(0, strMoney.indexOf("."));
        }
        maxMoney = Integer.parseInt(strMoney);
        // The hint is built from the raw stored value, not from the truncated maxMoney.
        edtWithdrawalsMoney.setHint("账户余额" + CodeUtil.priceDoubleNum(businessLoginBean.getMoney()) + "元");
        tvName.setText(businessLoginBean.getTruename());
        tvAlipayNum.setText(businessLoginBean.getBank());
        tvBankid.setText(businessLoginBean.getBankid());
    }


    @OnClick({R.id.img_title_left, R.id.ll_title_left, R.id.tv_withdrawal, R.id.tv_withdrawal_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_withdrawal:
                // Checks run in order: empty input, incomplete profile, zero, above balance, not a
                // multiple of ten.
                if (edtWithdrawalsMoney.getText().toString().isEmpty()) {
                    FinalToast.ErrorContext(context, getString(R.string.please_input_withdrawals_money));
                } else if (tvName.getText().toString().isEmpty() ||
                        tvAlipayNum.getText().toString().isEmpty()) {
                    FinalToast.ErrorContext(context, "请先完善资料");
                } else {
                    // Catches any text whose value is zero.
                    if (Integer.parseInt(edtWithdrawalsMoney.getText().toString()) == 0) {
                        FinalToast.ErrorContext(context, "提现金额不能为0");
                        return;
                    }
                    int inputmoney = Integer.parseInt(edtWithdrawalsMoney.getText().toString());
                    // 余额可能带小数，使用已取整的余额比较
                    int userMoner = maxMoney;
                    if (inputmoney > userMoner) {
                        FinalToast.ErrorContext(context, "提现金额不能超过账户余额");
                        return;
                    }

                    // money is overwritten once the zero and balance checks pass. An amount that
                    // then fails the multiple-of-ten check, such as 125, still replaces it.
                    money = Integer.parseInt(edtWithdrawalsMoney.getText().toString());
                    if (money % 10 != 0) {
                        FinalToast.ErrorContext(context, getString(R.string.please_input_multiple_of_ten));
                    } else {
                        // An amount up to and including the balance is sent: with a balance of
                        // 120, entering 120 is sent.
                        if (money <= maxMoney) {
                            // While hasReplied is false, the tap is dropped without a message and
                            // isQuerying is left unchanged.
                            if (!presenter.hasReplied()) break;
                            // Cleared before the request so that the next cashpaySuccess takes the
                            // payment branch.
                            isQuerying = false;
                            presenter.getBusinessCashPay(context, money, "paying");
                        } else {
                            FinalToast.ErrorContext(context, getString(R.string.account_balance_insufficient));
                        }
                    }
                }
                break;
            case R.id.tv_withdrawal_all:
                // 根据最大金额提现
                money = maxMoney - maxMoney % 10;
                edtWithdrawalsMoney.setText(money + "");
                break;
        }
    }

    @Override
    public void cashpaySuccess() {
        // In query mode the tip is shown and both withdraw buttons are hidden; queryOK reverses
        // this.
        if (isQuerying) {
            tvShowtips.setVisibility(View.VISIBLE);
            tvWithdrawal.setVisibility(View.GONE);
            tvWithdrawalAll.setVisibility(View.GONE);
        } else {
            tvShowtips.setVisibility(View.GONE);
            tvWithdrawal.setVisibility(View.VISIBLE);
            tvWithdrawalAll.setVisibility(View.VISIBLE);

            // Passes the amount just sent as an int extra named "money".
            Intent intent = new Intent(context, WithdrawalsSuccessActivity.class);
            intent.putExtra("money", money);
            startActivity(intent);
        }
    }

    @Override
    public void queryOK() {
        // Restores the same button state that the payment branch of cashpaySuccess sets, but stays
        // on this screen.
        tvShowtips.setVisibility(View.GONE);
        tvWithdrawal.setVisibility(View.VISIBLE);
        tvWithdrawalAll.setVisibility(View.VISIBLE);
    }

}
