package com.yd.bangbendi.fragment.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.MerchantCenter.MerchantGoodsListActivity;
import com.yd.bangbendi.activity.business.JoinBusinessActivity;
import com.yd.bangbendi.activity.business.StoreCertificationActivity;
import com.yd.bangbendi.activity.user.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Merchant centre dashboard and the gates on its rows. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCenterJobsTest {
    @Rule
    public Backend backend = new Backend();

    /** Tab5 in merchant mode logs the stored shop account in and shows name, balance and VIP date. */
    @Test
    public void dashboardReLogsInAndShowsBalanceAndVipDate() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        assertEquals("东阳老街小吃", m.text(R.id.nickname));
        assertEquals("1280.00", m.text(R.id.tv_money));
        assertEquals("2027-12-31", m.text(R.id.time));
        assertEquals(View.GONE, m.view(R.id.tv_ordered).getVisibility());
        assertTrue(backend.server.requests().toString().contains("life_login.json"));
    }

    /** Gate: without a stored merchant a row opens the login. */
    @Test
    public void rowsAskForLoginWithoutMerchant() {
        MerchantMode none = MerchantMode.openTab5();
        Intent login = none.click(R.id.product);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** Gate: an uncertified shop gets certification first, and the banner of a term about to end. */
    @Test
    public void uncertifiedShopIsSentToCertification() {
        MerchantMode shop002 = MerchantMode.open("shop002", "123456");
        assertEquals(View.VISIBLE, shop002.view(R.id.tv_ordered).getVisibility());
        Intent certify = shop002.click(R.id.product);
        assertEquals(StoreCertificationActivity.class.getName(), certify.getComponent().getClassName());
    }

    /** Gate: a certified shop whose VIP term ran out gets the renewal popup on VIP rows, which leads to the order screen. */
    @Test
    public void expiredShopGetsRenewalPopup() {
        MerchantMode.call("life_info.json?uuid=u2002a9c4e1&card=110105194912310029");   // shop002 certified, term ended 2025-01-10
        MerchantMode m = MerchantMode.open("shop002", "123456");
        Intent goods = m.click(R.id.product);   // not a VIP row
        assertEquals(MerchantGoodsListActivity.class.getName(), goods.getComponent().getClassName());

        m.view(R.id.rl_ad).performClick();
        PopupWindow renewal = MerchantMode.popup();
        String notice = ((TextView) renewal.getContentView().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(notice, notice.contains("已过期"));
        renewal.getContentView().findViewById(R.id.tv_order).performClick();
        Intent order = shadowOf(m.main.get()).getNextStartedActivity();
        assertEquals(JoinBusinessActivity.class.getName(), order.getComponent().getClassName());
    }
}
