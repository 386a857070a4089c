package com.yd.bangbendi.constant;

import static com.yd.bangbendi.activity.ForumScreens.click;
import static com.yd.bangbendi.activity.ForumScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.user.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SMS resend timer: the code button counts down, disabled, then offers a new code. */
@RunWith(RobolectricTestRunner.class)
public class CountDownTaskTest {
    @Rule
    public Backend backend = new Backend();

    /** Me tab → 登录 → quick login: asking for a code starts the 60 s countdown on the button. */
    @Test
    public void askingForAnSmsCodeStartsTheCountdown() {
        final MainActivity main = AppState.startMain().get();
        click(main, R.id.ll_bottom_five);
        Ui.waitFor("user centre", () -> main.findViewById(R.id.btn_user_login) != null);
        click(main, R.id.btn_user_login);
        LoginActivity login = next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_ac_or_phone)).setText("13800000001");
        final TextView code = login.findViewById(R.id.tv_forget_password);
        click(code);
        assertFalse(code.isEnabled());
        Ui.waitFor("first tick", () -> "59s后重新获取".equals(code.getText().toString()));
        assertFalse(code.isEnabled());
        Ui.waitFor("code sent", () -> backend.server.requests().stream().anyMatch(r -> r.contains("13800000001")));
    }

    /** The last tick gives the button back with its 获取验证码 text; a caller may pass its own suffix. */
    @Test
    public void theLastTickGivesTheButtonBack() {
        final TextView tv = new TextView(RuntimeEnvironment.getApplication());
        new CountDownTask(2, tv, "s").schedule(0, 300);
        assertFalse(tv.isEnabled());
        Ui.waitFor("1s", () -> "1s".equals(tv.getText().toString()));
        assertFalse(tv.isEnabled());
        Ui.waitFor("end", tv::isEnabled);
        assertEquals("获取验证码", tv.getText().toString());
    }
}
