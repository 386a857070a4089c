/*
 * Exercises LoginActivity and BinDingPhoneActivity under Robolectric, mostly through the
 * UserScreens helpers, against the server of the Backend rule. loginFromMeTab starts MainActivity,
 * opens the Me tab and taps the user-centre login button, then keeps both the main screen and the
 * intent it fired in fields, so a test can feed the login result back to main with receiveResult.
 * resultOf reads the outcome as the ELogin the finished screen returns, while users are checked in
 * the server's users records or in MySharedData. Two @After methods let pending replies settle and
 * clear any QQ or WeChat users a test registered.
 */
package com.yd.bangbendi.activity.user;

import static com.yd.bangbendi.activity.user.UserScreens.click;
import static com.yd.bangbendi.activity.user.UserScreens.open;
import static com.yd.bangbendi.activity.user.UserScreens.smsCode;
import static com.yd.bangbendi.activity.user.UserScreens.start;
import static com.yd.bangbendi.activity.user.UserScreens.text;
import static com.yd.bangbendi.activity.user.UserScreens.toast;
import static com.yd.bangbendi.activity.user.UserScreens.type;
import static com.yd.bangbendi.activity.user.UserScreens.waitFinished;
import static com.yd.bangbendi.activity.user.UserScreens.waitStarted;
import static com.yd.bangbendi.activity.user.UserScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Enum.ELogin;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.bean.UserInfoBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.user.BusinessCenterFragment;
import com.yd.bangbendi.fragment.user.MerchantMode;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import utils.MySharedData;

