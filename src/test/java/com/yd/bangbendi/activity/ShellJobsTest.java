/*
 * Robolectric tests of the app's shell: launcher routing, the main screen's config and tabs, the
 * region popup with districts and located regions, the city pickers, weather, update download,
 * share, search, the in-app web page and the double-back exit. Tests share state through static
 * fields of ConstansYdt, preferences written by MySharedData, and an "amap.location" system
 * property that some tests set to a comma-separated location and @After clears. Screens are
 * chained by taking the intent an activity started, through AppState.nextStarted, and building the
 * next activity from it, and picker results are handed back with receiveResult. The private
 * helpers at the end click and idle the main looper, find the shown fragment, walk view trees for
 * text, and wait for popups or results.
 */
package com.yd.bangbendi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.hyphenate.chat.EMClient;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.business.BscEditActivity;
import com.yd.bangbendi.activity.business.BusinessDetailActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.bean.UserInfoBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.business.ShopFragment;
import com.yd.bangbendi.fragment.home.InvitationFragment;
import com.yd.bangbendi.fragment.home.MainFragmentOne;
import com.yd.bangbendi.fragment.user.PersonalCenterFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;

/** The app's shell: start-up, tabs, region and city, weather, update, share, search, web page, exit (the forced logout is in custom/MyConnectionListenerTest). */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * JUnit 4 makes a new instance per test, so each test gets its own Backend.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * The application context, used for preferences, the package manager and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void noLocation() {
        // Clearing it keeps a location set by one test out of the next. locateMeFailsThenRetries
        // relies on it being unset so that its first location attempt fails.
        System.clearProperty("amap.location");
    }

    // ---- start-up

    @Test
    public void startUpSignsInSilentlyWhenThePasswordWasRemembered() {
        // Logging the chat client out first means the current-user check below can only pass
        // through the launcher's silent sign-in.
        EMClient.getInstance().logout(true);
        UserInfoBean remembered = new UserInfoBean();
        // Marks the stored credentials as remembered, which is the case where the launcher signs
        // in by itself.
        remembered.setIsPassrod(true);
        remembered.setUserName("13800000001");
        remembered.setUserPassord("123456");
        MySharedData.putAllDate(app, remembered);

        assertEquals(MainActivity.class.getName(), launch("金华-东阳").getComponent().getClassName());
        // The silent sign-in stores user 10001, and the chat client is signed in as the same user.
        assertEquals("10001", MySharedData.getAllDate(app, new UserBean()).getUid());
        assertEquals("10001", EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void startUpWithoutRememberedPasswordDropsTheUserAndAClosedRegionAsksForACity() {
        // A seeded user is stored with no remembered password, and the launcher clears the stored
        // uid to "".
        AppState.signInSeedUser();
        assertEquals(MainActivity.class.getName(), launch("金华-东阳").getComponent().getClassName());
        assertEquals("", MySharedData.getAllDate(app, new UserBean()).getUid());

        ConstansYdt.tokenBean = null;
        // 温州-鹿城 is a closed region, so the launcher opens the city picker and toasts that the area
        // is not open.
        Intent next = launch("温州-鹿城");
        assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("该地区暂未开通"));
    }

    @Test
    public void firstRunPicksACityThenOpensTheMainScreen() {
        // With no "first" preference stored, a full setup of the launcher starts the city picker.
        final LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent pick = AppState.nextStarted(loading);
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        Intent ask = AppState.nextStarted(city);   // the location permission is asked for
        // Robolectric records a permission request as a started intent, and its first requested
        // name is fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        final ListView list = city.findViewById(R.id.country_lvcountry);
        // Seven region rows are loaded. Row 6 (温州-鹿城) only toasts and gives no result, while row 2
        // (金华-东阳) is picked.
        Ui.waitFor("regions", () -> list.getAdapter() != null && list.getAdapter().getCount() == 7);
        assertEquals("温州-鹿城", rowText(list, 6));
        list.performItemClick(null, 6, 6);
        assertEquals("该地区暂未开通服务", ShadowToast.getTextOfLatestToast());
        assertEquals("金华-东阳", rowText(list, 2));
        list.performItemClick(null, 2, 2);

        // Robolectric matches the picker's intent to the request code the launcher used, so the
        // launcher sees the picker's result as an answer to its own request.
        shadowOf(loading).receiveResult(pick, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        Ui.waitFor("main screen", () -> shadowOf(loading).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), AppState.nextStarted(loading).getComponent().getClassName());
        // The stored share city ends in "-", and "first" is now "1", so later launches skip the
        // picker.
        assertEquals("金华-东阳-", ConstansYdt.getShareCity(app));
        assertEquals("1", MySharedData.sharedata_ReadString(app, "first"));
    }

    // ---- app config and module list

    @Test
    public void mainScreenLoadsTheConfigAndBuildsItsTabs() {
        MainActivity main = AppState.startMain().get();
        assertEquals("金华-东阳", ConstansYdt.appGetBean.getRegion());
        // The backend's config gives two module entries. The first tab is InvitationFragment,
        // whose title shows the district part of 金华-东阳.
        assertEquals(2, ConstansYdt.partGetBeans.size());
        assertTrue(shown(main) instanceof InvitationFragment);
        assertEquals("东阳", text(main, R.id.tv_title));
    }

    @Test
    public void aMissingModuleListShowsAnErrorAndNoTabs() {
        AppState.openRegion("金华-东阳");
        // Only created, so setPartGetDate(null) can be called before any tab exists. It must toast
        // an error and leave the fragment manager empty.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        main.setPartGetDate(null);
        assertEquals("数据获取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());
    }

    // ---- tabs

    @Test
    public void bottomTabsSwitchPagesAndPositionThreeOpensMe() {
        MainActivity main = AppState.startMain().get();
        // The private click helper idles the main looper, so the fragment swap and title change
        // have run before the checks.
        click(main, R.id.ll_bottom_two);
        assertTrue(shown(main) instanceof MainFragmentOne);
        assertEquals("分销市场", text(main, R.id.tv_title));
        click(main, R.id.ll_bottom_four);
        assertTrue(shown(main) instanceof ShopFragment);
        assertEquals("我的空间", text(main, R.id.tv_title));
        click(main, R.id.ll_bottom_five);
        assertTrue(shown(main) instanceof PersonalCenterFragment);
        // The Me tab hides the whole title bar instead of retitling it.
        assertEquals(View.GONE, main.findViewById(R.id.rl_title).getVisibility());
        click(main, R.id.ll_bottom_one);
        assertTrue(shown(main) instanceof InvitationFragment);
        assertEquals("东阳", text(main, R.id.tv_title));

        // The extra position 3 yields PersonalCenterFragment, the same fragment that tapping
        // ll_bottom_five shows.
        final MainActivity me = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("position", 3)).setup().get();
        // The fragment may be added after setup returns, so the test waits until some fragment in
        // R.id.fl is shown.
        Ui.waitFor("Me tab", () -> shown(me) != null);
        assertTrue(shown(me) instanceof PersonalCenterFragment);
        // On that start the tv_five label is left disabled.
        assertFalse(me.findViewById(R.id.tv_five).isEnabled());
    }

    // ---- district

    @Test
    public void pickingADistrictRestartsTheMainScreenOnIt() {
        MainActivity main = AppState.startMain().get();
        View popup = openRegionPopup(main);
        ListView left = popup.findViewById(R.id.lv_left);
        assertEquals("全东阳", rowText(left, 0));
        assertEquals("东阳", rowText(left, 1));
        // Left row 1 picks the district 东阳, and right row 0 (不限) takes no finer part.
        left.performItemClick(null, 1, 1);
        ListView right = popup.findViewById(R.id.lv_right);
        assertEquals("不限", rowText(right, 0));
        right.performItemClick(null, 0, 0);
        // The popup restarts MainActivity, and selectCity now reads 东阳 in ConstansYdt.getCityText.
        Intent again = AppState.nextStarted(main);
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("东阳", ConstansYdt.getCityText(ConstansYdt.selectCity));

        // row 0 "全<city>" goes back to the whole city
        main = AppState.startMain().get();
        ((ListView) openRegionPopup(main).findViewById(R.id.lv_left)).performItemClick(null, 0, 0);
        // The restart intent is taken so that the whole-city choice can be checked: selectCity
        // goes back to 金华.
        AppState.nextStarted(main);
        assertEquals("金华", ConstansYdt.selectCity);
    }

    // ---- locate me

    @Test
    public void locateMeJumpsToTheLocatedRegion() {
        System.setProperty("amap.location", "29.27,120.24,浙江省,金华市,东阳市,人民路,88号,330783");
        // The permission is granted so that the popup can show a location result in tv_gps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = AppState.startMain().get();
        View popup = openRegionPopup(main);
        final TextView gps = popup.findViewById(R.id.tv_gps);
        // Once located, tv_gps shows the district, 东阳市. Clicking it restarts the main screen with
        // share city 金华-东阳市, which is the city without 市 plus the located district as shown.
        Ui.waitFor("located", () -> "东阳市".equals(gps.getText().toString()));
        gps.performClick();
        Ui.waitFor("restart", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), AppState.nextStarted(main).getComponent().getClassName());
        assertEquals("金华-东阳市", ConstansYdt.getShareCity(app));
    }

    @Test
    public void locateMeInAClosedRegionOrWithLocationOff() {
        System.setProperty("amap.location", "28.02,120.65,浙江省,温州市,鹿城区,五马街,1号,330302");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = AppState.startMain().get();
        final TextView gps = openRegionPopup(main).findViewById(R.id.tv_gps);
        // This location lies in 鹿城区, a closed region, so the click only toasts and starts nothing.
        Ui.waitFor("located", () -> "鹿城区".equals(gps.getText().toString()));
        gps.performClick();
        Ui.waitFor("toast", () -> ShadowToast.showedToast("该地区暂未开通"));
        assertNull(shadowOf(main).peekNextStartedActivity());

        // GPS and network location off: the popup sends the user to the location settings
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, a new main screen's popup shows open_gps instead of locating,
        // and its click opens the system location settings.
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        MainActivity main2 = AppState.startMain().get();
        TextView gps2 = openRegionPopup(main2).findViewById(R.id.tv_gps);
        assertEquals(main.getString(R.string.open_gps), gps2.getText().toString());
        gps2.performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, AppState.nextStarted(main2).getAction());
    }

    @Test
    public void locateMeFailsThenRetries() {
        // The location property is unset here, so the first attempt ends with the location_error
        // text. Setting the property and clicking tv_gps tries again and shows the district.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = AppState.startMain().get();
        final TextView gps = openRegionPopup(main).findViewById(R.id.tv_gps);
        Ui.waitFor("location failed", () -> main.getString(R.string.location_error).equals(gps.getText().toString()));
        System.setProperty("amap.location", "29.27,120.24,浙江省,金华市,东阳市,人民路,88号,330783");
        gps.performClick();
        Ui.waitFor("located", () -> "东阳市".equals(gps.getText().toString()));
    }

    // ---- city

    @Test
    public void changingCityFromTheRegionPopup() {
        BusinessLoginBean merchant = new BusinessLoginBean();
        // A stored merchant uuid lets the test check, after the city changes, that the merchant
        // was signed out ("").
        merchant.setUuid("u2001a9c4e1");
        MySharedData.putAllDate(app, merchant);
        MainActivity main = AppState.startMain().get();
        // tv_select_region in the region popup starts NewSelectCityActivity.
        openRegionPopup(main).findViewById(R.id.tv_select_region).performClick();
        Intent pick = AppState.nextStarted(main);
        assertEquals(NewSelectCityActivity.class.getName(), pick.getComponent().getClassName());

        // the hot list: 杭州-西湖
        NewSelectCityActivity city = Robolectric.buildActivity(NewSelectCityActivity.class, pick).setup().get();
        final AdapterView<?> hot = city.findViewById(R.id.mgd_hot);
        // Three hot cities are loaded, and item 1 is 杭州-西湖.
        Ui.waitFor("hot cities", () -> hot.getAdapter() != null && hot.getAdapter().getCount() == 3);
        hot.performItemClick(null, 1, 1);
        Intent result = waitForResult(city);
        assertEquals("杭州-西湖", result.getStringExtra("city"));
        // Picking a city switches the app token's appid, to BBD31002 for this region.
        assertEquals("BBD31002", ConstansYdt.tokenBean.getAppid());
        assertEquals("", MySharedData.getAllDate(app, new BusinessLoginBean()).getUuid()); // the merchant is signed out

        // The picker's result is handed back to the main screen, which restarts itself and stores
        // 杭州-西湖 as the share city.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(MainActivity.class.getName(), AppState.nextStarted(main).getComponent().getClassName());
        assertEquals("杭州-西湖", ConstansYdt.getShareCity(app));
    }

    @Test
    public void cityListSearchAndClosedRegions() {
        // The selectCity extra of 金华 puts that city's districts in the list's row 1.
        Intent pick = new Intent(app, NewSelectCityActivity.class).putExtra("selectCity", "金华");
        // the chosen city's districts stand first, open
        NewSelectCityActivity city = Robolectric.buildActivity(NewSelectCityActivity.class, pick).setup().get();
        ListView list = city.findViewById(R.id.lv_city);
        View first = list.getAdapter().getView(1, null, list);
        assertTrue(texts(first).containsAll(java.util.Arrays.asList("所选区域的直辖市", "金华", "东阳")));

        // 温州-鹿城 is not open
        View wenzhou = list.getAdapter().getView(4, null, list);
        assertTrue(texts(wenzhou).contains("温州"));
        find(wenzhou, "温州").performClick();
        wenzhou = list.getAdapter().getView(4, null, list);
        ((AdapterView<?>) wenzhou.findViewById(R.id.mgv_district)).performItemClick(null, 0, 0);
        Ui.waitFor("toast", () -> ShadowToast.showedToast("该地区暂未开通"));
        assertFalse(city.isFinishing());

        // typing a district finds it
        ((EditText) city.findViewById(R.id.filter_edit)).setText("东阳");
        ListView found = city.findViewById(R.id.country_lvcountry);
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);
        assertEquals("金华-东阳", waitForResult(city).getStringExtra("city"));
    }

    @Test
    public void aLocatedClosedRegionInTheCityPickerLeavesTheCityAsItWas() {
        System.setProperty("amap.location", "28.02,120.65,浙江省,温州市,鹿城区,五马街,1号,330302");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NewSelectCityActivity city = Robolectric.buildActivity(NewSelectCityActivity.class,
                new Intent(app, NewSelectCityActivity.class)).setup().get();
        final TextView gps = city.findViewById(R.id.tv_gps);
        // The picker's own tv_gps locates 鹿城区. Tapping it toasts and keeps both the picker open
        // and ConstansYdt.city at 金华-东阳.
        Ui.waitFor("located", () -> "鹿城区".equals(gps.getText().toString()));
        gps.performClick();
        Ui.waitFor("toast", () -> ShadowToast.showedToast("该地区暂未开通"));
        assertFalse(city.isFinishing());
        assertEquals("金华-东阳", ConstansYdt.city);
    }

    @Test
    public void cityPickersLocateOnceLocationIsSwitchedOnInTheSettings() {
        System.setProperty("amap.location", "29.27,120.24,浙江省,金华市,东阳市,人民路,88号,330783");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The same steps run on all three pickers.
        for (Class<? extends Activity> c : java.util.Arrays.asList(SelectCityActivity.class, NewSelectCityActivity.class, OverseasCityActivity.class)) {
            // Each turn switches both providers off again, because the previous turn switched GPS
            // back on.
            shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
            shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
            // The controller is kept so the turn can pause and resume the picker below.
            ActivityController<? extends Activity> picker = Robolectric.buildActivity(c, new Intent(app, c)).setup();
            final Activity a = picker.get();
            TextView gps = a.findViewById(R.id.tv_gps);
            Ui.waitFor("idle", () -> true);
            assertEquals(c.getSimpleName(), app.getString(R.string.open_gps), gps.getText().toString());
            com.yd.bangbendi.Clicks.openGate();
            // The private click helper, which taps and then idles the main looper.
            click(a, R.id.tv_gps);
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, AppState.nextStarted(a).getAction());

            // the user switches location on in the settings and comes back
            picker.pause();
            shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
            picker.resume();
            Ui.waitFor(c.getSimpleName() + " located", () -> a.findViewById(R.id.tv_gps_hint).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void overseasRegionIsPickedThroughTheCityPicker() {
        NewSelectCityActivity city = Robolectric.buildActivity(NewSelectCityActivity.class,
                new Intent(app, NewSelectCityActivity.class)).setup().get();
        // ll_title_right starts OverseasCityActivity.
        click(city, R.id.ll_title_right);
        Intent overseasIntent = AppState.nextStarted(city);
        assertEquals(OverseasCityActivity.class.getName(), overseasIntent.getComponent().getClassName());

        OverseasCityActivity overseas = Robolectric.buildActivity(OverseasCityActivity.class, overseasIntent).setup().get();
        final ListView list = overseas.findViewById(R.id.country_lvcountry);
        // Three rows are loaded. Row 1 is the letter "S" and row 2 the region 森林湖美国.
        Ui.waitFor("overseas regions", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("S", rowText(list, 1));
        assertEquals("森林湖美国", rowText(list, 2));
        list.performItemClick(null, 2, 2);
        // The overseas picker's result carries the region with a trailing "-".
        Intent chosen = shadowOf(overseas).getResultIntent();
        assertEquals("森林湖美国-", chosen.getStringExtra("city"));

        // The city picker hands the overseas result on unchanged as its own, and switches the
        // token's appid to BBD90001.
        shadowOf(city).receiveResult(overseasIntent, Activity.RESULT_OK, chosen);
        assertEquals("森林湖美国-", waitForResult(city).getStringExtra("city"));
        assertEquals("BBD90001", ConstansYdt.tokenBean.getAppid());
    }

    // ---- weather

    @Test
    public void titleBarShowsTheWeather() {
        final MainActivity main = AppState.startMain().get();
        // The weather reaches the title bar after startup, so the test waits for 22° and then
        // reads the smaller label.
        Ui.waitFor("weather", () -> "22°".equals(text(main, R.id.tv_title_left_large)));
        assertEquals("多云", text(main, R.id.tv_title_left_small));
    }

    // ---- update

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() {
        // The install is made older and the download service is left in its default state, so the
        // update popup appears and the download can start.
        olderInstall();
        downloadService(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT);
        MainActivity main = AppState.startMain().get();
        View update = waitForPopup(main);
        assertEquals("更新：1.0.0", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        update.findViewById(R.id.btn_yes).performClick();

        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first queued download's URI is the apk address from the config.
        android.database.Cursor c = dm.query(new DownloadManager.Query());
        assertTrue(c.moveToFirst());
        assertEquals("http://download.example/apk.example/app-release.apk",
                c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)));
        c.close();
    }

    @Test
    public void updateWithTheDownloadServiceOffOpensItsSettingsAndAnEmptyApkUrlFallsBack() {
        olderInstall();
        // The download service is disabled, and a resolver is registered for the downloads
        // package's details-settings intent so that the app can open that screen.
        downloadService(PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settings.setData(android.net.Uri.parse("package:com.android.providers.downloads"));
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new android.content.pm.ActivityInfo();
        ri.activityInfo.packageName = "com.android.settings";
        ri.activityInfo.name = "Settings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, ri);

        MainActivity main = AppState.startMain().get();
        View update = waitForPopup(main);
        update.findViewById(R.id.btn_yes).performClick();
        // With the service off, the yes button toasts and opens the application-details settings
        // instead of downloading.
        assertTrue(ShadowToast.showedToast("下载服务不可用,请您启用"));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppState.nextStarted(main).getAction());

        // service on again, and a config without apk_url: the fixed address is downloaded
        app.getPackageManager().setApplicationEnabledSetting("com.android.providers.downloads", PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);
        ConstansYdt.appGetBean.setApk_url("");
        update.findViewById(R.id.btn_yes).performClick();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        android.database.Cursor c = dm.query(new DownloadManager.Query());
        assertTrue(c.moveToFirst());
        // With apk_url empty, the download uses this fixed address.
        assertEquals("http://download.example/upload/file/zchengshi_18000001.apk", c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)));
        c.close();
    }

    // ---- share

    @Test
    public void shareIconSharesTheLocalPortalOrMyCard() {
        MainActivity main = AppState.startMain().get();
        click(main, R.id.img_share);
        // OnekeyShare.getLastShown returns the share sheet opened by the share icon. Its URL
        // carries the region's appid and region.
        String url = (String) OnekeyShare.getLastShown().getShareParams().get("url");
        assertTrue(url, url.contains("life.php?appid=BBD31001&region=金华-东阳"));

        // on Tab4 without a business card
        AppState.signIn("10002", "uk100028f3a2b", "李华", "13800000002");
        main = AppState.startMain().get();
        click(main, R.id.ll_bottom_four);
        click(main, R.id.img_share);
        assertTrue(ShadowToast.showedToast("请先创建名片"));
        assertEquals(BscEditActivity.class.getName(), AppState.nextStarted(main).getComponent().getClassName());
    }

    // ---- search

    @Test
    public void searchFindsABusinessAndOpensIt() {
        MainActivity main = AppState.startMain().get();
        // img_title_right starts SearchActivity.
        click(main, R.id.img_title_right);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, AppState.nextStarted(main)).setup().get();
        EditText box = search.findViewById(R.id.edt_search);
        box.setText("小吃");
        pressEnter(box);
        final ViewGroup results = search.findViewById(R.id.rl_search);
        // Results are added to rl_search as child views after the search answer arrives.
        Ui.waitFor("results", () -> results.getChildCount() > 0);
        ListView list = results.findViewById(R.id.country_lvcountry);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent detail = AppState.nextStarted(search);
        assertEquals(BusinessDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first result opens BusinessDetailActivity and passes a companyid.
        assertNotNull(detail.getStringExtra("companyid"));
    }

    @Test
    public void emptySearchIsRefused() {
        AppState.openRegion("金华-东阳");
        // Built with no intent after openRegion has set the region.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.edt_search);
        pressEnter(box);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // The toast record is reset so the whitespace check must raise a new toast and cannot pass
        // on the first one.
        ShadowToast.reset();
        box.setText("   ");
        pressEnter(box);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refused search adds anything to rl_search.
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.rl_search)).getChildCount());
    }

    @Test
    public void aSearchShowsEitherItsResultsOrTheFallbackPage() {
        AppState.openRegion("金华-东阳");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.edt_search);
        final WebView web = search.findViewById(R.id.web_baidu_search);
        final ViewGroup results = search.findViewById(R.id.rl_search);
        box.setText("小吃");
        pressEnter(box);
        Ui.waitFor("results", () -> results.getChildCount() > 0);
        // A term with no match empties rl_search and shows the fallback WebView instead. A later
        // match empties the WebView's place again by hiding it.
        box.setText("没有这家店");
        pressEnter(box);
        Ui.waitFor("fallback page", () -> web.getVisibility() == View.VISIBLE);
        assertEquals(0, results.getChildCount());
        box.setText("小吃");
        pressEnter(box);
        Ui.waitFor("results", () -> results.getChildCount() > 0);
        assertEquals(View.GONE, web.getVisibility());
    }

    // ---- web page

    @Test
    public void nationwideSearchOpensTheInAppWebPage() {
        AppState.openRegion("金华-东阳");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((RadioGroup) search.findViewById(R.id.rg_choose)).check(R.id.rbt_all);
        Intent web = AppState.nextStarted(search);
        assertEquals(MyWebActivity.class.getName(), web.getComponent().getClassName());

        MyWebActivity page = Robolectric.buildActivity(MyWebActivity.class, web).setup().get();
        assertEquals("全国搜索", text(page, R.id.tv_title));
        // The page loads the nationwide search address, and the title-left button finishes the
        // activity.
        assertEquals("http://api.citysite.example/H5WAP/portal/wap/search.php?source=APP&tag=hide",
                shadowOf((WebView) page.findViewById(R.id.wv_web)).getLastLoadedUrl());
        click(page, R.id.img_title_left);
        assertTrue(page.isFinishing());
    }

    // ---- exit

    @Test
    public void backTwiceExits() {
        MainActivity main = AppState.startMain().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first back press only toasts align_back.
        assertEquals(main.getString(R.string.align_back), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The current security manager is saved so that the finally block restores it for later
        // tests.
        SecurityManager before = System.getSecurityManager();
        try {
            // JDKs that no longer allow a security manager throw UnsupportedOperationException
            // here.
            System.setSecurityManager(new NoExit());
        } catch (UnsupportedOperationException e) {
            return; // a JDK that forbids a security manager: System.exit can't be caught, the first press is checked
        }
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // Reached only if the second press did not call System.exit.
            fail("second back press did not exit");
        } catch (SecurityException exit) {
            // The message carries the exit status, so "exit 0" means System.exit(0) was called.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity is already finishing, so finish ran before System.exit was called.
        assertTrue(main.isFinishing());
    }

    /** Turns System.exit into an exception, allows everything else. */
    private static class NoExit extends SecurityManager {
        /**
         * Both checkPermission overrides allow everything. Without them, installing this manager
         * would let the default checks deny ordinary test actions.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            // Putting the status into the message lets backTwiceExits check it.
            throw new SecurityException("exit " + status);
        }
    }

    // ---- helpers

    /** Starts the launcher on a later run with the stored city, returns what it opens. */
    private Intent launch(String city) {
        // Storing "first" as "1" makes this a later run, so the launcher skips the first-run city
        // picker.
        MySharedData.sharedata_WriteString(app, "first", "1");
        ConstansYdt.putShareCity(app, city);
        final LoadingActivity a = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The test waits for a started intent, and getNextStartedActivity then takes it off the
        // queue.
        Ui.waitFor("launcher's next screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Returns the first fragment, in fragment-manager order, that sits in R.id.fl, is added and is
     * not hidden. Returns null when there is none.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work posted by the click before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View openRegionPopup(MainActivity main) {
        // Tapping tv_title opens the region popup.
        click(main, R.id.tv_title);
        return waitForPopup(main);
    }

    private static View waitForPopup(MainActivity main) {
        // A one-element array lets the lambda hand back the popup it found.
        final PopupWindow[] p = new PopupWindow[1];
        Ui.waitFor("popup", () -> {
            // This is the application's latest popup window, checked until it is showing, and its
            // content view is returned.
            p[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p[0] != null && p[0].isShowing();
        });
        return p[0].getContentView();
    }

    private static String rowText(ListView lv, int i) {
        ListAdapter adapter = lv.getAdapter();
        // The row is built fresh through the adapter, and its first visible non-empty text is
        // returned. A row with no such text throws IndexOutOfBoundsException.
        return texts(adapter.getView(i, null, lv)).get(0);
    }

    /**
     * Depth-first list of visible, non-empty TextView texts. An invisible ViewGroup cuts off its
     * whole subtree. For an AdapterView with an adapter, every row is built through getView
     * instead of reading its children. For example, a row with a "温州" label and a district grid
     * gives "温州" followed by each district's text.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            ViewGroup g = (ViewGroup) v;
            if (g instanceof AdapterView && ((AdapterView<?>) g).getAdapter() != null) {
                AdapterView<?> av = (AdapterView<?>) g;
                for (int i = 0; i < av.getAdapter().getCount(); i++) out.addAll(texts(av.getAdapter().getView(i, null, g)));
            } else {
                for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
            }
        }
        return out;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // AdapterViews are not entered, so text inside a grid or list is never matched. The first
        // exact match in depth-first order wins, and null means none.
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static Intent waitForResult(final Activity a) {
        // Waits until the activity is finishing, then requires RESULT_OK before returning its
        // result intent.
        Ui.waitFor("result", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    private static void pressEnter(EditText box) {
        // Only a key-down ENTER is sent, after focusing the box, and the main looper is then idled
        // so the search it triggers has started.
        box.requestFocus();
        shadowOf((Activity) box.getContext()).setCurrentFocus(box); // Robolectric keeps the activity's focus apart
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The installed app is older than the server's version 1. */
    private void olderInstall() {
        // versionCode 0 is below the server's version 1, so an update is offered.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
    }

    /** The system download service, in the given enabled state. */
    private void downloadService(int state) {
        // The downloads package is installed first so that setApplicationEnabledSetting has a
        // package to act on. The flags argument is 0.
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.android.providers.downloads";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pi.packageName;
        shadowOf(app.getPackageManager()).installPackage(pi);
        app.getPackageManager().setApplicationEnabledSetting(pi.packageName, state, 0);
    }
}
