/*
 * Drives YDAlipayManager.toPay from a blank Robolectric activity after opening a region and
 * signing in the seed user. The outcome comes back through an OnAliPayResultListener that writes
 * "paid" or "unpaid" into a one-element array. Ui.waitFor polls until the listener has fired,
 * because the result is not delivered during the toPay call itself. Each test sets the status
 * PayTask reports, and that status is put back to user-cancel after every test. The last test also
 * feeds the manager a shop's pay_config record with every WeChat field blanked.
 */
package com.yd.bangbendi.alipayinfos;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.bean.AliPayInfo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YDAlipayManagerTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Runs after every test, failed ones included, so a "9000" set by one test never leaves the
     * next test paid.
     */
    @After
    public void unpaidAgain() {
        PayTask.setStandInResultStatus(PayTask.STATUS_USER_CANCEL);
    }

    private String pay() {
        AppState.openRegion("金华-东阳");
        AppState.signInSeedUser();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener hand its result back out to the
        // enclosing method.
        final String[] result = {null};
        YDAlipayManager.getInstance(activity).toPay("NO20261215001", "东阳老街小吃", "肉饼", 0.01,
                new OnAliPayResultListener() {
                    @Override public void onResultOK() { result[0] = "paid"; }
                    @Override public void onResultFail() { result[0] = "unpaid"; }
                }, NotifyServiceMode.OTHER, new View(activity));
        Ui.waitFor("pay result", () -> result[0] != null);
        return result[0];
    }

    @Test
    public void anOrderStaysUnpaid() {
        assertEquals("unpaid", pay());
    }

    @Test
    public void anOrderIsPaidWhenTheTestSaysSo() {
        PayTask.setStandInResultStatus("9000");
        assertEquals("paid", pay());
    }

    @Test
    public void aShopWithoutWeChatSettingsStillPaysByAlipay() {
        PayTask.setStandInResultStatus("9000");
        AppState.openRegion("金华-东阳");
        AppState.signInSeedUser();
        // Takes the first pay_config record the backend holds, so the backend must hold at least
        // one.
        AliPayInfo info = new Gson().fromJson(backend.server.records("pay_config").get(0), AliPayInfo.class);
        info.setWxappid("");
        info.setWxpid("");
        info.setWxkey("");
        info.setWxsecret("");
        final String[] result = {null};
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YDAlipayManager manager = YDAlipayManager.getInstance(activity);
        manager.toPay("NO20261215002", "东阳老街小吃", "肉饼", 0.01, new OnAliPayResultListener() {
            @Override public void onResultOK() { result[0] = "paid"; }
            @Override public void onResultFail() { result[0] = "unpaid"; }
        }, NotifyServiceMode.OTHER, new View(activity));
        Ui.waitFor("pay result", () -> result[0] != null);
        // the shop's settings again, with Alipay set and WeChat pay not
        result[0] = null;
        manager.getAliPayInfo(info);
        Ui.waitFor("pay result without WeChat settings", () -> result[0] != null);
        assertEquals("paid", result[0]);
    }
}
