package com.yd.bangbendi.alipayinfos;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Enum.NotifyServiceMode;
import com.yd.bangbendi.Ui;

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

    @After
    public void unpaidAgain() {
        PayTask.setStandInResultStatus(PayTask.STATUS_USER_CANCEL);
    }

    private String pay() {
        AppState.openRegion("金华-东阳");
        AppState.signInSeedUser();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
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
}
