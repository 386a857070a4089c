/*
 * Tests the Me tab of the main screen as a user and as a merchant. Each test starts MainActivity
 * through openMeTab, which fills mainController and main, so every helper below depends on
 * openMeTab having run first. The tab's content is read from the fragment in container R.id.fll.
 * Login and logout are simulated by handing the main screen activity results, and the outcome is
 * checked both on screen and in the login_type and bean values stored through MySharedData.
 */
package com.yd.bangbendi.fragment.user;

import static com.yd.bangbendi.activity.user.UserScreens.click;
import static com.yd.bangbendi.activity.user.UserScreens.open;
import static com.yd.bangbendi.activity.user.UserScreens.text;
import static com.yd.bangbendi.activity.user.UserScreens.waitFinished;
import static com.yd.bangbendi.activity.user.UserScreens.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Enum.ELogin;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.MyActiveActivity;
import com.yd.bangbendi.activity.MyBBsActivity;
import com.yd.bangbendi.activity.MyCommentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.activity.user.MyCollectionaActivity;
import com.yd.bangbendi.activity.user.PersonalProfileActivity;
import com.yd.bangbendi.activity.user.UserScreens;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.bean.UserInfoBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import utils.MySharedData;

/** The Me tab in user or merchant mode, the user centre, logging out. */
@RunWith(RobolectricTestRunner.class)
public class MeTabJobsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Runs after each test so that replies still in flight from the Backend rule are handled by
     * UserScreens before the next test starts.
     */
    @After
    public void letRepliesArrive() {
        UserScreens.settle(backend);
    }

    /**
     * Both fields are set only by openMeTab; they stay null until it runs.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    private void openMeTab() {
        mainController = AppState.startMain();
        main = mainController.get();
        // ll_bottom_five is the fifth bottom button, which opens the Me tab; the fragment appears
        // asynchronously, so the wait below polls until the container holds it.
        click(main, R.id.ll_bottom_five);
        Ui.waitFor("Me tab", () -> meFragment() != null);
    }

    private Fragment meFragment() {
        // Returns null until a fragment has been placed in R.id.fll, which is what the wait in
        // openMeTab relies on.
        return main.getSupportFragmentManager().findFragmentById(R.id.fll);
    }

    /** Hands the main screen a login result as the screen it started answers it. */
    private void answer(Intent started, ELogin login) {
        // receiveResult delivers the answer to the main screen's onActivityResult as if the
        // started screen had finished with RESULT_OK and the "login" extra; it has to be the same
        // intent that was started so the request can be matched.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("login", login));
        Ui.waitFor("idle", () -> true);
    }

    @Test
    public void meTabSwitchesBetweenUserCentreAndMerchantCentre() {
        openMeTab();
        assertTrue(meFragment() instanceof UserFragment);
        assertEquals("未登录", text(main, R.id.tv_user_name));
        click(main, R.id.rl_my_collection);                  // every entry asks to log in first
        waitStarted(main, LoginActivity.class);
        click(main, R.id.btn_user_login);
        // This intent is answered twice below, first with BUSINESS and then with EXIT, so it must
        // be kept.
        Intent toLogin = waitStarted(main, LoginActivity.class);

        answer(toLogin, ELogin.BUSINESS);                    // a merchant signed in
        Ui.waitFor("merchant centre", () -> meFragment() instanceof BusinessCenterFragment);
        // The stored mode is the enum name, so a merchant login leaves "BUSINESS" in login_type.
        assertEquals("BUSINESS", MySharedData.sharedata_ReadString(main, "login_type"));

        // Answering EXIT switches back to the user centre and rewrites login_type to "USER".
        answer(toLogin, ELogin.EXIT);
        Ui.waitFor("user centre", () -> meFragment() instanceof UserFragment);
        assertEquals("USER", MySharedData.sharedata_ReadString(main, "login_type"));
    }

    @Test
    public void storedMerchantModeWinsOverTheTabArgument() {
        // Written before the main screen starts, so the stored mode is already in place when the
        // tab builds its fragment.
        MySharedData.sharedata_WriteString(RuntimeEnvironment.getApplication(), "login_type", "BUSINESS");
        openMeTab();
        assertTrue(meFragment() instanceof BusinessCenterFragment);
    }

    @Test
    public void userCentreOpensItsScreensWithTheUser() {
        AppState.signInSeedUser();
        openMeTab();
        assertEquals("张小明", text(main, R.id.tv_user_name));
        // rows and screens are parallel arrays; index i pairs a row with the screen it must open,
        // so both must keep the same length and order.
        int[] rows = {R.id.rl_my_collection, R.id.rl_my_comment, R.id.rl_my_active, R.id.rl_my_bbs};
        Class<?>[] screens = {MyCollectionaActivity.class, MyCommentActivity.class, MyActiveActivity.class, MyBBsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent started = waitStarted(main, screens[i]);
            // Each screen is handed the signed-in user as the serializable "userBean" extra; the
            // seed user's uid is 10001.
            assertEquals("10001", ((UserBean) started.getSerializableExtra("userBean")).getUid());
        }
        click(main, R.id.rl_user_info);
        waitStarted(main, PersonalProfileActivity.class);
    }

    @Test
    public void logOutFromTheProfile() {
        AppState.signInSeedUser();
        // Stores remembered login details (password kept, remember flag 1) so the end of the test
        // can show that logging out clears them.
        UserInfoBean remembered = new UserInfoBean();
        remembered.setUserName("13800000001");
        remembered.setUserPassord("123456");
        remembered.setIsPassrod(true);
        remembered.setIsrempwd(1);
        MySharedData.putAllDate(RuntimeEnvironment.getApplication(), remembered);
        openMeTab();
        assertEquals("张小明", text(main, R.id.tv_user_name));
        click(main, R.id.rl_user_info);
        Intent toProfile = waitStarted(main, PersonalProfileActivity.class);
        // The main screen is paused and stopped as it would be while the profile screen is in
        // front; restart and resume below bring it back once the result has been delivered.
        mainController.pause().stop();
        PersonalProfileActivity profile = open(PersonalProfileActivity.class, toProfile);
        click(profile, R.id.exit);
        waitFinished(profile);
        ELogin result = (ELogin) shadowOf(profile).getResultIntent().getSerializableExtra("login");
        assertEquals(ELogin.EXIT, result);

        // Passes the profile's own result code and intent back to the main screen, so the EXIT
        // answer it built is what the main screen handles.
        shadowOf(main).receiveResult(toProfile, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        mainController.restart().resume();
        Ui.waitFor("logged out", () -> "未登录".equals(text(main, R.id.tv_user_name)));
        // After logout the stored user has an empty uid, and the remembered password, flag and
        // remember value are reset to "", false and 0.
        assertTrue(MySharedData.getAllDate(main, new UserBean()).getUid().isEmpty());
        UserInfoBean info = MySharedData.getAllDate(main, new UserInfoBean());
        assertEquals("", info.getUserPassord());
        assertFalse(info.isPassord());
        assertEquals(0, info.getIsrempwd());
    }
}
