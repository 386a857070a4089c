/*
 * Robolectric tests that drive the merchant centre's shop screens through the MerchantMode helpers
 * against the server of the Backend rule. Each test logs a shop in, opens a screen from the
 * centre, types and clicks, and then checks one of two things: the toasts that the input checks
 * raise, or the records and stored login that a successful action leaves behind. The helpers shop,
 * service and stored read the server's "companies" and "payments" tables and the BusinessLoginBean
 * kept in MySharedData. The choose helper runs a picker that was started for a result and hands
 * its answer back to the form that started it. The geocode system property that certifyShop sets
 * is cleared after every test.
 */
package com.yd.bangbendi.activity.business;

import static com.yd.bangbendi.fragment.user.MerchantMode.click;
import static com.yd.bangbendi.fragment.user.MerchantMode.next;
import static com.yd.bangbendi.fragment.user.MerchantMode.pickPicture;
import static com.yd.bangbendi.fragment.user.MerchantMode.popup;
import static com.yd.bangbendi.fragment.user.MerchantMode.text;
import static com.yd.bangbendi.fragment.user.MerchantMode.toast;
import static com.yd.bangbendi.fragment.user.MerchantMode.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Enum.ELogin;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.fragment.business.SelectRegionOrCatFragment;
import com.yd.bangbendi.fragment.user.MerchantMode;
import com.yd.bangbendi.fragment.user.UserFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import utils.MySharedData;

/** Merchant centre, shop: certification, VIP order, profile, settings, password, logo. */
@RunWith(RobolectricTestRunner.class)
public class MerchantShopJobsTest {
    /**
     * The certification address. It is both typed into the form and used as the suffix of the
     * geocode property key, so the typed text and the key stay in step only while both use this
     * constant.
     */
    private static final String ADDRESS = "东阳市吴宁街道艺海路66号";

    /**
     * JUnit makes a new test-class instance for each test method, so every test gets its own
     * Backend and its own server records and request log.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Only certifyShop sets this property, but clearing it after every test keeps its answer from
     * reaching lookups in later tests in the same JVM. Clearing a property that was never set does
     * nothing.
     */
    @After
    public void clearGeocode() {
        System.clearProperty("amap.geocode." + ADDRESS);
    }

    /**
     * Scans "companies" by the string value of companyid, such as "2001" (the login names are
     * "shop001" and similar). It throws instead of returning null, so a missing shop fails with
     * its id rather than with a NullPointerException later.
     */
    private JsonObject shop(String id) {
        for (JsonObject c : backend.server.records("companies")) {
            if (c.get("companyid").getAsString().equals(id)) return c;
        }
        throw new AssertionError("no shop " + id);
    }

    /**
     * Returns the first payments record whose kind is "service". The has check skips records
     * without a kind, where get would give null. It returns null while no order exists, and
     * orderVipService polls on that.
     */
    private JsonObject service() {
        for (JsonObject p : backend.server.records("payments")) {
            if (p.has("kind") && p.get("kind").getAsString().equals("service")) return p;
        }
        return null;
    }

    /**
     * Reads the merchant bean back from shared data through the application context. Assertions
     * therefore see what the screens persisted, not any state an activity holds in memory.
     */
    private static BusinessLoginBean stored() {
        return MySharedData.getAllDate(RuntimeEnvironment.getApplication(), new BusinessLoginBean());
    }

