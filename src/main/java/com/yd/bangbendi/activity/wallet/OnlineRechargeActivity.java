/*
 * Takes a recharge amount, creates an order through OnlineRechargePresenter, then hands that order
 * to a payment manager. A pay button validates the amount, records the method in payStatus and
 * calls presenter.recharge. The presenter then calls back createOrderSuccess, which starts
 * YDAlipayManager or WeChatPayManager depending on payStatus. On success notifyServiceSuccess adds
 * the amount to the stored balance, saves it to shared preferences and ConstansYdt.userBean, and
 * opens RechargeSuccessActivity. dMoney, payStatus and orderNo carry state across these
 * asynchronous steps.
 */
package com.yd.bangbendi.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.alipayinfos.OnAliPayResultListener;
import com.yd.bangbendi.alipayinfos.YDAlipayManager;
import com.yd.bangbendi.bean.MemberServiceBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.intInterface.IWeChatResultLisetener;
import com.yd.bangbendi.mvp.presenter.OnlineRechargePresenter;
import com.yd.bangbendi.mvp.view.IOnlineRechargeView;
import com.yd.bangbendi.wechatpayinfos.WeChatPayManager;
import com.yd.bangbendi.wxapi.WXPayEntryActivity;

import utils.MySharedData;

import view.FinalToast;

/**
 * 在线充值
 *
 */
public class OnlineRechargeActivity extends ParentActivity implements IOnlineRechargeView {
	private Context context;
	@Bind(R.id.img_title_left)
	ImageView imgTitleLeft;// 左上角返回
	@Bind(R.id.ll_title_left)
	LinearLayout llTitleLeft;// 左上角返回
	@Bind(R.id.tv_title)
	TextView tvTitle;// 标头
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;// 标头

	@Bind(R.id.ll_title_right)
	LinearLayout llTitleRight;// 标头

	@Bind(R.id.tv_user_name)
	TextView tvUserName;// 姓名
	@Bind(R.id.tv_balance_price)
	TextView tvBalancePrice;// 帐户余额
	@Bind(R.id.edt_price)
	EditText edtPrice;// 充值金额
	@Bind(R.id.btn_alipay)
	Button btnAlipay;// 支付宝充值
	@Bind(R.id.btn_other_pay)
	Button btnOtherPay;// 其他方式充值

