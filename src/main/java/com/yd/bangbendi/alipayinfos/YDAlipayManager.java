/*
 * Runs one payment through the Alipay SDK in stages. toPay stores the order and starts a settings
 * request through AliPayPresenter. The settings arrive in getAliPayInfo, which calls pay, and pay
 * builds, signs and submits the order string on a worker thread. The SDK's result string returns
 * as a message to mHandler, which shows a toast, reports to the caller's OnAliPayResultListener
 * and, on success, notifies the server. One shared instance holds the order fields, the settings
 * bean and the last context, so each toPay replaces what the previous one stored.
 */
package com.yd.bangbendi.alipayinfos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.AliPayInfo;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.impl.NotifyServicePayStateImpl;
import com.yd.bangbendi.mvp.presenter.AliPayPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import utils.CodeUtil;
import utils.LogUtil;

import view.FinalToast;

/**
 * 支付宝支付
 * 
 */
public class YDAlipayManager implements IAliPayListeners {
	private static YDAlipayManager aliManager;
	OnAliPayResultListener onAlipayResultListener;
	AliPayPresenter mPayPresenter;

	/**
	 * The instance is created on first use, and the static context is replaced on every call. pay
	 * casts that context to Activity, so the last caller must pass an Activity.
	 */
	public static YDAlipayManager getInstance(Context context) {
		if (aliManager == null) {
			aliManager = new YDAlipayManager();
		}
		mContext = context;

		return aliManager;
	}

	private static Context mContext;
	String orderNo, shopName, shopInfo;
	double price;

	private View toPayView;

	/**
	 * The presenter gets this manager as its listener, so the settings reply lands in
	 * getAliPayInfo, which reads the order fields stored here.
	 */
	public void toPay(String orderNo, String shopName, String shopInfo,
			double price, OnAliPayResultListener onAlipayResultListener, NotifyServiceMode mode, View toPayView) {
		mPayPresenter = new AliPayPresenter(mContext, this);
		mPayPresenter.getAliPayInfo();
		this.onAlipayResultListener = onAlipayResultListener;
		this.orderNo = orderNo;
		this.shopName = shopName;
		this.shopInfo = shopInfo;
		this.price = price;
		this.mode = mode;
		this.toPayView = toPayView;
	}

	/**
	 * SDK支付结果的消息标识
	 * 
	 */
	private static final int SDK_PAY_FLAG = 1;

