/*
 * Shows the user's account balance and opens the screens for withdrawal, online recharge and
 * transaction history. onCreate binds the views and sets up the title bar. onResume rereads the
 * balance every time the screen becomes visible, so a balance changed elsewhere shows on return.
 * onClick branches on the view id, and the payment-details and transaction-record rows open the
 * same activity with different titles.
 */
package com.yd.bangbendi.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.BalancePresenter;
import com.yd.bangbendi.mvp.view.IBalanceView;

import utils.CodeUtil;
import utils.MySharedData;

/**
 * 账户余额----我的钱包
 *
 */
public class BalanceActivity extends ParentActivity implements IBalanceView {
	public static String USER_TAG = "user_tag";

	@Bind(R.id.img_title_left)
	ImageView imgTitleLeft;// 左上角返回
	@Bind(R.id.ll_title_left)
	LinearLayout llTitleLeft;// 左上角返回
	@Bind(R.id.ll_transaction_records)
	LinearLayout ll_transaction_records;// 交易记录
	@Bind(R.id.tv_title)
	TextView tvTitle;// 标头
	@Bind(R.id.tv_balance_account)
	TextView tvBalanceAccount;// 帐户余额
	private Context context;
	private BalancePresenter presenter = new BalancePresenter(this);
    /**
     * Replaced in setAccountMoney, either by the shared ConstansYdt.userBean or by this instance
     * filled from MySharedData.
     */
    UserBean userBean=new UserBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        // The balance is refreshed here and not in onCreate, so returning from
        // OnlineRechargeActivity shows the balance it saved to ConstansYdt.userBean.
        super.onResume();
        setAccountMoney();
    }
    /**
     * 设置账户余额
     */
    private void setAccountMoney() {
        ll_transaction_records.setVisibility(View.VISIBLE);
        // Prefers the in-memory ConstansYdt.userBean and falls back to filling userBean from
        // shared preferences only when it is null. The fallback uses context, so init must already
        // have run.
        userBean =ConstansYdt.userBean== null ? MySharedData.getAllDate(context, userBean) :ConstansYdt. userBean;
        tvBalanceAccount.setText(CodeUtil.priceDoubleNum(userBean.getMoney()));
    }

    private void init() {
		// Must be set before onResume, because setAccountMoney and onClick pass context to
		// MySharedData and Intent.
		context = this;
		llTitleLeft.setVisibility(View.VISIBLE);
		imgTitleLeft.setVisibility(View.VISIBLE);
		tvTitle.setText(getString(R.string.balance_title));
	}

	@OnClick({ R.id.ll_wallet, R.id.ll_top_up, R.id.ll_title_left,
			R.id.img_title_left, R.id.ll_payment_details,R.id.ll_transaction_records })
	public void onClick(View view) {
		// ll_transaction_records and ll_payment_details both open TransactionRecordActivity with
		// USER_TAG 0. Only the "title" extra, from two different string resources, tells them
		// apart.
		switch (view.getId()) {
		case R.id.ll_transaction_records: //交易记录
			Intent intent = new Intent(context, TransactionRecordActivity.class);
			intent.putExtra(TransactionRecordActivity.USER_TAG, 0);
			intent.putExtra("title", getResources().getString(R.string.transaction_record_title));
			startActivity(intent);


			break;
		case R.id.ll_wallet:// 我的钱包
			startWithdrawals();// 跳转到提现界面
			break;
		case R.id.ll_top_up:// 在线充值
			Intent intent3 = new Intent(context, OnlineRechargeActivity.class);
			intent3.putExtra(OnlineRechargeActivity.USER_TAG, 0);
			startActivity(intent3);
			break;
		case R.id.ll_payment_details:
			Intent intentPayment= new Intent(context,TransactionRecordActivity.class);
			intentPayment.putExtra(TransactionRecordActivity.USER_TAG, 0);
			intentPayment.putExtra("title", getResources().getString(R.string.balance_of_payments_title));

			startActivity(intentPayment);


			break;
		// Both back controls share this case, so tapping either the icon or its container closes
		// the screen.
		case R.id.img_title_left:
		case R.id.ll_title_left:// 返回
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void startWithdrawals() {
		Intent intent = new Intent(context, WithdrawalsActivity.class);
		startActivity(intent);// 跳转到提现界面
	}
}
