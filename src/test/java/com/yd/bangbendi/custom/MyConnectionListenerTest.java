/*
 * Checks what happens when EMClient reports the user logged in on another device. With the seed
 * user signed in and MainActivity running, the disconnect must show an alert carrying the conflict
 * message. Pressing its positive button must clear the stored user and start LoginActivity with
 * from set to LoadingActivity.
 */
package com.yd.bangbendi.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import utils.MySharedData;

@RunWith(RobolectricTestRunner.class)
public class MyConnectionListenerTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void aLoginOnAnotherDeviceSignsTheUserOutAndOpensLogin() {
        AppState.signInSeedUser();
        MainActivity main = AppState.startMain().get();

        EMClient.getInstance().notifyDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        // Drains the main looper so that anything the disconnect posted has run before the dialog
        // is looked for.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = null;
        // Other shown dialogs are skipped; only an AlertDialog with exactly this message is taken.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && "您的账号在别处登录,如非本人操作，请及时修改密码".equals(
                    String.valueOf(shadowOf((AlertDialog) d).getMessage()))) dialog = (AlertDialog) d;
        }
        assertTrue("no conflict prompt", dialog != null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drained again so the sign-out and the start of LoginActivity have happened before they
        // are checked.
        ShadowLooper.idleMainLooper();

        // The stored user is read back into a fresh UserBean, and an empty uid shows the sign-out
        // cleared it.
        assertTrue(MySharedData.getAllDate(RuntimeEnvironment.getApplication(), new UserBean()).getUid().isEmpty());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("LoadingActivity", login.getStringExtra("from"));
    }
}
