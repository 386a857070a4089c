package com.yd.bangbendi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yd.bangbendi.wechatpayinfos.WeChatPayManager;

/**
 * 微信支付结果页: the WeChat app opens this activity (package wxapi, name fixed by the WeChat
 * open SDK) with its answer to a payment. The answer goes to WeChatPayManager.onPayResult and the
 * activity closes at once, with result PAY_RESULT_OK for a paid answer, else PAY_RESULT_FAIL.
 * Needs a manifest entry with android:exported="true".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /** Activity result code of a paid WeChat payment. */
    public static final int PAY_RESULT_OK = 2001;
    /** Activity result code of a failed or cancelled WeChat payment. */
    public static final int PAY_RESULT_FAIL = 2002;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeChatPayManager.getInstance(null).getAppId());
        if (!handle(getIntent())) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!handle(intent)) {
            finish();
        }
    }

    private boolean handle(Intent intent) {
        try {
            return api.handleIntent(intent, this);
        } catch (RuntimeException e) {
            // an intent WeChat did not make
            return false;
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            setResult(resp.errCode == BaseResp.ErrCode.ERR_OK ? PAY_RESULT_OK : PAY_RESULT_FAIL);
            WeChatPayManager.getInstance(null).onPayResult(resp.errCode);
        }
        finish();
    }
}
