package com.yd.bangbendi.wechatpayinfos;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.R;
import com.yd.bangbendi.alipayinfos.IAliPayListeners;
import com.yd.bangbendi.bean.AliPayInfo;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.intInterface.IWeChatResultLisetener;
import com.yd.bangbendi.mvp.impl.NotifyServicePayStateImpl;
import com.yd.bangbendi.mvp.presenter.AliPayPresenter;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import utils.LogUtil;

import view.FinalToast;

/**
 * 微信支付 (WeChat Pay through the WeChat open SDK). One shared instance; the caller sets its
 * listeners, then calls toWeChatPay:
 * <ol>
 * <li>the merchant's WeChat keys come from shop_pay_get.json (AliPayPresenter, the same reply
 * the Alipay path uses: wxappid, wxpid = mch_id, wxkey = API key);</li>
 * <li>the order is placed with WeChat Pay's unified-order API (signed XML, MD5); the reply
 * (WeChatBean) goes to the OnWeChatOrderInfoListener, which shows code_url as a QR code for
 * trade type NATIVE;</li>
 * <li>for an APP payment the order is handed to the WeChat app (IWXAPI.sendReq); WeChat answers
 * in wxapi.WXPayEntryActivity, which calls onPayResult. Without the WeChat app (as on a test
 * host) the payment ends unpaid at once.</li>
 * </ol>
 * A paid answer (BaseResp.ErrCode.ERR_OK) shows "支付成功", tells the backend (NotifyServicePayState,
 * when the merchant's wxcallbackway_B is "true") and calls IWeChatResultLisetener.payOk(); any
 * other answer calls payError(). The pay button handed in is enabled again either way.
 * <p>
 * Billing: nothing here can report a payment that WeChat did not report, except a test's own call
 * to {@link #setStandInPayResult(Integer)}.
 */
public class WeChatPayManager implements IAliPayListeners {

    /** Receives the placed order (unified-order reply). */
    public interface OnWeChatOrderInfoListener {
        void getWeChatInfo(WeChatBean wechatBean);
    }

    public static final String TRADE_TYPE_APP = "APP";
    public static final String TRADE_TYPE_NATIVE = "NATIVE";

    /** WeChat Pay unified-order API (host made up, like every host this app calls). */
    private static final String UNIFIED_ORDER_URL = "https://api.mch.wxpay.example/pay/unifiedorder";
    /** Where WeChat Pay tells the backend of a payment (not called by the app). */
    private static final String NOTIFY_URL = "http://www.localshop.example/H5WAP/shop/h5pay/wx_notify_url.php";
    private static final MediaType MEDIA_TYPE_XML = MediaType.parse("text/xml; charset=utf-8");

    private static WeChatPayManager manager;
    /** Set only by tests: stands in for WeChat's answer (see setStandInPayResult). */
    private static volatile Integer standInPayResult;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private IWeChatResultLisetener weChatResultLisetener;
    private OnWeChatOrderInfoListener onWeChatOrderInfoListener;
    private AliPayInfo payInfo;

    // the order being paid
    private String body;
    private String detail;
    private String attach;
    private double money;
    private boolean payInWeChatApp;
    private String tradeType = TRADE_TYPE_APP;
    private String out_trade_no;
    private String orderNo;
    private NotifyServiceMode mode = NotifyServiceMode.OTHER;
    private View toPayView;
    /** True from toWeChatPay until the payment's answer (or failure) is handled. */
    private boolean paying;

    private WeChatPayManager() {
    }

    /**
     * The shared manager; a non-null context replaces the one kept for toasts and requests.
     */
    public static synchronized WeChatPayManager getInstance(Context context) {
        if (manager == null) {
            manager = new WeChatPayManager();
        }
        if (context != null) {
            manager.context = context;
        }
        return manager;
    }

