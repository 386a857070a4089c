/*
 * Merchant collection: the screen reads a reason and an amount, checks them, and asks the
 * presenter for an order using the stored login uuid and secret. The presenter's reply arrives in
 * getOrder, which takes a different path depending on the pay type passed in the intent's "pay"
 * extra. For Alipay, getOrder fetches a QR string over HTTP and shows it in a popup. For WeChat,
 * it places a NATIVE order through WeChatPayManager, whose getWeChatInfo callback turns the
 * returned code URL into a QR bitmap and shows that bitmap. The activity registers itself as that
 * manager's listener in initUI and removes itself in onDestroy.
 */
package com.yd.bangbendi.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.AliPayQRCodeBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MemberServiceBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.constant.AppendUrls;
import com.yd.bangbendi.constant.ConstansYdt;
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

public class BusinessPayMoneyActivity extends ParentActivity implements WeChatPayManager.OnWeChatOrderInfoListener, IOrderPayMoneyView {
    /**
     * Always equal to this. It is passed to the presenter as both the context and the view that
     * receives results.
     */
    private BusinessPayMoneyActivity context;
    private ShowCodePopuwindw popuwindow;

    OrderMemberServicePresenter opresneter;

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.edt_reason)
    EditText edtReason;
    @Bind(R.id.edt_input_money)
    EditText edtInputMoney;
    @Bind(R.id.title)
    TextView title;
    /**
     * Read once from the "pay" extra in initUI. getOrder switches on it, so the extra must be
     * present.
     */
    private EPayType payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_wechat);
        // Binding must come before initUI, because initUI writes to the title field.
        ButterKnife.bind(this);
        context = this;
        initUI();
        opresneter = new OrderMemberServicePresenter(context, context);
    }

    private void initUI() {
        // Registering here is what lets WeChat order results reach getWeChatInfo.
        WeChatPayManager.getInstance(context).setOnWeChatOrderInfoListener(this);


        payType = (EPayType) getIntent().getSerializableExtra("pay");
        // Only WeChat replaces the title. For Alipay, the layout's own title stays.
        if (payType == EPayType.WECHAT) {
            title.setText("微信收款");
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_login, R.id.tv_getmoney,
            R.id.imgpig, R.id.line, R.id.payment_ll, R.id.payment_l})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login:
                BusinessLoginBean businessLoginBean = new BusinessLoginBean();
                // The fields are filled from shared preferences, and the uuid and secret are then
                // sent with the order request.
                businessLoginBean = MySharedData.getAllDate(context, businessLoginBean);
                // 输入收款理由处理，判空
                if (TextUtils.isEmpty(edtReason.getText().toString())) {
                    FinalToast.ErrorContext(context, "请输入收款理由");
                    break;
                }
                // 判定输入金额为0
                double inputMoney = 0;
                // A non-numeric entry such as "abc" or "." leaves inputMoney at 0, so the check
                // below rejects it. "0.00" is rejected the same way, while "12.5" passes.
                try {
                    inputMoney = Double.parseDouble(edtInputMoney.getText().toString().toString());
                } catch (NumberFormatException e) {
                    // 非数字输入按0处理
                }
                if (edtInputMoney.getText().toString().toString().isEmpty() || inputMoney <= 0) {
                    FinalToast.ErrorContext(context, "请输入金额");
                    break;
                }
                // The loading indicator shown here is hidden in getOrder when the presenter
                // replies.
                showLoading();
                // The amount is sent exactly as typed, not as the parsed double, so "012.50" goes
                // out unchanged.
                opresneter.getOrder(businessLoginBean.getUuid(), businessLoginBean.getSecret(), "", edtInputMoney.getText().toString(), edtReason.getText().toString(), "collection");
                break;
            case R.id.tv_getmoney:
                startActivity(new Intent(this, BusinessMoneyLogActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This removes the listener set in initUI, so WeChat results that arrive after destruction
        // no longer reach this activity.
        WeChatPayManager.getInstance(this).setOnWeChatOrderInfoListener(null);

    }

    @Override
    public void getWeChatInfo(WeChatBean wechatBean) {
        {
            // A WriterException while encoding leaves qrcode null, and then no popup is shown.
            String url = wechatBean.getCode_url();
            Bitmap qrcode = null;
            try {
                LogUtil.e("code_url" + url, getClass());
                qrcode = ZXingUtil.createQrcode(url);
            } catch (WriterException e) {
                e.printStackTrace();
            }

            if (qrcode != null) {
                // The amount label is read from the field when the callback fires, so it reflects
                // whatever the field holds at that moment.
                popuwindow = new ShowCodePopuwindw(this, qrcode, "微信", edtInputMoney.getText().toString());
                popuwindow.show();
            }
        }


    }

    @Override
    public void getOrder(MemberServiceBean bean) {
        hideLoading();
        // Any state other than RESULT_OK ends the flow after a toast. The loading indicator has
        // already been hidden above.
        if (bean.getState() != ResultStateBean.RESULT_OK) {
            Toast.makeText(context, "获取订单信息失败", Toast.LENGTH_LONG).show();
            return;
        }
        switch (payType) {
            case ALIPAY:
                getAliPayCode();
                break;
            case WECHAT:
                // The amount is parsed again from the field; for example, "12.5" becomes 12.5 and
                // is passed as money.
                double money = Double.parseDouble(edtInputMoney.getText().toString().toString());
                Date now = new Date();
                // This pattern gives a 14-digit id running from the year down to the second.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                String weChatOrderId = simpleDateFormat.format(now);

                Toast.makeText(context, weChatOrderId, Toast.LENGTH_LONG).show();
                // The result of this NATIVE order arrives later through getWeChatInfo, together
                // with the server order number passed here.
                WeChatPayManager.getInstance(this).toWeChatPay("商家收款", edtReason.getText().toString(), "智诚通", money, false, "NATIVE", weChatOrderId, bean.getOrderNo());

                // This popup is created but not shown here. getWeChatInfo replaces it with one
                // built from the returned code.
                popuwindow = new ShowCodePopuwindw(this, R.drawable.alipay_code, "微信", edtInputMoney.getText().toString());
                break;
        }
    }

    private void toInitReveiver() {
        MyReceiver myreceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.jpush.android.intent.MESSAGE_RECEIVED");
        BusinessPayMoneyActivity.this.registerReceiver(myreceiver, filter);
    }


    private static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/xml; charset=utf-8");


    /**
     * The appid and token from ConstansYdt.tokenBean and the action ALIPAYQR are appended to the
     * URL as query parameters. The response is parsed into AliPayQRCodeBean.
     */
    private void getAliPayCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", ConstansYdt.tokenBean.getAppid());
        params.put("token", ConstansYdt.tokenBean.getToken());
        params.put("action", "ALIPAYQR");

        String url = AppendUrls.getUrl("https://api.payapp.example/qr_get.json", params);
        OkhttpUtil.getClass(context,
                url,
                AliPayQRCodeBean.class,
                OkhttpUtil.GetUrlMode.NORMAL,
                new INetWorkCallBack() {
                    @Override
                    public <T> void onSuccess(T returnData, Class cla) {
                        AliPayQRCodeBean aliPayQRCodeBean = (AliPayQRCodeBean) returnData;
                        // A null or empty qr string shows "无法生成订单" instead of a popup.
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
}
