/*
 * Tests the account screens reached from login: registering with a phone and SMS code, choosing a
 * password, the forgotten-password reset for users and for shops, and the phone reset screen. Each
 * test starts from its own LoginActivity opened in setUp and steers screens through UserScreens
 * helpers. Each screen change is followed through the Intent it starts, which the test then opens
 * itself. Results are checked in the Backend server's "users" and "companies" records, in the
 * stored UserBean, and through the toasts the validation rules show.
 */
package com.yd.bangbendi.activity.user;

import static com.yd.bangbendi.activity.user.UserScreens.click;
import static com.yd.bangbendi.activity.user.UserScreens.open;
import static com.yd.bangbendi.activity.user.UserScreens.smsCode;
import static com.yd.bangbendi.activity.user.UserScreens.start;
import static com.yd.bangbendi.activity.user.UserScreens.toast;
import static com.yd.bangbendi.activity.user.UserScreens.type;
import static com.yd.bangbendi.activity.user.UserScreens.waitStarted;
import static com.yd.bangbendi.activity.user.UserScreens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.UserModifyPwdActivity;
import com.yd.bangbendi.bean.UserBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import utils.MySharedData;

/** Registering, setting a password, forgetting and resetting it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {
    @Rule
    public Backend backend = new Backend();

    private LoginActivity login;

    /**
     * Each test's flow starts from this login screen, kept in the login field.
     */
    @Before
    public void openTheLoginScreen() {
        AppState.openRegion("金华-东阳");
        login = start(LoginActivity.class, null);           // as the login gates open it
    }

    /**
     * Returns the named field of the first record whose key field equals value, or null when none
     * does. Records without the key are skipped, so get() is never called on an absent member.
     */
    private String row(String table, String key, String value, String field) {
        for (JsonObject r : backend.server.records(table))
            if (r.has(key) && value.equals(r.get(key).getAsString())) return r.get(field).getAsString();
        return null;
    }

    /**
     * Opens the register screen from the Intent that the login screen's register link starts, so
     * the path through login is exercised.
     */
    private RegistActivity registFromLogin() {
        click(login, R.id.tv_register);
        return open(RegistActivity.class, waitStarted(login, RegistActivity.class));
    }

    /** Register screen: phone, code, next; answers the Intent of the password screen. */
    private Intent registerUpToPassword(String phone) {
        // The code typed is the one smsCode reads for this phone. The Intent is returned unopened
        // so callers can check its extras or open it.
        RegistActivity regist = registFromLogin();
        type(regist, R.id.edt_phone, phone);
        click(regist, R.id.tv_verification_code);
        type(regist, R.id.edt_vcode, smsCode(backend, phone));
        click(regist, R.id.btn_submit);
        return waitStarted(regist, SetPassWordActivity.class);
    }

    @Test
    public void registerByPhoneAndCode() {
        Intent next = registerUpToPassword("13900000021");
        assertEquals("13900000021", next.getStringExtra("phone"));
        assertEquals(backend.server.code("13900000021"), next.getStringExtra("vcode"));
    }

    @Test
    public void setThePasswordAfterRegisteringAndLogIn() {
        // After the password is set, the users record holds it and the stored UserBean holds the
        // new phone.
        SetPassWordActivity set = open(SetPassWordActivity.class, registerUpToPassword("13900000022"));
        type(set, R.id.edt_password, "abc12345");
        type(set, R.id.edt_password_agin, "abc12345");
        click(set, R.id.btn_determine);
        Intent main = waitStarted(set, MainActivity.class);
        assertEquals(3, main.getIntExtra("position", 0));     // the Me tab
        assertEquals("abc12345", row("users", "phone", "13900000022", "password"));
        assertEquals("13900000022", MySharedData.getAllDate(set, new UserBean()).getPhone());
    }

    @Test
    public void aPasswordWithAPlusSignIsStoredAsTypedAndLogsIn() {
        SetPassWordActivity set = open(SetPassWordActivity.class, registerUpToPassword("13900000024"));
        type(set, R.id.edt_password, "abc+1234");
        type(set, R.id.edt_password_agin, "abc+1234");
        click(set, R.id.btn_determine);
        waitStarted(set, MainActivity.class);
        assertEquals("abc+1234", row("users", "phone", "13900000024", "password"));
    }

    @Test
    public void forgottenPasswordIsResetByCodeForAUserAndForAShop() {
        // The forgot link is tapped after switching to account login. The Intent's type extra is 0
        // for a user; the type of 1 used below resets a shop's password instead.
        click(login, R.id.rbt_account_login);
        click(login, R.id.tv_forget_password);
        Intent toForget = waitStarted(login, UserForgetPasswordActivity.class);
        assertEquals(0, toForget.getIntExtra("type", -1));
        UserForgetPasswordActivity forget = open(UserForgetPasswordActivity.class, toForget);
        type(forget, R.id.tel_number, "13800000002");
        click(forget, R.id.next);
        waitToast("验证码已发送到您的手机，请查收");
        // The server's code for the phone is read directly, so only the reset path is under test.
        type(forget, R.id.code, backend.server.code("13800000002"));
        type(forget, R.id.new_password, "newpass1");
        click(forget, R.id.btn_go);
        waitToast("密码重置成功");
        assertTrue(forget.isFinishing());
        assertEquals("newpass1", row("users", "uid", "10002", "password"));

        // The same phone is used for both resets: type 0 changed users uid 10002, and type 1 must
        // change companies companyid 2001.
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), UserForgetPasswordActivity.class).putExtra("type", 1);
        UserForgetPasswordActivity shopForget = start(UserForgetPasswordActivity.class, shop);
        type(shopForget, R.id.tel_number, "13800000002");
        click(shopForget, R.id.next);
        waitToast("验证码已发送到您的手机，请查收");
        type(shopForget, R.id.code, backend.server.code("13800000002"));
        type(shopForget, R.id.new_password, "shoppass");
        click(shopForget, R.id.btn_go);
        waitToast("密码重置成功");
        assertEquals("shoppass", row("companies", "companyid", "2001", "password"));
    }

    @Test
    public void resetByPhoneLeadsToTheNewPassword() {
        // The wait on the private vCode field holds the submit back until the code reply has been
        // stored on the screen.
        UserModifyPwdActivity reset = start(UserModifyPwdActivity.class, null);   // no caller in the tree
        type(reset, R.id.edt_phone, "13800000002");
        click(reset, R.id.tv_verification_code);
        final String code = smsCode(backend, "13800000002");
        Ui.waitFor("code reply", () -> code.equals(ReflectionHelpers.getField(reset, "vCode")));
        type(reset, R.id.edt_vcode, code);
        click(reset, R.id.btn_submit);
        SetPassWordActivity set = open(SetPassWordActivity.class, waitStarted(reset, SetPassWordActivity.class));
        type(set, R.id.edt_password, "reset123");
        type(set, R.id.edt_password_agin, "reset123");
        click(set, R.id.btn_determine);
        waitStarted(set, MainActivity.class);
        // The reset path ends in the same SetPassWordActivity as registration. The new password
        // lands on uid 10002, the user the forgot test tied to 13800000002.
        assertEquals("reset123", row("users", "uid", "10002", "password"));
    }

    @Test
    public void registerChecksPhoneAndCodeAndSendsAKnownPhoneToLogin() {
        // Each rejection here happens before any request. An empty phone, a ten-digit phone and a
        // wrong five-digit code each draw their own toast.
        RegistActivity regist = registFromLogin();
        click(regist, R.id.tv_verification_code);
        assertEquals("请输入手机号", toast());
        type(regist, R.id.edt_phone, "1390000002");
        click(regist, R.id.tv_verification_code);
        assertEquals("请输入正确的手机号", toast());
        type(regist, R.id.edt_vcode, "12345");
        click(regist, R.id.btn_submit);
        assertEquals("验证码错误", toast());
        // A phone that already belongs to a user sends the register screen back to login, carrying
        // the phone as an extra that fills the account field.
        type(regist, R.id.edt_phone, "13800000001");       // already a user
        click(regist, R.id.tv_verification_code);
        Intent back = waitStarted(regist, LoginActivity.class);
        assertEquals("13800000001", back.getStringExtra("phone"));
        assertEquals("13800000001", UserScreens.text(open(LoginActivity.class, back), R.id.edt_ac_or_phone));
    }

    @Test
    public void passwordScreensCheckLengthsMatchAndCode() {
        // The password screen is started directly with a phone and code, skipping registration, to
        // test its own checks.
        Intent i = new Intent(login, SetPassWordActivity.class).putExtra("phone", "13900000023").putExtra("vcode", "111111");
        SetPassWordActivity set = start(SetPassWordActivity.class, i);
        // Five and seventeen characters fall on either side of the 6–16 range. A mismatched pair
        // of valid length is then refused, and the button stays enabled for another try.
        for (String pw : new String[]{"12345", "12345678901234567"}) {
            type(set, R.id.edt_password, pw);
            type(set, R.id.edt_password_agin, pw);
            click(set, R.id.btn_determine);
            assertEquals("请输入6-16密码", toast());
        }
        type(set, R.id.edt_password, "1234567");
        type(set, R.id.edt_password_agin, "7654321");
        click(set, R.id.btn_determine);
        assertEquals("请再次输入密码", toast());
        assertTrue(set.findViewById(R.id.btn_determine).isEnabled());

        UserForgetPasswordActivity forget = start(UserForgetPasswordActivity.class, new Intent(login, UserForgetPasswordActivity.class));
        // A ten-digit number is refused locally. Passwords of 5 and 17 characters both draw the
        // 6–20 toast, and a code other than the server's draws the code error.
        type(forget, R.id.tel_number, "1380000000");
        click(forget, R.id.next);
        assertEquals("请输入有效的手机号码", toast());
        for (String pw : new String[]{"12345", "12345678901234567"}) {
            type(forget, R.id.new_password, pw);
            click(forget, R.id.btn_go);
            assertEquals("请输入6-20位有效新密码", toast());
        }
        type(forget, R.id.new_password, "1234567");
        type(forget, R.id.code, "000000");                  // not the code the server sent
        click(forget, R.id.btn_go);
        assertEquals("验证码错误", toast());
        // An unknown eleven-digit phone is refused only after the server answers, hence waitToast.
        type(forget, R.id.tel_number, "13999999999");
        click(forget, R.id.next);
        waitToast("手机号（账号）不存在");

        UserModifyPwdActivity reset = start(UserModifyPwdActivity.class, null);
        type(reset, R.id.edt_phone, "1380000000");
        click(reset, R.id.tv_verification_code);
        assertEquals("请输入有效的手机号码", toast());
        type(reset, R.id.edt_vcode, "000000");
        click(reset, R.id.btn_submit);
        assertEquals("请输入正确的验证码", toast());
        // None of the refused inputs above may have reached the register request.
        assertTrue(backend.server.requests().stream().noneMatch(r -> r.contains("reg_post.json")));
    }
}
