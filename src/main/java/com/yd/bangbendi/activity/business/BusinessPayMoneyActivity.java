/*
 * Lets a merchant collect money by showing a payment QR code. The user enters a reason and an
 * amount; onClick checks both and asks the order presenter for an order, and getOrder then
 * branches on the pay type passed in the launching intent. For Alipay, a QR string is fetched over
 * HTTP and shown in a popup. For WeChat, the amount and a time-based id go to WeChatPayManager,
 * whose code url comes back in getWeChatInfo and is drawn as a QR bitmap. The activity registers
 * itself with the shared manager in initUI and clears those listeners in onDestroy; payOk opens
 * the success screen.
 */
package com.yd.bangbendi.activity.business;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.yd.bangbendi.Enum.EPayType;
import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.wallet.RechargeSuccessActivity;
import com.yd.bangbendi.bean.AliPayQRCodeBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MemberServiceBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.intInterface.IWeChatResultLisetener;
import com.yd.bangbendi.mvp.presenter.OrderMemberServicePresenter;
import com.yd.bangbendi.mvp.view.IOrderPayMoneyView;
import com.yd.bangbendi.service.MyReceiver;
import com.yd.bangbendi.utils.ShowCodePopuwindw;
import com.yd.bangbendi.utils.ZXingUtil;
import com.yd.bangbendi.wechatpayinfos.WeChatBean;
import com.yd.bangbendi.wechatpayinfos.WeChatPayManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;

import view.FinalToast;