    /**
     * For tests only. A non-null code stands in for WeChat: WeChat Pay is not contacted, the order
     * counts as placed (a prepay id, and for NATIVE a code_url, made from out_trade_no) and the
     * payment is answered with this BaseResp.ErrCode (0 = paid). null (the default) goes back to
     * the real WeChat path.
     */
    public static void setStandInPayResult(Integer errCode) {
        standInPayResult = errCode;
    }

    public void setWeChatResultLisetener(IWeChatResultLisetener weChatResultLisetener) {
        this.weChatResultLisetener = weChatResultLisetener;
    }

    public void setOnWeChatOrderInfoListener(OnWeChatOrderInfoListener onWeChatOrderInfoListener) {
        this.onWeChatOrderInfoListener = onWeChatOrderInfoListener;
    }

    /** Amount of the last order, in yuan. */
    public double getMoney() {
        return money;
    }

    /** WeChat order number (out_trade_no) of the last order. */
    public String getOut_trade_no() {
        return out_trade_no;
    }

    /** The merchant's WeChat app id once known, else the fixed WeChatAppID.appid. */
    public String getAppId() {
        String appId = payInfo == null ? null : first(payInfo.getWxappid(), payInfo.getWx_appid());
        return TextUtils.isEmpty(appId) ? WeChatAppID.appid : appId;
    }

    /**
     * Pays an app order in the WeChat app; orderNo is both the WeChat order number and the one
     * the backend is told of.
     */
    public void toWeChatPay(String body, String detail, String attach, double money, String orderNo,
                            NotifyServiceMode mode, View toPayView) {
        toWeChatPay(body, detail, attach, money, true, TRADE_TYPE_APP, orderNo, orderNo, mode, toPayView);
    }

    public void toWeChatPay(String body, String detail, String attach, double money, boolean payInWeChatApp,
                            String tradeType, String outTradeNo, String orderNo) {
        toWeChatPay(body, detail, attach, money, payInWeChatApp, tradeType, outTradeNo, orderNo,
                NotifyServiceMode.OTHER, null);
    }

    /**
     * @param body           商品描述
     * @param detail         商品详情 (may be empty)
     * @param attach         附加数据 (may be empty)
     * @param money          amount in yuan
     * @param payInWeChatApp hand an APP order to the WeChat app; false only places the order
     *                       (NATIVE: the payer scans code_url on his own phone)
     * @param tradeType      TRADE_TYPE_APP or TRADE_TYPE_NATIVE
     * @param outTradeNo     WeChat order number (unique per order placed)
     * @param orderNo        the backend's order number, used when telling it of the payment
     * @param mode           which backend notification applies
     * @param toPayView      the pay button, enabled again when the payment ends; may be null
     */
    public void toWeChatPay(String body, String detail, String attach, double money, boolean payInWeChatApp,
                            String tradeType, String outTradeNo, String orderNo, NotifyServiceMode mode,
                            View toPayView) {
        this.body = body;
        this.detail = detail;
        this.attach = attach;
        this.money = money;
        this.payInWeChatApp = payInWeChatApp;
        this.tradeType = TextUtils.isEmpty(tradeType) ? TRADE_TYPE_APP : tradeType;
        this.out_trade_no = outTradeNo;
        this.orderNo = orderNo;
        this.mode = mode == null ? NotifyServiceMode.OTHER : mode;
        this.toPayView = toPayView;
        this.paying = true;
        new AliPayPresenter(context, this).getAliPayInfo();
    }

