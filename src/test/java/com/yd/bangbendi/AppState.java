package com.yd.bangbendi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.TokenGetManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicBoolean;

import utils.MySharedData;

/** Test helper: brings the app into the state a user reaches (region token, signed-in user, main screen). */
public final class AppState {
    private AppState() {
    }

    /** Gets the region's token the way the launcher does (TokenGetManager). */
    public static void openRegion(String city) {
        ConstansYdt.city = city;
        ConstansYdt.selectCity = city;
        final AtomicBoolean done = new AtomicBoolean();
        TokenGetManager.getInstance(RuntimeEnvironment.getApplication()).getTokenResult(city, new TokenGetManager.OnTokenChangeListener() {
            @Override
            public void tokenChangeOK() {
                done.set(true);
            }

            @Override
            public void tokenChangeFail() {
                done.set(true);
            }
        });
        Ui.waitFor("token of " + city, done::get);
        assertNotNull("no token for " + city, ConstansYdt.tokenBean);
    }

    /** Stores a signed-in user as the app's login does (the user bean in MySharedData). */
    public static UserBean signIn(String uid, String ukey, String username, String phone) {
        UserBean user = new UserBean();
        user.setUid(uid);
        user.setUkey(ukey);
        user.setUsername(username);
        user.setPhone(phone);
        MySharedData.putAllDate(RuntimeEnvironment.getApplication(), user);
        ConstansYdt.userBean = user;
        return user;
    }

    /** The seed user 张小明 (uid 10001, password 123456). */
    public static UserBean signInSeedUser() {
        return signIn("10001", "uk100018f3a2b", "张小明", "13800000001");
    }

    /** Opens the main screen as the launcher does, after the region token, and waits for its first tab. */
    public static ActivityController<MainActivity> startMain() {
        if (ConstansYdt.tokenBean == null) openRegion("金华-东阳");
        MySharedData.sharedata_WriteString(RuntimeEnvironment.getApplication(), "first", "1");
        final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Ui.waitFor("main tabs", () -> main.get().getSupportFragmentManager().getFragments().size() > 0);
        return main;
    }

    /** The Intent the activity started last (and takes it off the queue), or fails. */
    public static Intent nextStarted(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
        return i;
    }
}
