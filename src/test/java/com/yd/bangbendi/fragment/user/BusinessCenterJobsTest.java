package com.yd.bangbendi.fragment.user;

import static org.junit.Assert.assertEquals;

import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusinessCenterJobsTest {
    @Rule
    public Backend backend = new Backend();

    /** 10.1 */
    @Test
    public void dashboardReLogsInAndShowsBalanceAndVipDate() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        assertEquals("东阳老街小吃", m.text(R.id.nickname));
        assertEquals("1280.00", m.text(R.id.tv_money));
        assertEquals("2027-12-31", m.text(R.id.time));
    }
}
