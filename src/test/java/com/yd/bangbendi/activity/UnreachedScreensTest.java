/*
 * Opens activities that no other screen starts, each with the intent its code reads, and checks
 * what each one shows or does. NetWorkErrorActivity maps buttons to error texts. SelectUiActivity
 * takes the city extra and an event id. WeatherActivity is fed a bean that a real WeatherPresenter
 * loaded from the backend after the main screen has fetched the app config. SelectCityActivity's
 * back button depends on the LoadingActivity.FIRST preference.
 */
package com.yd.bangbendi.activity;

import static com.yd.bangbendi.activity.ForumScreens.click;
import static com.yd.bangbendi.activity.ForumScreens.open;
import static com.yd.bangbendi.activity.ForumScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.bean.WeatherInfoBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.WeatherPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;

/** Screens with no caller in the tree, started by the Intent their code expects. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Builds an explicit intent for the given screen on the application context, with no extras.
     */
    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /** NetWorkErrorActivity: each button shows the text of its error code. */
    @Test
    public void networkErrorButtonsShowTheirCodesText() {
        NetWorkErrorActivity a = open(NetWorkErrorActivity.class, intent(NetWorkErrorActivity.class));
        // There are nine buttons, clicked in this order; each toast is read right after its click,
        // so the list keeps the same order.
        int[] buttons = {R.id.btn_101, R.id.btn_102, R.id.btn_103, R.id.btn_104, R.id.btn_105, R.id.btn_106, R.id.btn_107, R.id.btn_301, R.id.btn_302};
        List<String> shown = new ArrayList<>();
        for (int b : buttons) {
            click(a, b);
            shown.add(ShadowToast.getTextOfLatestToast());
        }
        // The list's toString joins the nine texts with ", " inside square brackets, in button
        // order.
        assertEquals("[请求参数错误, 访问令牌无效, 访问令牌已过期, 账号或密码错误, 用户不存在, 原密码错误, 验证码已发送, 账户余额不足, 提现申请成功]",
                shown.toString());
    }

    /** SelectUiActivity: the debug page keeps the city it is given (no new token for the same city) and takes an event id. */
    @Test
    public void selectUiKeepsTheSameCityAndTakesAnEventId() {
        AppState.openRegion("金华-东阳");
        // Starting from false means the assertion below proves that the screen itself set
        // cityParity.
        ConstansYdt.cityParity = false;
        SelectUiActivity a = open(SelectUiActivity.class, intent(SelectUiActivity.class).putExtra("cityId", "金华-东阳"));
        assertEquals("输入EventId选择类型", text(a.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(ConstansYdt.cityParity);
        assertEquals("金华-东阳", ConstansYdt.city);
        click(a, R.id.btn_true);                                   // empty: nothing
        ((EditText) a.findViewById(R.id.edt_event_id)).setText("16");
        // The numeric id "16" is accepted, yet no screen is started and the page stays open.
        click(a, R.id.btn_true);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    /** SelectUiActivity: an event id that is not a number is not taken, and the page stays. */
    @Test
    public void selectUiRefusesAnEventIdThatIsNotANumber() {
        AppState.openRegion("金华-东阳");
        SelectUiActivity a = open(SelectUiActivity.class, intent(SelectUiActivity.class).putExtra("cityId", "金华-东阳"));
        ((EditText) a.findViewById(R.id.edt_event_id)).setText("abc");
        click(a, R.id.btn_true);
        assertFalse(a.isFinishing());
    }

    /** WeatherActivity: opened with the weather the home page loaded; shows the city; back answers OK. */
    @Test
    public void weatherShowsTheCityAndBackAnswersOk() {
        MainActivity main = AppState.startMain().get();
        // The presenter is created only after the app config has loaded, and it is given the
        // current city from ConstansYdt.
        Ui.waitFor("app config", () -> ConstansYdt.appGetBean != null);
        final WeatherPresenter weather = new WeatherPresenter(main);
        // Two throwaway TextViews act as display targets, because only the loaded bean is needed.
        weather.setWeatherView(new TextView(main), new TextView(main), ConstansYdt.city);
        Ui.waitFor("weather", () -> weather.getWeatherInfoBean() != null);
        WeatherInfoBean bean = weather.getWeatherInfoBean();

        // The loaded bean travels as the WEATHER_BEAN extra, the way the home page would pass it.
        WeatherActivity w = open(WeatherActivity.class, intent(WeatherActivity.class).putExtra(WeatherActivity.WEATHER_BEAN, bean));
        View root = w.getWindow().getDecorView();
        assertEquals("天气", text(root, R.id.tv_title));
        assertEquals("东阳", text(root, R.id.address));
        assertEquals(View.VISIBLE, w.findViewById(R.id.img_title_left).getVisibility());
        click(w, R.id.img_title_left);
        assertTrue(w.isFinishing());
        // Back finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());
    }

    /** SelectCityActivity: on the first run (pref "first" empty) it has no back button; later it has one that closes it. */
    @Test
    public void cityPickerHidesBackOnlyOnTheFirstRun() {
        // On a fresh install the loading screen starts the city picker, and that intent is reused
        // here.
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        SelectCityActivity first = open(SelectCityActivity.class, AppState.nextStarted(loading));
        assertEquals(View.GONE, first.findViewById(R.id.img_title_left).getVisibility());

        // Writing "1" under FIRST marks the first run as done, so a picker opened directly
        // afterwards shows its back button.
        MySharedData.sharedata_WriteString(RuntimeEnvironment.getApplication(), LoadingActivity.FIRST, "1");
        SelectCityActivity later = open(SelectCityActivity.class, intent(SelectCityActivity.class));
        assertEquals(View.VISIBLE, later.findViewById(R.id.img_title_left).getVisibility());
        click(later, R.id.img_title_left);
        assertTrue(later.isFinishing());
    }
}
