package com.yd.bangbendi;

import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;

import org.junit.rules.ExternalResource;

import server.FakeBackend;

/** Starts the backend replacement on a free port and points the app's HTTP(S) traffic at it through the JVM's proxy settings. */
public class Backend extends ExternalResource {
    private static final String[] PROPS = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"};
    public FakeBackend server;

    @Override
    protected void before() throws Throwable {
        server = new FakeBackend(System.getProperty("javax.net.ssl.trustStore"), "changeit").start();
        String port = String.valueOf(server.port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        // ButterKnife's click gate is static and reopens only on a later main-looper turn: open it for each test
        Clicks.openGate();
        // the stand-ins keep their last answer in statics: unpaid, nothing shared yet
        com.alipay.sdk.app.PayTask.setStandInResultStatus(com.alipay.sdk.app.PayTask.STATUS_USER_CANCEL);
        com.yd.bangbendi.wechatpayinfos.WeChatPayManager.setStandInPayResult(null);
        java.lang.reflect.Field shown = cn.sharesdk.onekeyshare.OnekeyShare.class.getDeclaredField("lastShown");
        shown.setAccessible(true);
        shown.set(null, null);
        // the app keeps its session in statics: each test starts from a fresh app
        ConstansYdt.tokenBean = null;
        ConstansYdt.appGetBean = null;
        ConstansYdt.assidAsskeyBean = null;
        ConstansYdt.partGetBeans = null;
        ConstansYdt.userBean = new UserBean();
        ConstansYdt.city = "金华-东阳";
        ConstansYdt.selectCity = ConstansYdt.city;
    }

    /** The stand-in's live rows of a table, for a test that needs a reply the seed data doesn't give. */
    @SuppressWarnings("unchecked")
    public java.util.List<com.google.gson.JsonObject> rows(String table) throws Exception {
        java.lang.reflect.Field store = FakeBackend.class.getDeclaredField("store");
        store.setAccessible(true);
        java.lang.reflect.Method rows = store.getType().getDeclaredMethod("rows", String.class);
        rows.setAccessible(true);
        return (java.util.List<com.google.gson.JsonObject>) rows.invoke(store.get(server), table);
    }

    @Override
    protected void after() {
        // let the replies still on their way land now, not during the next test
        Ui.settle();
        // and close the test's windows, so a later one (say an image's) lays nothing out in the next test
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) windows.removeView(windows.getRootView(name), true);
        for (String p : PROPS) System.clearProperty(p);
        try {
            server.close();
        } catch (Exception ignored) {
        }
    }
}