/** Logging in (account, SMS code, QQ / WeChat, merchant) and binding a phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public Backend backend = new Backend();

    @After
    public void letRepliesArrive() {
        // Calls UserScreens.settle with this test's backend after every test.
        UserScreens.settle(backend);
    }

    /**
     * main and toLogin are set only by loginFromMeTab; tests that start LoginActivity directly
     * leave them null and never read them.
     */
    private MainActivity main;
    private Intent toLogin;

    @After
    public void forgetThirdPartyUsers() {
        // Clears the QQ and WeChat users the third-party tests registered by setting a null openid
        // and profile for each.
        ShareSDK.setStandInUser(QQ.NAME, null, null);
        ShareSDK.setStandInUser(Wechat.NAME, null, null);
    }

    /** The user opens the Me tab and taps the login button of the user centre. */
    private LoginActivity loginFromMeTab() {
        main = AppState.startMain().get();
        // ll_bottom_five is the Me tab that holds the user centre.
        click(main, R.id.ll_bottom_five);
        // The login button is awaited because it exists only once the user centre has loaded.
        Ui.waitFor("user centre", () -> main.findViewById(R.id.btn_user_login) != null);
        click(main, R.id.btn_user_login);
        // The intent is kept in toLogin so the login result can later be delivered to main against
        // this request.
        toLogin = waitStarted(main, LoginActivity.class);
        return open(LoginActivity.class, toLogin);
    }

    private static ELogin resultOf(Activity a) {
        // Waits for the screen to finish, requires RESULT_OK, and returns the ELogin in the login
        // extra, or null if that extra is missing.
        waitFinished(a);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return (ELogin) shadowOf(a).getResultIntent().getSerializableExtra("login");
    }

    /** The shop name the merchant centre on Tab5 shows, or null while it is not shown. */
    private static String shopShown(MainActivity m) {
        // Returns the nickname from the first BusinessCenterFragment that has a view; fragments
        // without a view are skipped, so null means none is shown.
        for (Fragment f : m.getSupportFragmentManager().getFragments())
            if (f instanceof BusinessCenterFragment && f.getView() != null)
                return ((TextView) f.getView().findViewById(R.id.nickname)).getText().toString();
        return null;
    }

    private JsonObject user(String field, String value) {
        // Linear scan of the users records that returns the first record whose field, read as a
        // string, equals value, or null.
        for (JsonObject u : backend.server.records("users"))
            if (u.has(field) && value.equals(u.get(field).getAsString())) return u;
        return null;
    }

    @Test
    public void accountLoginRemembersThePasswordAndShowsTheUser() {
        LoginActivity login = loginFromMeTab();
        click(login, R.id.rbt_account_login);
        type(login, R.id.edt_ac_or_phone, "13800000001");
        type(login, R.id.edt_password, "123456");
        click(login, R.id.rl_rempsw);                       // 记住密码
        click(login, R.id.btn_login);
        assertEquals(ELogin.USER, resultOf(login));
        // The result goes to main against toLogin, after which the user centre is expected to show
        // the user's name and phone.
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        Ui.waitFor("name in the user centre", () -> "张明".equals(text(main, R.id.tv_user_name)));
        assertEquals("13800000001", text(main, R.id.tv_user_phone));

        // A new login screen in account mode shows the account and password that the earlier login
        // remembered.
        LoginActivity again = start(LoginActivity.class, null);
        click(again, R.id.rbt_account_login);
        assertEquals("13800000001", text(again, R.id.edt_ac_or_phone));
        assertEquals("123456", text(again, R.id.edt_password));
    }

    /** A password holding &, + and # logs in as typed. */
    @Test
    public void accountLoginWithQueryCharactersInThePassword() {
        AppState.openRegion("金华-东阳");
        // Two calls set the password on the server: the first names the phone, and the second
        // sends the code the server holds for it with the new password, run through Uri.encode so
        // that &, + and # stay inside the value.
        MerchantMode.call("userpassword.json?phone=13800000001");
        MerchantMode.call("userpassword.json?phone=13800000001&code=" + backend.server.code("13800000001") + "&password=" + Uri.encode("a&b+c#12"));
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.rbt_account_login);
        type(login, R.id.edt_ac_or_phone, "13800000001");
        type(login, R.id.edt_password, "a&b+c#12");
        // Success here means the password typed with raw &, + and # reached the server intact.
        click(login, R.id.btn_login);
        assertEquals(ELogin.USER, resultOf(login));
    }

    /** With the password remembered, one tap on 记住密码 stops remembering it. */
    @Test
    public void oneTapForgetsARememberedPassword() {
        AppState.openRegion("金华-东阳");
        UserInfoBean saved = new UserInfoBean();                // as a remembered login left it
        saved.setUserName("13800000001");
        saved.setUserPassord("123456");
        saved.setIsPassrod(true);
        saved.setIsrempwd(1);
        // Stored through MySharedData.putAllDate before the screen starts, so the stored login is
        // there when LoginActivity is created.
        MySharedData.putAllDate(RuntimeEnvironment.getApplication(), saved);
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.rbt_account_login);
        // The remembered password is filled in, which shows that remembering is on before the tap.
        assertEquals("123456", text(login, R.id.edt_password));
        click(login, R.id.rl_rempsw);                       // 不记住密码
        click(login, R.id.btn_login);
        // The login finishes with remembering turned off, so a new screen leaves the password
        // empty.
        waitFinished(login);

        LoginActivity again = start(LoginActivity.class, null);
        click(again, R.id.rbt_account_login);
        assertEquals("", text(again, R.id.edt_password));
    }

    @Test
    public void quickLoginWithAnSmsCode() {
        LoginActivity login = loginFromMeTab();
        // No mode button is clicked, so this runs in the default quick mode.
        type(login, R.id.edt_ac_or_phone, "13800000001");
        click(login, R.id.tv_forget_password);               // 获取验证码
        // smsCode reads from the server the code sent for this phone; in quick mode the password
        // field takes that code.
        type(login, R.id.edt_password, smsCode(backend, "13800000001"));
        click(login, R.id.btn_login);
        assertEquals(ELogin.USER, resultOf(login));
        // The seed user 10001 is now both the in-memory user and the one stored in MySharedData.
        assertEquals("10001", ConstansYdt.userBean.getUid());
        assertEquals("10001", MySharedData.getAllDate(login, new UserBean()).getUid());
    }

    @Test
    public void qqAndWechatLoginMakeAUserAndAskForItsPhone() {
        // The QQ profile uses QQ keys, with gender as 女 and figureurl_qq_2; the WeChat profile
        // below uses sex as "1" and headimgurl.
        HashMap<String, Object> qq = new HashMap<>();
        qq.put("nickname", "小青");
        qq.put("gender", "女");
        qq.put("province", "浙江");
        qq.put("city", "杭州");
        qq.put("figureurl_qq_2", "http://q.example/face.png");
        ShareSDK.setStandInUser(QQ.NAME, "qq-openid-1", qq);
        HashMap<String, Object> wx = new HashMap<>();
        wx.put("nickname", "阿伟");
        wx.put("sex", "1");
        wx.put("province", "浙江");
        wx.put("city", "金华");
        wx.put("headimgurl", "http://wx.example/face.png");
        wx.put("openid", "wx-openid-1");
        ShareSDK.setStandInUser(Wechat.NAME, "wx-openid-1", wx);

        LoginActivity login = loginFromMeTab();
        click(login, R.id.login_qq);
        waitStarted(login, BinDingPhoneActivity.class);      // a new user has no phone yet
        // The server user made for the QQ openid takes the nickname as username, and the signed-in
        // user has it too.
        assertEquals("小青", user("openid", "qq-openid-1").get("username").getAsString());
        assertEquals("小青", ConstansYdt.userBean.getUsername());

        click(login, R.id.login_wechat);
        waitStarted(login, BinDingPhoneActivity.class);
        // WeChat sex "1" is stored as 男 on the new user.
        assertEquals("男", user("openid", "wx-openid-1").get("gender").getAsString());
    }

    @Test
    public void bindAPhoneAfterAThirdPartyLogin() {
        HashMap<String, Object> qq = new HashMap<>();
        qq.put("nickname", "小青");
        qq.put("gender", "女");
        qq.put("province", "浙江");
        qq.put("city", "杭州");
        qq.put("figureurl_qq_2", "");
        ShareSDK.setStandInUser(QQ.NAME, "qq-openid-2", qq);
        LoginActivity login = loginFromMeTab();
        click(login, R.id.login_qq);
        // The binding intent is kept so that its result can be fed back to the login screen.
        Intent toBind = waitStarted(login, BinDingPhoneActivity.class);

        BinDingPhoneActivity bind = open(BinDingPhoneActivity.class, toBind);
        type(bind, R.id.number_tel, "13900000011");
        // next asks for a code for the typed phone, which smsCode then reads from the server.
        click(bind, R.id.next);
        type(bind, R.id.code, smsCode(backend, "13900000011"));
        click(bind, R.id.submit);
        waitFinished(bind);
        // The phone lands both in the server record for this openid and in the stored user.
        assertEquals("13900000011", user("openid", "qq-openid-2").get("phone").getAsString());
        assertEquals("13900000011", MySharedData.getAllDate(bind, new UserBean()).getPhone());

        // The binding result reaches login with RESULT_OK and no data; login then finishes with
        // ELogin.USER.
        shadowOf(login).receiveResult(toBind, Activity.RESULT_OK, null);
        assertEquals(ELogin.USER, resultOf(login));
    }

    @Test
    public void merchantLoginOpensTheMerchantCentreNowAndOnTheNextStart() {
        LoginActivity login = loginFromMeTab();
        // The top-right label names the mode to switch to: 我是商家 in user mode, and 我是个人 once
        // merchant mode is on.
        assertEquals("我是商家", text(login, R.id.tv_top_right));
        click(login, R.id.tv_top_right);
        assertEquals("我是个人", text(login, R.id.tv_top_right));
        type(login, R.id.edt_ac_or_phone, "shop003");
        type(login, R.id.edt_password, "123456");
        click(login, R.id.btn_login);
        // A merchant login returns ELogin.BUSINESS; fed back to main, it makes Tab5 show the
        // shop's name.
        assertEquals(ELogin.BUSINESS, resultOf(login));
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        Ui.waitFor("merchant centre", () -> "西湖龙井茶庄".equals(shopShown(main)));

        // A second MainActivity shows the same shop on Tab5 with no new login, so the merchant
        // login was kept.
        MainActivity next = AppState.startMain().get();
        click(next, R.id.ll_bottom_five);
        Ui.waitFor("merchant centre on the next start", () -> "西湖龙井茶庄".equals(shopShown(next)));
    }

    @Test
    public void merchantLoginChecksThePasswordAndGoesBackToTheUserLogin() {
        AppState.openRegion("金华-东阳");
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_top_right);                    // 我是商家
        // Merchant mode shows the settle-in button and hides the row of third-party logins.
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_settled).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_login_other).getVisibility());
        type(login, R.id.edt_ac_or_phone, "shop003");
        click(login, R.id.btn_login);
        // With no password the toast shows and no life_login.json request is made, so the check
        // runs before any call.
        assertEquals("请输入密码或验证码", toast());
        assertTrue(backend.server.requests().stream().noneMatch(r -> r.contains("life_login.json")));
        type(login, R.id.edt_password, "654321");
        click(login, R.id.btn_login);
        // With a wrong password the server's 密码错误 shows and the screen stays open.
        waitToast("密码错误");
        assertFalse(login.isFinishing());

        click(login, R.id.tv_top_right);                    // 我是个人
        assertEquals("我是商家", text(login, R.id.tv_top_right));
        // Back in user mode the two views swap back, and a user login still works from the same
        // screen.
        assertEquals(View.GONE, login.findViewById(R.id.btn_settled).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_other).getVisibility());
        type(login, R.id.edt_ac_or_phone, "13800000001");
        type(login, R.id.edt_password, "123456");
        click(login, R.id.btn_login);
        assertEquals(ELogin.USER, resultOf(login));
    }

    @Test
    public void loginChecksTheFieldsBeforeAskingAndShowsTheServersAnswer() {
        AppState.openRegion("金华-东阳");
        LoginActivity login = start(LoginActivity.class, null);
        // quick mode: no phone, no code
        click(login, R.id.tv_forget_password);
        assertEquals("请输入手机号", toast());
        assertTrue(login.findViewById(R.id.tv_forget_password).isEnabled());
        type(login, R.id.edt_ac_or_phone, "13800000001");
        // A phone but no code gives 请输入密码或验证码.
        click(login, R.id.btn_login);
        assertEquals("请输入密码或验证码", toast());
        // account mode: no account, no password, a wrong password
        click(login, R.id.rbt_account_login);
        type(login, R.id.edt_ac_or_phone, "");
        type(login, R.id.edt_password, "123456");
        // In account mode an empty account gives 请输入账号或手机号, even with a password filled in.
        click(login, R.id.btn_login);
        assertEquals("请输入账号或手机号", toast());
        type(login, R.id.edt_ac_or_phone, "13800000001");
        type(login, R.id.edt_password, "");
        click(login, R.id.btn_login);
        assertEquals("请输入密码或验证码", toast());
        // None of the empty-field cases reached login_get.json.
        assertTrue(backend.server.requests().stream().noneMatch(r -> r.contains("login_get.json")));
        type(login, R.id.edt_password, "654321");
        click(login, R.id.btn_login);
        waitToast("密码错误");
        assertFalse(login.isFinishing());
    }

    @Test
    public void bindingChecksPhoneAndCodeLengths() {
        AppState.openRegion("金华-东阳");
        AppState.signInSeedUser();
        BinDingPhoneActivity bind = start(BinDingPhoneActivity.class, null);
        // Ten digits, where the phone accepted in bindAPhoneAfterAThirdPartyLogin had eleven, is
        // refused by next.
        type(bind, R.id.number_tel, "1390000001");
        click(bind, R.id.next);
        assertEquals("请填写有效的手机号", toast());
        // A five-digit code is refused before any request is made.
        type(bind, R.id.code, "12345");
        click(bind, R.id.submit);
        assertEquals("请填写有效的验证码", toast());
        type(bind, R.id.code, "123456");                    // "next" never accepted a phone
        click(bind, R.id.submit);
        // Six digits pass the length check, so the server's 验证码错误 shows and the screen stays open.
        waitToast("验证码错误");
        assertFalse(bind.isFinishing());
    }
}