    /**
     * The merchant's payment keys arrived: place the order.
     */
    @Override
    public void getAliPayInfo(AliPayInfo bean) {
        payInfo = bean;
        if (!paying) {
            return;
        }
        String appId = first(bean.getWxappid(), bean.getWx_appid());
        String mchId = first(bean.getWxpid(), bean.getWx_pid());
        String key = first(bean.getWxkey(), bean.getWx_key());
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(mchId) || TextUtils.isEmpty(key)) {
            endPay(false, context.getResources().getString(R.string.wechat_empty));
            return;
        }
        if (standInPayResult != null) {
            onOrderPlaced(standInOrder(appId, mchId));
        } else {
            placeOrder(appId, mchId, key);
        }
    }

    /**
     * WeChat's answer to the payment (from WXPayEntryActivity): a BaseResp.ErrCode, 0 = paid.
     * Ignored when no payment is waiting.
     */
    public void onPayResult(int errCode) {
        if (!paying) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            endPay(true, context.getResources().getString(R.string.pay_for_success));
        } else {
            endPay(false, context.getResources().getString(R.string.pay_for_fail));
        }
    }

    /** 统一下单: signed XML posted to WeChat Pay; the reply is handled on the main thread. */
    private void placeOrder(String appId, String mchId, String key) {
        Map<String, String> params = new TreeMap<String, String>();
        params.put("appid", appId);
        params.put("mch_id", mchId);
        params.put("nonce_str", nonce());
        params.put("body", body == null ? "" : body);
        if (!TextUtils.isEmpty(detail)) {
            params.put("detail", detail);
        }
        if (!TextUtils.isEmpty(attach)) {
            params.put("attach", attach);
        }
        params.put("out_trade_no", out_trade_no == null ? "" : out_trade_no);
        // 金额以分为单位
        params.put("total_fee", String.valueOf(Math.round(money * 100)));
        params.put("spbill_create_ip", "127.0.0.1");
        params.put("notify_url", NOTIFY_URL);
        params.put("trade_type", tradeType);
        params.put("sign", sign(params, key));
        String xml = toXml(params);
        LogUtil.e("wechat unifiedorder: " + xml, getClass());

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url(UNIFIED_ORDER_URL)
                .post(RequestBody.create(MEDIA_TYPE_XML, xml))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        endPay(false, context.getResources().getString(R.string.wechat_order_fail));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } finally {
                    response.close();
                }
                final WeChatBean order = response.isSuccessful() ? parseXml(text) : null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onOrderPlaced(order);
                    }
                });
            }
        });
    }

    private void onOrderPlaced(WeChatBean order) {
        if (!paying) {
            return;
        }
        if (order == null || !order.isSuccess()) {
            String message = context.getResources().getString(R.string.wechat_order_fail);
            if (order != null) {
                String reason = !TextUtils.isEmpty(order.getErr_code_des()) ? order.getErr_code_des() : order.getReturn_msg();
                if (!TextUtils.isEmpty(reason)) {
                    message = message + ":" + reason;
                }
            }
            endPay(false, message);
            return;
        }
        if (onWeChatOrderInfoListener != null) {
            onWeChatOrderInfoListener.getWeChatInfo(order);
        }
        if (standInPayResult != null) {
            onPayResult(standInPayResult);
            return;
        }
        if (!payInWeChatApp || !TRADE_TYPE_APP.equals(tradeType)) {
            // 扫码支付: the payer pays on his own phone, and the answer reaches the backend only
            paying = false;
            enablePayView();
            return;
        }
        sendToWeChat(order);
    }

    /** Hands an APP order to the WeChat app; its answer comes back in WXPayEntryActivity. */
    private void sendToWeChat(WeChatBean order) {
        String appId = order.getAppid() == null ? getAppId() : order.getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            endPay(false, context.getResources().getString(R.string.wechat_not_installed));
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = order.getMch_id();
        req.prepayId = order.getPrepay_id();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonce();
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> signParams = new TreeMap<String, String>();
        signParams.put("appid", req.appId);
        signParams.put("partnerid", req.partnerId);
        signParams.put("prepayid", req.prepayId);
        signParams.put("package", req.packageValue);
        signParams.put("noncestr", req.nonceStr);
        signParams.put("timestamp", req.timeStamp);
        req.sign = sign(signParams, first(payInfo.getWxkey(), payInfo.getWx_key()));
        if (!api.sendReq(req)) {
            endPay(false, context.getResources().getString(R.string.pay_for_fail));
        }
    }

    /** Ends the payment in progress: toast, button, backend notice and listener. */
    private void endPay(boolean paid, String message) {
        paying = false;
        if (!TextUtils.isEmpty(message)) {
            FinalToast.ErrorContext(context, message);
        }
        enablePayView();
        if (paid) {
            boolean notify = payInfo != null && "true".equalsIgnoreCase(payInfo.getWxcallbackway_B());
            NotifyServicePayStateImpl notifyService = new NotifyServicePayStateImpl();
            notifyService.getPay(context, ConstansYdt.tokenBean, orderNo, "" + money,
                    ConstansYdt.userBean, mode, 0, out_trade_no == null ? "" : out_trade_no, notify);
            if (weChatResultLisetener != null) {
                weChatResultLisetener.payOk();
            }
        } else if (weChatResultLisetener != null) {
            weChatResultLisetener.payError();
        }
    }

    private void enablePayView() {
        if (toPayView != null) {
            toPayView.setEnabled(true);
        }
    }

    /** The order a test's stand-in answer uses in place of WeChat Pay's reply. */
    private WeChatBean standInOrder(String appId, String mchId) {
        WeChatBean order = new WeChatBean();
        order.setReturn_code("SUCCESS");
        order.setReturn_msg("OK");
        order.setResult_code("SUCCESS");
        order.setAppid(appId);
        order.setMch_id(mchId);
        order.setNonce_str(nonce());
        order.setTrade_type(tradeType);
        order.setPrepay_id("standin_" + out_trade_no);
        if (TRADE_TYPE_NATIVE.equals(tradeType)) {
            order.setCode_url("weixin://wxpay/bizpayurl?pr=standin_" + out_trade_no);
        }
        return order;
    }

    /** Reads the reply's top-level elements into a WeChatBean; null when it is not XML. */
    static WeChatBean parseXml(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(text));
            WeChatBean bean = new WeChatBean();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                    String name = parser.getName();
                    String value = parser.nextText();
                    setField(bean, name, value == null ? "" : value.trim());
                }
                event = parser.next();
            }
            return bean;
        } catch (Exception e) {
            LogUtil.e("wechat reply not understood: " + e, WeChatPayManager.class);
            return null;
        }
    }

    private static void setField(WeChatBean bean, String name, String value) {
        if ("return_code".equals(name)) {
            bean.setReturn_code(value);
        } else if ("return_msg".equals(name)) {
            bean.setReturn_msg(value);
        } else if ("appid".equals(name)) {
            bean.setAppid(value);
        } else if ("mch_id".equals(name)) {
            bean.setMch_id(value);
        } else if ("nonce_str".equals(name)) {
            bean.setNonce_str(value);
        } else if ("sign".equals(name)) {
            bean.setSign(value);
        } else if ("result_code".equals(name)) {
            bean.setResult_code(value);
        } else if ("err_code".equals(name)) {
            bean.setErr_code(value);
        } else if ("err_code_des".equals(name)) {
            bean.setErr_code_des(value);
        } else if ("prepay_id".equals(name)) {
            bean.setPrepay_id(value);
        } else if ("trade_type".equals(name)) {
            bean.setTrade_type(value);
        } else if ("code_url".equals(name)) {
            bean.setCode_url(value);
        }
    }

    /**
     * WeChat Pay signature: the non-empty params sorted by name as k=v joined with "&",
     * then "&key=" + API key, MD5 in upper-case hex.
     */
    static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            if ("sign".equals(e.getKey()) || TextUtils.isEmpty(e.getValue())) {
                continue;
            }
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(key == null ? "" : key);
        return md5(sb.toString()).toUpperCase();
    }

    private static String toXml(Map<String, String> params) {
        StringBuilder sb = new StringBuilder("<xml>");
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append('<').append(e.getKey()).append("><![CDATA[")
                    .append(e.getValue()).append("]]></").append(e.getKey()).append('>');
        }
        return sb.append("</xml>").toString();
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 随机字符串: 32 hex characters. */
    private static String nonce() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static String first(String a, String b) {
        return TextUtils.isEmpty(a) ? b : a;
    }
}
