/*
 * Drives the app's own network classes, TokenGetManager, LoginImpl and TradingImpl, against the
 * Backend rule. The shared state is the static ConstansYdt.tokenBean: AppState.openRegion fills
 * it, and the login and paging tests read its appid and token to build their requests. Got records
 * whichever callback fires, and each test polls its done flag through Ui.waitFor before asserting.
 */
package com.yd.bangbendi.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.bean.LifehotDataBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.impl.LoginImpl;
import com.yd.bangbendi.mvp.impl.TradingImpl;
import com.yd.bangbendi.mvp.presenter.TokenGetManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/** The backend replacement as the app's own network classes reach it. */
@RunWith(RobolectricTestRunner.class)
public class BackendThroughAppTest {
    @Rule
    public Backend backend = new Backend();

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Keeps what the app's callback got. */
    static class Got extends INetWorkCallBack {
        /**
         * data is set by both success callbacks and error only by onError; done is set by every
         * callback, including noNetWork, so a wait on it ends whatever the outcome.
         */
        Object data;
        Integer error;
        boolean done;

        @Override public void noNetWork() { done = true; }
        @Override public <T> void onSuccess(T t, Class cla) { data = t; done = true; }
        @Override public <T> void onPullUpSuccess(T t, Class cla) { data = t; done = true; }
        @Override public void onError(int status, String msg, Class cla) { error = status; done = true; }
    }

    @Test
    public void tokenManagerStoresTheTokenOfAnOpenRegionAndRefusesAClosedOne() {
        AppState.openRegion("金华-东阳");
        assertEquals("BBD31001", ConstansYdt.tokenBean.getAppid());
        assertFalse(ConstansYdt.tokenBean.getToken().isEmpty());

        // Cleared first so that the assertNull below shows the refused region stored no token,
        // rather than one left over from the open region.
        ConstansYdt.tokenBean = null;
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals but still needs to record the refusal.
        final boolean[] failed = {false};
        TokenGetManager.getInstance(ctx).getTokenResult("温州-鹿城", new TokenGetManager.OnTokenChangeListener() {
            @Override public void tokenChangeOK() { }
            @Override public void tokenChangeFail() { failed[0] = true; }
        });
        Ui.waitFor("refusal", () -> failed[0]);
        assertNull(ConstansYdt.tokenBean);
    }

    @Test
    public void loginChecksThePassword() {
        AppState.openRegion("金华-东阳");
        // The url ends in "password=", so the two calls below differ only in the password that is
        // appended.
        String url = "http://api.sample-portal.example/login_get.json?appid=" + ConstansYdt.tokenBean.getAppid()
                + "&token=" + ConstansYdt.tokenBean.getToken() + "&account=13800000001&password=";
        final Got right = new Got();
        new LoginImpl().login(ctx, url + "123456", right, OkhttpUtil.GetUrlMode.NORMAL);
        Ui.waitFor("login", () -> right.done);
        assertEquals("10001", ((UserBean) right.data).getUid());

        final Got wrong = new Got();
        new LoginImpl().login(ctx, url + "654321", wrong, OkhttpUtil.GetUrlMode.NORMAL);
        Ui.waitFor("login", () -> wrong.done);
        // A wrong password yields no bean and reaches onError with a status instead.
        assertNull(wrong.data);
        assertNotNull(wrong.error);
    }

    @Test
    public void aPagedListGivesTheNextRowsOnPageTwo() {
        AppState.openRegion("金华-东阳");
        List<List<String>> pages = new ArrayList<>();
        for (int page = 1; page <= 2; page++) {
            final Got got = new Got();
            // Requests pages 1 and 2 with the same filters; only the page number changes between
            // the two passes.
            new TradingImpl().getLifeHotData(ctx, ConstansYdt.tokenBean, "", "", "0", "0", "", "金华-东阳", page,
                    OkhttpUtil.GetUrlMode.NORMAL, got);
            Ui.waitFor("page " + page, () -> got.done);
            List<String> names = new ArrayList<>();
            // A reply without data leaves an empty name list for that page, so an empty page 2 is
            // recorded as [].
            if (got.data != null) for (Object row : (List<?>) got.data) names.add(((LifehotDataBean) row).getCname());
            pages.add(names);
        }
        // three shops in the region, three a page: page 2 holds none of page 1's rows
        assertEquals(3, pages.get(0).size());
        // Each name on page 2 must be absent from page 1; an empty page 2 passes as well.
        for (String name : pages.get(1)) assertFalse(pages.get(0).contains(name));
    }
}