	private OnlineRechargePresenter presenter = new OnlineRechargePresenter(this);
	/**
	 * Holds the parsed recharge amount from the button click until the payment callbacks and
	 * notifyServiceSuccess read it.
	 */
	private double dMoney = 0.0;
	/**
	 * Must equal one of the two case labels in createOrderSuccess exactly. Any other value starts
	 * no payment.
	 */
	private String payStatus = "支付宝支付";
	public static String USER_TAG = "user_tag";
	/**
	 * Set from the created order and passed to WeChat pay and to the success screen.
	 */
	private String orderNo = "";
	String nameTxt = "", moneyTxt = "";
	UserBean userBean = new UserBean();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_recharge);
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		context = this;
		tvTitle.setText(getString(R.string.online_recharge));
		llTitleLeft.setVisibility(View.VISIBLE);
		imgTitleLeft.setVisibility(View.VISIBLE);

		llTitleRight.setVisibility(View.VISIBLE);
		tvTitleRight.setVisibility(View.VISIBLE);
		tvTitleRight.setText(getString(R.string.recharge_record));
		// The balance is loaded only once here. onResume does not reload it, and later changes
		// show through notifyServiceSuccess.
		setAcctonMoney();
	}

	private void setAcctonMoney() {
		// Fills userBean in place from shared preferences before the name and balance are read
		// from it.
		MySharedData.getAllDate(context, userBean);
		nameTxt = userBean.getTruename();
		moneyTxt = userBean.getMoney();
		tvUserName.setText(nameTxt);
		tvBalancePrice.setText(moneyTxt + "元");
	}

	@OnClick({ R.id.ll_title_left, R.id.img_title_left, R.id.ll_title_right, R.id.tv_title_right, R.id.btn_alipay,
			R.id.btn_other_pay })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_title_right:
		case R.id.tv_title_right:
			Intent intent = new Intent(context, TransactionRecordActivity.class);
			intent.putExtra("title", tvTitleRight.getText().toString());
			intent.putExtra(TransactionRecordActivity.USER_TAG, 0);
			startActivity(intent);
			break;
		case R.id.img_title_left:
		case R.id.ll_title_left:
			finish();
			break;
		case R.id.btn_alipay:// 支付宝充值
			// An empty field stops here with a toast, so parseDouble below only sees non-empty
			// text.
			if (TextUtils.isEmpty(edtPrice.getText().toString())) {
				FinalToast.ErrorContext(context, getString(R.string.please_input_recharge_money));
				return;
			}
			FinalToast.ErrorContext(context, btnAlipay.getText().toString());
			try {
				// Non-numeric input such as "abc" throws NumberFormatException and ends the click
				// with the same toast, before any order is created.
				dMoney = Double.parseDouble(edtPrice.getText().toString());
			} catch (NumberFormatException e) {
				FinalToast.ErrorContext(context, getString(R.string.please_input_recharge_money));
				return;
			}
			payStatus = "支付宝支付";
			presenter.recharge(context, MemberServiceBean.class, "", dMoney, "post");
			break;
		case R.id.btn_other_pay:// 其他方式充值

			// payStatus is set before validation, so it changes even when the click then returns
			// on bad input.
			payStatus = "微信支付";
			if (TextUtils.isEmpty(edtPrice.getText().toString())) {
				FinalToast.ErrorContext(context, getString(R.string.please_input_recharge_money));
				return;
			}
			try {
				dMoney = Double.parseDouble(edtPrice.getText().toString());
			} catch (NumberFormatException e) {
				FinalToast.ErrorContext(context, getString(R.string.please_input_recharge_money));
				return;
			}
			presenter.recharge(context, MemberServiceBean.class, "", dMoney, "post");
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result equal to WXPayEntryActivity.PAY_RESULT_OK triggers recharge2, which uses
		// the manager's out_trade_no together with the current dMoney.
		if (resultCode == WXPayEntryActivity.PAY_RESULT_OK) {
			presenter.recharge2(context, ResultStateBean.class, WeChatPayManager.getInstance(context).getOut_trade_no(),
					dMoney, "payok");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void createOrderSuccess(MemberServiceBean bean) {
		orderNo = bean.getOrderNo();
		// Chooses the payment channel from the payStatus set by the last pay click. The order
		// number from the bean is used either way.
		switch (payStatus) {
		case "支付宝支付":
			YDAlipayManager.getInstance(context).toPay(bean.getOrderNo(), getString(R.string.recharge),
					getString(R.string.app_name), dMoney, new OnAliPayResultListener() {
						@Override
						public void onResultOK() {
							notifyServiceSuccess();
						}

						@Override
						public void onResultFail() {

						}
					}, NotifyServiceMode.RECHARGE, btnAlipay);
			break;

		case "微信支付":
			// Reparses the field, so an edit made after the click changes the amount that is paid.
			dMoney = Double.parseDouble(edtPrice.getText().toString());
			WeChatPayManager.getInstance(context).setWeChatResultLisetener(new IWeChatResultLisetener() {
				@Override
				public void payOk() {
					notifyServiceSuccess();
				}

				@Override
				public void payError() {
					FinalToast.ErrorContext(context,"充值失败");
				}
			});
			// The listener must be set before toWeChatPay so that the manager's result reaches
			// payOk or payError.
			WeChatPayManager.getInstance(context).toWeChatPay("充值", "余额充值", "在线充值", dMoney, orderNo,
					NotifyServiceMode.RECHARGE, btnOtherPay);
			break;
		}
	}

	@Override
	public void notifyServiceSuccess() {
		// The "money" extra reads the field dMoney, because the local dMoney below is not yet
		// declared, so the success screen gets the recharge amount.
		Intent intent = new Intent(context, RechargeSuccessActivity.class);// 充值成功
		intent.putExtra("pay_status", payStatus);// 支付方式
		intent.putExtra("money", dMoney);// 钱
		intent.putExtra("order", orderNo);
		// 重新计算金额
		double dMoney = 0.0;
		// The local dMoney shadows the field. For example, a stored balance "10.5" plus a recharge
		// of 20 gives 30.5, which is saved as "30.5". An unparsable stored balance counts as 0.
		String lastMoney = userBean.getMoney();
		try {
			dMoney = Double.parseDouble(lastMoney);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		dMoney += this.dMoney;
		// 存入sp
		userBean.setMoney(String.valueOf(dMoney));
		MySharedData.putAllDate(context, userBean);
		// Updating the shared copy lets BalanceActivity.onResume show the new balance without
		// reading preferences again.
		ConstansYdt.userBean=userBean;
		tvBalancePrice.setText(dMoney + "元");
		startActivity(intent);
	}
}
