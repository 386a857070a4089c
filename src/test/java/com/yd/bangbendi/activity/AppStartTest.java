package com.yd.bangbendi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.constant.ConstansYdt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import utils.MySharedData;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void firstRunAsksForACity() {
        LoadingActivity a = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterRunsGetATokenAndOpenTheMainScreen() {
        MySharedData.sharedata_WriteString(RuntimeEnvironment.getApplication(), "first", "1");
        ConstansYdt.putShareCity(RuntimeEnvironment.getApplication(), "金华-东阳");
        final LoadingActivity a = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Ui.waitFor("main screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(ConstansYdt.tokenBean);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        Ui.waitFor("tabs", () -> main.get().getSupportFragmentManager().getFragments().size() > 0);
    }
}
