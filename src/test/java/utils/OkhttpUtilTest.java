/*
 * Checks OkhttpUtil's callback contract against the Backend rule. getClass parses an object reply
 * into a bean, and getArrayClass parses a top-level array into a list. Recorder appends one entry
 * per callback to calls, so a result such as "[success]" proves that exactly one callback fired
 * and which one. The GetUrlMode passed in picks which success callback receives the data, and
 * error replies reach onError with their status.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.bean.RegionBean;
import com.yd.bangbendi.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The network layer's contract against the backend replacement, reached through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class OkhttpUtilTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Ends in "password=" so each test appends the password; the appid and token are fixed values
     * sent with every login request.
     */
    private static final String LOGIN = "http://api.sample-portal.example/login_get.json?appid=BBD31001&token=t&account=13800000001&password=";

    /** Records which callback fired and with what. */
    static class Recorder implements ICallBack {
        final List<String> calls = new ArrayList<>();
        Object result;
        /**
         * Stays 0 unless onError runs, which the non-zero check in the status test relies on.
         */
        int errorId;

        @Override public <T> void onSuccess(T obj, Class cla) { calls.add("success"); result = obj; }
        @Override public <T> void onPullUpSuccess(T obj, Class cla) { calls.add("pullUp"); result = obj; }
        @Override public <T> void onPullDownSuccess(T obj, Class cla) { calls.add("pullDown"); result = obj; }
        @Override public void onError(int errorID, String errorMsg, Class cla) { calls.add("error"); errorId = errorID; }
        @Override public void noNetWork() { calls.add("noNetWork"); }
    }

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void objectReplyIsParsedIntoTheBean() {
        final Recorder r = new Recorder();
        OkhttpUtil.getClass(ctx, LOGIN + "123456", UserBean.class, OkhttpUtil.GetUrlMode.NORMAL, r);
        // Any callback ends the wait, so an error or noNetWork would still fail on the calls
        // assertion rather than time out.
        Ui.waitFor("login reply", () -> !r.calls.isEmpty());
        assertEquals("[success]", r.calls.toString());
        assertEquals("10001", ((UserBean) r.result).getUid());
    }

    @Test
    public void statusReplyReachesOnErrorWithItsState() {
        final Recorder r = new Recorder();
        OkhttpUtil.getClass(ctx, LOGIN + "wrong", UserBean.class, OkhttpUtil.GetUrlMode.NORMAL, r);
        Ui.waitFor("login reply", () -> !r.calls.isEmpty());
        assertEquals("[error]", r.calls.toString());
        assertNull(r.result);
        assertTrue(r.errorId != 0);
    }

    @Test
    public void topLevelArrayIsParsedAndTheModePicksTheCallback() {
        String url = "http://api.localguide.example/region_local_get.json?appid=BBD31001&token=t&region=金华-东阳&action=ZONE";
        final Recorder up = new Recorder();
        // With PULL_UP the parsed list arrives through onPullUpSuccess; the same request with
        // PULL_DOWN below must reach onPullDownSuccess, so only the mode decides the callback.
        OkhttpUtil.getArrayClass(ctx, url, "BBD31001", RegionBean.class, false, null, OkhttpUtil.GetUrlMode.PULL_UP, up);
        Ui.waitFor("zones", () -> !up.calls.isEmpty());
        assertEquals("[pullUp]", up.calls.toString());
        List<?> zones = (List<?>) up.result;
        // Checks both that the list is non-empty and that its first element was parsed as a
        // RegionBean.
        assertTrue(!zones.isEmpty() && zones.get(0) instanceof RegionBean);

        final Recorder down = new Recorder();
        OkhttpUtil.getArrayClass(ctx, url, "BBD31001", RegionBean.class, false, null, OkhttpUtil.GetUrlMode.PULL_DOWN, down);
        Ui.waitFor("zones", () -> !down.calls.isEmpty());
        assertEquals("[pullDown]", down.calls.toString());
    }

    @Test
    public void arrayReadAnsweredWithAnErrorStatusReachesOnError() {
        final Recorder r = new Recorder();
        OkhttpUtil.getArrayClass(ctx, "http://api.localguide.example/region_old_get.json?appid=BBD31001&token=t", "BBD31001", RegionBean.class,
                false, null, OkhttpUtil.GetUrlMode.NORMAL, r);
        Ui.waitFor("reply", () -> !r.calls.isEmpty());
        assertEquals("[error]", r.calls.toString());
        // The status of the reply, here 404, is passed through unchanged as onError's errorID.
        assertEquals(404, r.errorId);
    }
}