public class BusinessPayMoneyActivity extends ParentActivity implements WeChatPayManager.OnWeChatOrderInfoListener, IOrderPayMoneyView, IWeChatResultLisetener {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.edt_reason)
    EditText edtReason;
    @Bind(R.id.edt_input_money)
    EditText edtInputMoney;
    /**
     * Set to this activity in onCreate and used both as a Context and as a listener argument.
     */
    private BusinessPayMoneyActivity context;
    private ShowCodePopuwindw popuwindow;
    private EPayType payType;
    private static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/xml; charset=utf-8");
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.btn_pay)
    Button btnPay;
    /**
     * Created in onCreate after initUI, so it is only usable once onCreate has finished; onClick
     * is the first place that needs it.
     */
    OrderMemberServicePresenter opresneter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_wechat);
        ButterKnife.bind(this);
        context = this;
        initUI();
        // This activity is passed as both constructor arguments; the getOrder override below
        // handles the order result.
        opresneter = new OrderMemberServicePresenter(context, context);
    }

    private void initUI() {
        // The manager comes from getInstance and outlives this screen, so these registrations stay
        // in place until onDestroy clears them.
        WeChatPayManager.getInstance(context).setWeChatResultLisetener(this);
        WeChatPayManager.getInstance(context).setOnWeChatOrderInfoListener(this);
        // The type comes from the "pay" extra; only WECHAT changes the title, so any other type
        // keeps the layout's title text.
        payType = (EPayType) getIntent().getSerializableExtra("pay");
        if (payType == EPayType.WECHAT){
            title.setText("微信收款");
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_title, R.id.imgpig, R.id.btn_pay, R.id.payment_l, R.id.payment_ll, R.id.line})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // imgpig, line, payment_l and payment_ll are registered for clicks, but their cases do
            // nothing.
            case R.id.imgpig:

                break;
            case R.id.line:
                break;
            case R.id.payment_l:
                break;
            case R.id.payment_ll:
                break;
            case R.id.btn_pay: {
                BusinessLoginBean businessLoginBean = new BusinessLoginBean();
                // The saved login record is read before validation; its uuid and secret are sent
                // with the order request.
                BusinessLoginBean sharedLoginBean = MySharedData.getAllDate(context, businessLoginBean);
                // The reason is checked first, so when both fields are empty only the reason
                // message appears.
                if (TextUtils.isEmpty(edtReason.getText().toString())) {
                    FinalToast.ErrorContext(context, "请输入收款理由");
                    return;
                } else if (edtInputMoney.getText().toString().toString().isEmpty() || parseAmount(edtInputMoney.getText().toString().toString())<=0) {
                    FinalToast.ErrorContext(context, "请输入金额");
                    return;
                }
                // The loading indicator shown here is hidden at the start of getOrder.
                showLoading();
                // The amount is sent as the raw typed text, not the parsed value, so "012.50" goes
                // out unchanged.
                opresneter.getOrder(sharedLoginBean.getUuid(), sharedLoginBean.getSecret(),"", edtInputMoney.getText().toString(), edtReason.getText().toString(), "collection");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing both listeners on the shared manager stops it from calling back into this
        // destroyed activity.
        WeChatPayManager.getInstance(this).setOnWeChatOrderInfoListener(null);
        WeChatPayManager.getInstance(this).setWeChatResultLisetener(null);
    }

    @Override
    public void getWeChatInfo(WeChatBean wechatBean) {
        // A null bean is ignored. An empty code url leaves qrcode null, and an encoding failure
        // prints the stack trace, so neither case shows a popup.
        if (wechatBean != null) {
            String code_url = wechatBean.getCode_url();
            Bitmap qrcode = null;
            try {
                LogUtil.e("code_url" + code_url, getClass());
                if (!TextUtils.isEmpty(code_url)) {
                    qrcode = ZXingUtil.createQrcode(code_url);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
            if (qrcode != null) {
                // The popup receives the bitmap, a label, and the amount text currently in the
                // input field.
                popuwindow = new ShowCodePopuwindw(this, qrcode, "微信", edtInputMoney.getText().toString());
                popuwindow.show();
            }
        }
    }

    @Override
    public void getOrder(MemberServiceBean bean) {
        hideLoading();
        // Any state other than RESULT_OK only shows a toast and starts no payment.
        if (bean.getState() == ResultStateBean.RESULT_OK) {
            // Pay types other than ALIPAY and WECHAT match no case, so nothing further happens.
            switch (payType) {
                case ALIPAY:
                    getAliPayCode();
                    break;
                case WECHAT:
                    // onClick already confirmed that this text parses to a positive value before
                    // the order was requested.
                    double money = Double.parseDouble(edtInputMoney.getText().toString().toString());
                    Date now = new Date();
                    // The pattern gives a 14-digit id of the current local time down to the
                    // second.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    String weChatOrderId = simpleDateFormat.format(now);
                    // The amount, the local id and the server order number go to the manager with
                    // trade type "NATIVE"; the code url for the QR is expected back in
                    // getWeChatInfo.
                    WeChatPayManager.getInstance(this).toWeChatPay("商家收款",edtReason.getText().toString(), "示例平台", money, false, "NATIVE", weChatOrderId, bean.getOrderNo(), NotifyServiceMode.RECHARGE, btnPay);
                    break;
            }
        } else {
            Toast.makeText(context, "获取订单信息失败", Toast.LENGTH_LONG).show();
        }
    }

    private void toInitReveiver() {
        MyReceiver myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        // 注册广播
        filter.addAction("cn.jpush.android.intent.MESSAGE_RECEIVED");
        registerReceiver(myReceiver, filter);
    }

    /**
     * 获取收款二维码
     */
    private void getAliPayCode() {
        // The query holds the appid and token from ConstansYdt.tokenBean and a fixed action;
        // AppendUrls joins them onto the endpoint.
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", ConstansYdt.tokenBean.getAppid());
        params.put("token", ConstansYdt.tokenBean.getToken());
        params.put("action", "ALIPAYQR");
        //拼接链接
        String url = AppendUrls.getUrl("https://api.service.example/qr_get.json", params);
        OkhttpUtil.getClass(context, url, AliPayQRCodeBean.class, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T t, Class cla) {
                // The cast matches the class passed to getClass above.
                AliPayQRCodeBean aliPayQRCodeBean = (AliPayQRCodeBean) t;
                // A null or empty QR string shows a toast instead of the popup.
                if (aliPayQRCodeBean.getQr() != null && !aliPayQRCodeBean.getQr().isEmpty()) {
                    popuwindow = new ShowCodePopuwindw(context, aliPayQRCodeBean.getQr(), "支付宝", edtInputMoney.getText().toString());
                    popuwindow.show();
                } else {
                    makeToast("无法生成订单");
                }

            }

            @Override
            public void noNetWork() {

            }
        });

    }

    /**
     * 收款成功后回调
     */
    @Override
    public void payOk() {
        // The success screen receives fixed label and status texts, plus the amount and trade
        // number read from the shared manager instance.
        Intent intent = new Intent(this, RechargeSuccessActivity.class);
        intent.putExtra(RechargeSuccessActivity.PAY_TYPE, "微信支付");
        intent.putExtra("pay_status", "充值成功");
        intent.putExtra("money", WeChatPayManager.getInstance(this).getMoney());
        intent.putExtra("order", WeChatPayManager.getInstance(this).getOut_trade_no());
        startActivity(intent);
    }

    @Override
    public void payError() {

    }

    /**
     * Text that cannot be parsed returns 0, which the <= 0 check in onClick treats as no amount
     * entered.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