    /** Opens a picker the screen started for a result, lets the user choose in it, and brings its answer back. */
    private static void choose(Activity a, int clickId, java.util.function.Consumer<Activity> chooser) {
        click(a, clickId);
        // Takes the request the click started, together with its request code, so the answer at
        // the end matches the form's own request.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // The picker is built from the exact intent the form started, so it receives the same
        // extras (for example, region or category mode).
        final Activity picker = Robolectric.buildActivity(GroupFragmentActivity.class, r.intent).setup().get();
        chooser.accept(picker);
        // The picker answers by finishing. Waiting for isFinishing ensures its result code and
        // result intent are set before they are read on the next line.
        Ui.waitFor("picker answer", picker::isFinishing);
        shadowOf(a).receiveResult(r.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * The cast holds for the lv_left and lv_right ids used here; for any other view type it would
     * throw ClassCastException.
     */
    private static ListView list(Activity a, int id) {
        return (ListView) a.findViewById(id);
    }

    /** An uncertified shop fills the certification form; the backend stores it certified. */
    @Test
    public void certifyShop() {
        // Gives the geocoder an answer for ADDRESS. The first number of the pair is what reaches
        // the server as map_x, which is checked further down.
        System.setProperty("amap.geocode." + ADDRESS, "29.2801,120.2398");
        MerchantMode m = MerchantMode.open("shop002", "123456");
        // The centre row leads to different screens by certification state. The uncertified
        // shop002 gets StoreCertificationActivity here, while the certified shop001 gets
        // CertificationAuditActivity in certificationPendingNotice.
        StoreCertificationActivity store = m.open(R.id.ll_authentication, StoreCertificationActivity.class);
        click(store, R.id.btn_certification_submission);
        AuthenticationActivity form = next(store, AuthenticationActivity.class);

        type(form, R.id.edt_shop_name, "吴宁鲜花坊");
        type(form, R.id.edt_name, "王芳");
        type(form, R.id.edt_contact_number, "13800000003");
        type(form, R.id.edt_store_address, ADDRESS);
        // Builds the first row of the right list through its adapter and clicks that row view,
        // which is where the picker answers. The category "11" checked later comes from this row.
        choose(form, R.id.ll_industry_categories, picker -> {
            Ui.waitFor("categories", () -> list(picker, R.id.lv_right).getAdapter() != null);
            ListView right = list(picker, R.id.lv_right);
            right.getAdapter().getView(0, null, right).performClick();
        });
        // Takes the second street of the right list. The label check below strips the city prefix,
        // so only the area and street parts are compared.
        choose(form, R.id.ll_region_selection, picker -> {
            Ui.waitFor("regions", () -> list(picker, R.id.lv_right).getAdapter() != null);
            MerchantMode.clickItem(list(picker, R.id.lv_right), 1);
        });
        assertEquals("吴宁街道-艺海路", text(form, R.id.tv_region_selection).replace("东阳-", ""));
        type(form, R.id.edt_id_card, "11010519491231002X");
        // The upload button and pickPicture together choose the front ID photo. The wait that
        // follows holds back the submission until the upload has answered.
        click(form, R.id.btn_ic_card_up);
        pickPicture(form);
        // the form clears the placeholder behind the ID photo once the upload's answer is in
        Ui.waitFor("ID photo uploaded", () -> form.findViewById(R.id.img_id_card_up).getBackground() == null);

        click(form, R.id.btn_certification_submission);
        // Polls the server record, because the submission returns asynchronously. The state goes
        // from "0" to "1" once the certification is stored.
        Ui.waitFor("certified", () -> shop("2002").get("state").getAsString().equals("1"));
        toast("保存成功");
        // a second later the presenter logs the shop in again with the stored account
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The split yields more than two pieces only when "life_login.json" occurs at least twice
        // in the request log: once for the session's own login and once for the re-login. Two
        // occurrences give three pieces.
        Ui.waitFor("login after submit", () -> backend.server.requests().toString().split("life_login.json").length > 2);
        JsonObject c = shop("2002");
        assertEquals("11010519491231002X", c.get("card").getAsString());
        assertEquals("11", c.get("cat").getAsString());
        assertEquals("29.2801", c.get("map_x").getAsString());
        assertTrue(c.get("cardimg").getAsString().length() > 0);
        Ui.waitFor("form closed", form::isFinishing);
        // The stored bean shows state 1 only after the re-login has written fresh account data, so
        // this check depends on the wait above.
        assertEquals(1, stored().getState());
    }

    /** Check: the form's region picker in a region with one area (森林湖美国): the area lists its streets, a street is the answer. */
    @Test
    public void regionPickerWithOneArea() {
        // Switches the app to a region whose area list has a single entry. This is the case under
        // test.
        AppState.openRegion("森林湖美国");
        // Builds the bundle and intent with the same keys the form uses, so the picker opens in
        // region mode exactly as it does from the form.
        android.os.Bundle type = new android.os.Bundle();
        type.putInt(SelectRegionOrCatFragment.TYPE_KEY, SelectRegionOrCatFragment.REGION);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GroupFragmentActivity.class)
                .putExtra("fg_name", SelectRegionOrCatFragment.class.getName()).putExtra("budle", type);   // as the form opens it
        Activity picker = Robolectric.buildActivity(GroupFragmentActivity.class, i).setup().get();
        Ui.waitFor("areas", () -> list(picker, R.id.lv_left).getAdapter() != null);
        // Clicking an area only fills the right list with its streets. That is why the picker must
        // still be open right after.
        MerchantMode.clickItem(list(picker, R.id.lv_left), 0);
        assertFalse(picker.isFinishing());
        MerchantMode.clickItem(list(picker, R.id.lv_right), 0);
        // The answer joins region, area and street with "-".
        assertEquals("森林湖美国-Forest Lake-华人街", shadowOf(picker).getResultIntent().getStringExtra("region"));
    }

    /** Input checks, in the form's order: shop name, real name, 11-digit phone, address, category, region, ID number, front ID photo. */
    @Test
    public void certificationChecks() {
        MerchantMode m = MerchantMode.open("shop002", "123456");
        StoreCertificationActivity store = m.open(R.id.ll_authentication, StoreCertificationActivity.class);
        click(store, R.id.btn_certification_submission);
        AuthenticationActivity form = next(store, AuthenticationActivity.class);
        // Each row holds a field id name (or null for none), the text to type, and the toast
        // expected on the next submit. Every row fixes the check the previous row tripped, so the
        // form's order of checks is tested. The ten-digit phone row proves that a near-miss number
        // is still refused.
        String[][] steps = {
                {null, null, "请输入店铺名称"},
                {"edt_shop_name", "吴宁鲜花坊", "请输入真实姓名"},
                {"edt_name", "王芳", "请输入11位联系电话"},
                {"edt_contact_number", "1380000000", "请输入11位联系电话"},
                {"edt_contact_number", "13800000003", "请输入店铺地址"},
                {"edt_store_address", ADDRESS, "请选择行业分类"},
        };
        for (String[] step : steps) {
            // Resolves the id by its resource name, so the table can hold plain strings instead of
            // R constants.
            if (step[0] != null) type(form, form.getResources().getIdentifier(step[0], "id", form.getPackageName()), step[1]);
            click(form, R.id.btn_certification_submission);
            toast(step[2]);
        }
        choose(form, R.id.ll_industry_categories, picker -> {
            Ui.waitFor("categories", () -> list(picker, R.id.lv_right).getAdapter() != null);
            ListView right = list(picker, R.id.lv_right);
            right.getAdapter().getView(0, null, right).performClick();
        });
        click(form, R.id.btn_certification_submission);
        // The region check comes only after a category has been chosen, following the form's
        // order.
        toast(form.getString(R.string.please_select_region));
        choose(form, R.id.ll_region_selection, picker -> {
            Ui.waitFor("regions", () -> list(picker, R.id.lv_right).getAdapter() != null);
            MerchantMode.clickItem(list(picker, R.id.lv_right), 1);
        });
        type(form, R.id.edt_id_card, "110105194912310021");   // wrong check digit
        click(form, R.id.btn_certification_submission);
        toast(form.getString(R.string.please_input_id_card));
        type(form, R.id.edt_id_card, "11010519491231002X");
        click(form, R.id.btn_certification_submission);
        toast(form.getString(R.string.please_upload_id_card));
        // Any failing check keeps the form from sending its submit request at all. So the state
        // stays "0", and life_info.json never appears in the request log.
        assertEquals("0", shop("2002").get("state").getAsString());
        assertTrue(!backend.server.requests().toString().contains("life_info.json"));
    }

    /** A certified shop sees the audit notice. */
    @Test
    public void certificationPendingNotice() {
        // shop001 is already certified, so the authentication row opens the audit notice instead
        // of the form.
        MerchantMode m = MerchantMode.open("shop001", "123456");
        CertificationAuditActivity audit = m.open(R.id.ll_authentication, CertificationAuditActivity.class);
        assertEquals("认证资质审核", text(audit, R.id.tv_title));
        // The return button only finishes the notice; no other screen is started.
        click(audit, R.id.btn_return_business_center);
        assertTrue(audit.isFinishing());
    }

    /** Order a VIP tier; the order is made and the payment stand-in answers unpaid, so the term stays. */
    @Test
    public void orderVipService() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        JoinBusinessActivity join = m.open(R.id.ll_ordered, JoinBusinessActivity.class);
        // The tier prices load asynchronously, so the test waits for the one-year text before
        // reading any price.
        Ui.waitFor("tiers", () -> text(join, R.id.one_year).length() > 0);
        assertEquals("¥899元", text(join, R.id.three_rmb));
        // rl_rd_3 selects the 899 tier checked above, and state_im ticks the agreement. Without
        // the tick, next is refused, as orderNeedsAgreement shows.
        click(join, R.id.rl_rd_3);
        click(join, R.id.state_im);
        click(join, R.id.next);
        ConfirmationActivity confirm = next(join, ConfirmationActivity.class);
        assertEquals("年度版", text(confirm, R.id.tv_server_type));
        assertEquals("东阳老街小吃", text(confirm, R.id.tv_shop_name));
        assertEquals("￥899元", text(confirm, R.id.tv_total_price));

        click(confirm, R.id.btn_next);
        // The order record appears only after the confirm screen's request has answered.
        Ui.waitFor("order", () -> service() != null);
        JsonObject order = service();
        assertEquals("899", order.get("Money").getAsString());
        // The annual tier is ordered as 365 service days at a price of 899.
        assertEquals("365", order.get("service_day").getAsString());
        // The payment reports failure, so the order keeps state "0", the shop's expiry date stays
        // as seeded, and the confirm screen starts nothing.
        toast(RuntimeEnvironment.getApplication().getString(R.string.pay_for_fail));
        assertEquals("0", order.get("state").getAsString());
        assertEquals("2027-12-31", shop("2001").get("vipexpiredate").getAsString());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    /** Paid: the paid notice extends the term and the order goes back to the merchant centre (Tab5) showing it. */
    @Test
    public void paidVipOrderExtendsTheTerm() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        JoinBusinessActivity join = m.open(R.id.ll_ordered, JoinBusinessActivity.class);
        Ui.waitFor("tiers", () -> text(join, R.id.one_year).length() > 0);
        click(join, R.id.rl_rd_3);
        click(join, R.id.state_im);
        click(join, R.id.next);
        ConfirmationActivity confirm = next(join, ConfirmationActivity.class);
        // Sets the result status that PayTask reports back, so this order is treated as paid.
        com.alipay.sdk.app.PayTask.setStandInResultStatus("9000");
        click(confirm, R.id.btn_next);
        // The expected term is today plus 365 days, in the server's yyyy-MM-dd form. The L suffix
        // keeps the product in long: 365 × 86,400,000 = 31,536,000,000, which is beyond the int
        // range.
        String term = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 365 * 86400000L));
        Ui.waitFor("term extended", () -> term.equals(shop("2001").get("vipexpiredate").getAsString()));
        Intent back = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Starts MainActivity from the exact intent the confirm screen sent, to prove that the
        // centre it opens shows the new term.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        Ui.waitFor("centre with the new term", () -> main.findViewById(R.id.time) != null
                && term.equals(text(main, R.id.time)));
    }

    /** Input check: without the agreement ticked the order does not go on. */
    @Test
    public void orderNeedsAgreement() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        JoinBusinessActivity join = m.open(R.id.ll_ordered, JoinBusinessActivity.class);
        Ui.waitFor("tiers", () -> text(join, R.id.one_year).length() > 0);
        // With the agreement unticked, next only shows the toast.
        click(join, R.id.next);
        toast("请阅读并同意《启明星代理销售和结算协议》");
        // Two taps tick the agreement and untick it again, so next still starts nothing.
        click(join, R.id.state_im);
        click(join, R.id.state_im);
        click(join, R.id.next);
        assertNull(shadowOf(join).getNextStartedActivity());
    }

    /** Edit the profile and the location; the backend and the stored merchant get the new values. */
    @Test
    public void editShopProfile() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        BusinessUpdateActivity edit = m.open(R.id.business_introduction, BusinessUpdateActivity.class);
        // The form opens filled from the stored merchant, which is why the current real name is
        // already shown.
        assertEquals("李华", text(edit, R.id.et_truename));
        type(edit, R.id.et_truename, "李华明");
        type(edit, R.id.et_email, "lihua@example.com");
        click(edit, R.id.img_map);
        // Answers the map request as the map screen would: shop_position holds two doubles and
        // shop_address holds the text address.
        MerchantMode.answer(edit, Activity.RESULT_OK, new Intent()
                .putExtra("shop_position", new double[]{29.29, 120.25}).putExtra("shop_address", "东阳市吴宁街道老街20号"));
        assertEquals("东阳市吴宁街道老街20号", text(edit, R.id.tv_adress));
        // The title-bar button saves, and the screen finishes once the save has answered.
        click(edit, R.id.ll_title_right);
        Ui.waitFor("saved", edit::isFinishing);
        JsonObject c = shop("2001");
        assertEquals("李华明", c.get("truename").getAsString());
        assertEquals("lihua@example.com", c.get("email").getAsString());
        assertEquals("东阳市吴宁街道老街20号", c.get("address").getAsString());
        // map_x comes from the first element of shop_position.
        assertEquals("29.29", c.get("map_x").getAsString());
        assertEquals("李华明", stored().getTruename());
    }

    /** Input check: a phone shorter than 6 characters is refused. */
    @Test
    public void profileRefusesShortPhone() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        BusinessUpdateActivity edit = m.open(R.id.business_introduction, BusinessUpdateActivity.class);
        // Five characters is one below the six-character minimum. The telno record keeps its old
        // value.
        type(edit, R.id.et_telno, "12345");
        click(edit, R.id.ll_title_right);
        toast("电话号码不能低于6位哦！");
        assertEquals("13800000002", shop("2001").get("telno").getAsString());
    }

    /** Settings offer switching account (login) and signing out, which brings Tab5 back to the user centre. */
    @Test
    public void settingsSwitchAccountAndSignOut() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        // Keeps the intent that the settings icon started, so the settings result can be delivered
        // against that same request below.
        Intent setIntent = m.click(R.id.img_title_chat);
        BusinessSetActivity set = MerchantMode.start(setIntent, BusinessSetActivity.class);
        // Switching account opens the login screen.
        click(set, R.id.cancellation);
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        // Signing out finishes settings with ELogin.EXIT and clears the stored uuid.
        click(set, R.id.exit);
        assertTrue(set.isFinishing());
        assertEquals(ELogin.EXIT, shadowOf(set).getResultIntent().getSerializableExtra("login"));
        assertTrue(stored().getUuid().isEmpty());
        // Delivers the sign-out result to the centre. The wait that follows then finds a
        // UserFragment among its fragments.
        shadowOf(m.main.get()).receiveResult(setIntent, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        Ui.waitFor("user centre", () -> {
            for (android.support.v4.app.Fragment f : m.main.get().getSupportFragmentManager().getFragments())
                if (f instanceof UserFragment) return true;
            return false;
        });
        // The login type flips to "USER" once the user centre has taken over.
        assertEquals("USER", MySharedData.sharedata_ReadString(m.main.get(), "login_type"));
    }

    /** Change the password from the add-popup; the new one is stored and the login opens. */
    @Test
    public void changePassword() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        // The add icon opens a popup, and its change-password row starts the password screen.
        m.click(R.id.img_title_add);
        popup().getContentView().findViewById(R.id.rl_modifypsw).performClick();
        BusinessUpdatePwdActivity pwd = next(m.main.get(), BusinessUpdatePwdActivity.class);
        type(pwd, R.id.pd_old, "123456");
        type(pwd, R.id.et_newpassword, "654321");
        type(pwd, R.id.pd_confirm, "654321");
        click(pwd, R.id.btn_login);
        // peekNextStartedActivity does not consume the intent, so the get on the next line still
        // sees it.
        Ui.waitFor("login opened", () -> shadowOf(pwd).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
        assertEquals("654321", shop("2001").get("password").getAsString());
    }

    /** Input checks: empty old, empty new, a confirmation that differs, a wrong old password. */
    @Test
    public void passwordChecks() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        m.click(R.id.img_title_add);
        popup().getContentView().findViewById(R.id.rl_modifypsw).performClick();
        BusinessUpdatePwdActivity pwd = next(m.main.get(), BusinessUpdatePwdActivity.class);
        // Each click trips exactly one check, in this order: empty old password, empty new
        // password, mismatched confirmation, wrong old password.
        click(pwd, R.id.btn_login);
        toast("请输入原始密码");
        type(pwd, R.id.pd_old, "123456");
        click(pwd, R.id.btn_login);
        toast("请输入新密码");
        type(pwd, R.id.et_newpassword, "654321");
        type(pwd, R.id.pd_confirm, "654322");
        click(pwd, R.id.btn_login);
        toast("两次密码输入不一致请重新输入");
        // Fixes the confirmation and makes the old password wrong, so only the last check can
        // fail. The server's password stays "123456".
        type(pwd, R.id.pd_old, "000000");
        type(pwd, R.id.pd_confirm, "654321");
        click(pwd, R.id.btn_login);
        toast("原密码错误");
        assertEquals("123456", shop("2001").get("password").getAsString());
    }

    /** Set the shop logo from the logo popup; the backend keeps the picture and the centre shows it. */
    @Test
    public void setShopLogo() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        // Tapping the top image opens the logo popup, and its logo row starts BusinessInsertImg.
        m.click(R.id.top_img);
        popup().getContentView().findViewById(R.id.tv_business_logo).performClick();
        // The intent is kept so that the logo result can be delivered to the centre against it
        // further down.
        Intent logoIntent = shadowOf(m.main.get()).getNextStartedActivity();
        BusinessInsertImg logo = MerchantMode.start(logoIntent, BusinessInsertImg.class);
        click(logo, R.id.img_add);
        pickPicture(logo);
        Ui.waitFor("logo saved", logo::isFinishing);
        Intent result = shadowOf(logo).getResultIntent();
        // The result carries a pics count of 2 and the uploaded picture's URL in img_path.
        assertEquals(2, result.getIntExtra("pics", 0));
        String url = result.getStringExtra("img_path");
        boolean kept = false;
        // The |= keeps kept true once any photo record matches both this company and the returned
        // URL.
        for (JsonObject p : backend.server.records("photos"))
            kept |= p.get("companyid").getAsString().equals("2001") && p.get("imgurl").getAsString().equals(url);
        assertTrue(kept);

        // Once the centre has received the result, the stored bean holds the new imgurl, and the
        // uuid is unchanged.
        shadowOf(m.main.get()).receiveResult(logoIntent, Activity.RESULT_OK, result);
        assertEquals(url, stored().getImgurl());
        assertEquals("u2001a9c4e1", stored().getUuid());
    }
}