	/**
	 * The no-argument constructor binds this handler to the Looper of the thread that first builds
	 * the manager. Results posted from the pay thread are handled there, and that is where the
	 * toasts and view changes run.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((String) msg.obj);
				// 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
				String resultInfo = payResult.getResult();

				String resultStatus = payResult.getResultStatus();
				Log.w("resultStatus", resultStatus);
				// 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
				if (TextUtils.equals(resultStatus, "9000")) {
					FinalToast.ErrorContext(mContext,mContext.getResources().getString(R.string.pay_for_success));
					toPayView.setEnabled(true);
					onAlipayResultListener.onResultOK();
					// Reports the payment to the server. The price is sent as text, so 9.9 becomes
					// "9.9". The last argument is true when the settings' callback flag equals
					// "true" in any letter case.
					NotifyServicePayStateImpl notifyService = new NotifyServicePayStateImpl();
					notifyService.getPay(mContext, ConstansYdt.tokenBean,
							orderNo, "" + price, ConstansYdt.userBean, mode, 0,
							"", bean.getAlipaycallbackway_B().equalsIgnoreCase("true"));
				} else {
					// The listener gets onResultFail before the status is split, so the pending
					// "8000" case also counts as a failure for it. Only the other failures
					// re-enable toPayView; while a result is pending it stays as it was.
					onAlipayResultListener.onResultFail();
					// 判断resultStatus 为非“9000”则代表可能支付失败
					// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
					if (TextUtils.equals(resultStatus, "8000")) {
						FinalToast.ErrorContext(mContext,mContext.getResources().getString(R.string.pay_for_loading));

					} else {
						// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
						FinalToast.ErrorContext(mContext, mContext.getResources().getString(R.string.pay_for_fail));
						toPayView.setEnabled(true);

					}
				}
				break;
			}
			default:
				break;
			}
		};
	};

	private AliPayInfo bean;

	/**
	 * 实现支付
	 */
	private void pay(String orderNo, String shopName, String shopInfo,
			double price) {
		String orderInfo = getOrderInfo(orderNo, shopName, shopInfo, price);
		final String payInfo;
		/**
		 * 对订单做RSA 签名
		 */
		String sign;
		// If signing or URL-encoding fails, a toast appears and the method returns before any
		// thread starts; the result listener is not called.
		try {
			sign = sign(orderInfo);
		} catch (Exception e1) {
			Toast.makeText(mContext, mContext.getResources().getString(R.string.alipay_error), Toast.LENGTH_LONG).show();
			return;
		}
		try {
			/**
			 * 仅需对sign 做URL编码
			 */
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			Toast.makeText(mContext, mContext.getResources().getString(R.string.order_error), Toast.LENGTH_LONG).show();
			return;
		}

		/**
		 * 完整的符合支付宝参数规范的订单信息
		 */
		payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();
		LogUtil.e("payInfo= " + payInfo, getClass());
		// The submitted string is orderInfo, then &sign="<URL-encoded signature>", then
		// sign_type="RSA". The SDK result is posted to mHandler under SDK_PAY_FLAG.
		Thread payThread = new Thread() {
			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask((Activity) mContext);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		payThread.start();
	}

	/**
	 * 创建订单信息
	 */
	private String getOrderInfo(String orderNo, String shopName,
			String shopInfo, double price) {
		// 合作者身份ID
		String orderInfo = "partner=" + "\"" + bean.getAlipaypid() + "\"";

		// 卖家支付宝账号
		orderInfo += "&seller_id=" + "\"" + bean.getAlipay() + "\"";

		// 商户网站唯一订单号
		orderInfo += "&out_trade_no=" + "\"" + orderNo + "\"";

		// 商品名称
		orderInfo += "&subject=" + "\"" + CodeUtil.encode(shopName) + "\"";

		// 商品详情
		orderInfo += "&body=" + "\"" + CodeUtil.encode(shopInfo) + "\"";

		// 商品金额
		orderInfo += "&total_fee=" + "\"" + price + "\"";

		// 服务器异步通知页面路径
		orderInfo += "&notify_url=" + "\"" + "http://www.localshop.example/H5WAP/shop/h5pay/notify_url.php" + "\"";

		// 服务接口名称， 固定值
		orderInfo += "&service=\"mobile.securitypay.pay\"";

		// 支付类型， 固定值
		orderInfo += "&payment_type=\"1\"";

		// 参数编码， 固定值
		orderInfo += "&_input_charset=\"utf-8\"";

		// 设置未付款交易的超时时间
		// 默认30分钟，一旦超时，该笔交易就会自动被关闭。
		// 取值范围：1m～15d。
		// m-分钟，h-小时，d-天，1c-当天（无论交易何时创建，都在0点关闭）。
		// 该参数数值不接受小数点，如1.5h，可转换为90m。
		orderInfo += "&it_b_pay=\"30m\"";
		Log.w("orderInfo", orderInfo);

		// Each value is quoted and joined with &. A double is appended in its default text form,
		// so a price of 10 is written as total_fee="10.0". partner and seller_id come from the
		// settings bean, so the bean must be set first.
		return orderInfo;
	}

	/**
	 * 对订单信息进行签名
	 * 
	 * @param content
	 *            待签名订单信息
	 */
	private String sign(String content) {
		// Signs with the settings bean's alipaykey2 value through SignUtils; any thrown exception
		// is caught in pay.
		return SignUtils.sign(content, bean.getAlipaykey2());
	}

	/**
	 * 获取签名方式
	 */
	private String getSignType() {
		return "sign_type=\"RSA\"";
	}

	@Override
	public void getAliPayInfo(AliPayInfo bean) {
		this.bean = bean;
		// All five settings must be non-empty before payment starts; otherwise only a toast
		// appears and no listener method is called. A string of spaces counts as non-empty.
		if (!bean.getAlipay().isEmpty() && !bean.getAlipaypid().isEmpty()
				&& !bean.getAlipaykey().isEmpty()
				&& !bean.getAlipaykey1().isEmpty()
				&& !bean.getAlipaykey2().isEmpty()) {
			pay(orderNo, shopName, shopInfo, price);
		} else {
			Toast.makeText(mContext, mContext.getResources().getString(R.string.alipay_empty), Toast.LENGTH_LONG).show();
		}
	}

	public NotifyServiceMode mode = NotifyServiceMode.OTHER;

}
