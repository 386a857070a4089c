/*
 * Drives the user's service-requirement screens end to end against the Backend rule's server,
 * which starts each test from the seeded tasks. Helper steps open the publish form through the
 * service type list and the list screen on its first tab. They also find a status tab's list among
 * nested fragments and wait for reloads, task states or a started call. Each test acts on the
 * screens and then reads the server's records or request log to check what was sent. Tests that
 * change a task wait for the server record itself rather than for the screen.
 */
package com.yd.bangbendi.activity.user;

import static com.yd.bangbendi.activity.UserSteps.click;
import static com.yd.bangbendi.activity.UserSteps.next;
import static com.yd.bangbendi.activity.UserSteps.open;
import static com.yd.bangbendi.activity.UserSteps.row;
import static com.yd.bangbendi.activity.UserSteps.text;
import static com.yd.bangbendi.activity.UserSteps.toast;
import static com.yd.bangbendi.activity.UserSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.UserSteps;
import com.yd.bangbendi.fragment.user.UserHasDoneGrabOrderFragment;
import com.yd.bangbendi.fragment.user.UserIsFinishFragment;
import com.yd.bangbendi.fragment.user.UserIsGoingFragment;
import com.yd.bangbendi.fragment.user.UserNoGrabOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Service requirements, user side. Seed tasks of 张小明: 6503 not grabbed, 6501 with one
 * bid (江北店, 280), 6502 in progress with 东阳老街小吃, 6504 finished.
 */
@RunWith(RobolectricTestRunner.class)
public class RequirementJobsTest {
    /**
     * Each test gets its own Backend; the helpers below read its server's records ("tasks") and
     * its request log.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void user() {
        AppState.openRegion("金华-东阳");
        AppState.signInSeedUser();
    }

    /**
     * System properties are JVM-wide, so the fixed location set in publishRequirement is cleared
     * here or it would reach later tests.
     */
    @After
    public void noFix() {
        System.clearProperty("amap.location");
    }

    // ---- steps

    /** The publish form as the service type list opens it: 家政保洁 → 日常保洁. */
    private PublishRequirementActivity form() {
        SelectServiceTypeActivity types = open(new Intent(RuntimeEnvironment.getApplication(), SelectServiceTypeActivity.class));
        ListView list = (ListView) types.findViewById(R.id.lv_service_type);
        View first = row(list, 0);
        assertEquals("家政保洁", text(first, R.id.tv_item_title));
        click(first);
        // Clicking row 0 expands it; the first entry of its second-level grid is the subtype later
        // sent as sortid 501.
        click(row((AdapterView<?>) row(list, 0).findViewById(R.id.gb_second_level), 0));
        return open(next(types, PublishRequirementActivity.class));
    }

    /** My requirements, as the success page's "查看需求" opens it, once loaded (on its first tab). */
    private PublishRequirementListActivity myList() {
        PublishRequirementListActivity my = open(new Intent(RuntimeEnvironment.getApplication(), PublishRequirementListActivity.class));
        list(my, UserNoGrabOrderFragment.class);
        return my;
    }

    /** The list of a status tab (a child fragment somewhere under the screen), once it is shown. */
    private static ListView list(final FragmentActivity a, final Class<? extends Fragment> tab) {
        // A one-element array because the lambda cannot assign a captured local; it carries the
        // found fragment out of the wait.
        final Fragment[] f = {null};
        // Waits for both an added fragment of the tab's class and its view, since the view is
        // created after the fragment is added.
        Ui.waitFor(tab.getSimpleName(), () -> (f[0] = find(a.getSupportFragmentManager().getFragments(), tab)) != null
                && f[0].getView() != null);
        return (ListView) f[0].getView().findViewById(R.id.lv_list);
    }

    /**
     * Depth-first search through each added fragment's child managers; fragments not added are
     * neither matched nor descended into; an empty list gives null.
     */
    private static Fragment find(List<Fragment> fs, Class<? extends Fragment> c) {
        for (Fragment f : fs) {
            if (c.isInstance(f) && f.isAdded()) return f;
            Fragment in = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), c) : null;
            if (in != null) return in;
        }
        return null;
    }

    /** Waits until the list screen has loaded its n-th TASKLIST reply (it then shows its first tab again). */
    private void reloaded(final PublishRequirementListActivity my, final int n) {
        // Counts every request containing TASKLIST, so n counts loads since the screen opened: the
        // first load plus one per reload.
        Ui.waitFor("list load " + n, () -> {
            int loads = 0;
            for (String r : backend.server.requests()) if (r.contains("TASKLIST")) loads++;
            // The parent dialog still showing means the reply is not applied yet.
            return loads >= n && !my.getParentDialog().isShowing();
        });
    }

    private JsonObject task(String id) {
        // Linear search by id; null means the task is no longer on the server, which is how
        // deletion is checked.
        for (JsonObject t : backend.server.records("tasks")) if (t.get("id").getAsString().equals(id)) return t;
        return null;
    }

    private void waitState(final String id, final String state) {
        Ui.waitFor("task " + id + " state " + state, () -> task(id) != null && state.equals(task(id).get("state").getAsString()));
    }

    private static Intent call(Activity a) {
        // Pops the started Intent, so a later call() or getNextStartedActivity sees only what
        // comes after it.
        Ui.waitFor("call", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, i.getAction());
        return i;
    }

    // ---- jobs

    /** Pick a type, write the requirement with photo and location, publish; the success page recommends local merchants. */
    @Test
    public void publishRequirement() {
        System.setProperty("amap.location", "29.2895,120.2411");
        PublishRequirementActivity form = form();
        assertEquals("13800000001", text(form, R.id.et_phone));
        click(form, R.id.iv_photo);
        UserScreens.pickPicture(form);
        // the form keeps the uploaded picture's address once the upload's answer is in
        Ui.waitFor("photo uploaded", () -> {
            java.lang.reflect.Field f = PublishRequirementActivity.class.getDeclaredField("uploadimageurl");
            f.setAccessible(true);
            return f.get(form) != null && !f.get(form).toString().isEmpty();
        });
        type(form, R.id.et_input_content, "两室一厅日常保洁，需要带清洁工具");
        type(form, R.id.et_price, "200");
        type(form, R.id.et_contact, "张小明");
        type(form, R.id.et_user_input, "擦玻璃");
        click(form, R.id.rbt_go_shop);
        click(form, R.id.btn_commit);
        toast("发布成功");
        // The seeded tasks are also in this list, so the check relies on the new row sorting
        // first.
        JsonObject task = backend.server.records("tasks").get(0);   // the newest row comes first
        assertEquals("两室一厅日常保洁，需要带清洁工具", task.get("content").getAsString());
        assertEquals("501", task.get("sortid").getAsString());
        assertEquals("200", task.get("price").getAsString());
        assertEquals("到店服务", task.get("message").getAsString());
        assertTrue(task.get("tag").getAsString(), task.get("tag").getAsString().contains("擦玻璃"));
        assertEquals("120.2411|29.2895", task.get("map").getAsString());
        assertTrue(task.get("imgurl").getAsString().length() > 0);

        PublishRequireSuccessActivity done = open(next(form, PublishRequireSuccessActivity.class));
        ListView local = (ListView) done.findViewById(R.id.lv_pubsuc_local);
        String shop = text(row(local, 0), R.id.tv_title);
        assertTrue(shop.length() > 0);
        // The detail page's title must equal the tapped row's title, so the row and the page show
        // the same merchant.
        UserSteps.tapRow(local, 0);
        PubRecDetasilActivity shopPage = open(UserScreens.waitStarted(done, PubRecDetasilActivity.class));
        assertEquals(shop, text(shopPage, R.id.tv_title));

        click(done, R.id.rl_baidu);   // nearby search of the type on the Baidu map page
        Ui.waitFor("baidu page", () -> done.findViewById(R.id.wv_pubsuc_baidu) != null);
        String url = shadowOf((WebView) done.findViewById(R.id.wv_pubsuc_baidu)).getLastLoadedUrl();
        // The map URL ends with the first-level type (家政保洁), encoded, not the chosen subtype.
        assertTrue(url, url.startsWith("http://map.baidu.com/") && url.endsWith(Uri.encode("家政保洁")));
    }

    /** Checks: description of 10 to 500 characters, a numeric price, a contact and a phone; nothing is sent before. */
    @Test
    public void publishChecks() {
        // Each check is fixed before the next commit, so the toasts follow the form's order of
        // checks: description, price, number, contact, phone.
        PublishRequirementActivity form = form();
        int before = backend.server.records("tasks").size();
        type(form, R.id.et_input_content, "要保洁");
        click(form, R.id.btn_commit);
        toast("描述不能少于10个字哦o(*￣▽￣*)ブ");
        StringBuilder longText = new StringBuilder();
        // 510 characters are typed but the field keeps 500 and the counter reads 500/500, so the
        // length check passes and the price check is next.
        for (int i = 0; i < 510; i++) longText.append('字');
        type(form, R.id.et_input_content, longText.toString());
        assertEquals(500, text(form, R.id.et_input_content).length());
        assertEquals("500/500", text(form, R.id.tv_count));
        click(form, R.id.btn_commit);
        toast("请输入价格");
        type(form, R.id.et_price, "二百");
        click(form, R.id.btn_commit);
        toast("请输入合法的价钱");
        type(form, R.id.et_price, "200");
        type(form, R.id.et_contact, "");
        click(form, R.id.btn_commit);
        toast("请输入联系人以方便商家与您联系");
        type(form, R.id.et_contact, "张小明");
        // The phone is prefilled from the signed-in user, so it has to be cleared to reach this
        // check.
        type(form, R.id.et_phone, "");
        click(form, R.id.btn_commit);
        toast("请输入联系电话以方便商家与您联系");
        assertEquals(before, backend.server.records("tasks").size());
    }

    /** The category popup closes by cancel and by confirm. */
    @Test
    public void categoryPopupClosesByCancelAndConfirm() {
        PublishRequirementActivity form = form();
        // Reopens the popup for each button; getLatestPopupWindow returns the one just shown.
        for (int button : new int[]{R.id.tv_cancel, R.id.tv_true}) {
            click(form, R.id.ll_cat);
            PopupWindow cat = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(cat.isShowing());
            click(cat.getContentView().findViewById(button));
            assertFalse(cat.isShowing());
        }
    }

    /** The four status lists; delete a grabbed requirement, confirm an in-progress one done. */
    @Test
    public void myRequirements() {
        PublishRequirementListActivity my = myList();
        assertEquals("一室一厅搬到江北，有电梯。", text(row(list(my, UserNoGrabOrderFragment.class), 0), R.id.tv_content));

        // The grabbed tab holds 6501 with its one bid.
        click(my, R.id.tv_hasdonegraborder);
        ListView grabbed = list(my, UserHasDoneGrabOrderFragment.class);
        View bid = row(grabbed, 0);
        assertEquals("已有1家商户抢单", text(bid, R.id.tv_business_count));
        click(bid.findViewById(R.id.tv_cacel_order));
        // Waits for both the server deletion and the emptied adapter, so the reload that follows
        // is not mistaken for the deletion.
        Ui.waitFor("deleted", () -> task("6501") == null && grabbed.getAdapter().getCount() == 0);
        // After the reload the screen is back on its first tab, so the in-progress list has to be
        // selected again at 236.
        reloaded(my, 2);

        click(my, R.id.rl_orders);
        ListView going = list(my, UserIsGoingFragment.class);
        View run = row(going, 0);
        assertEquals("商家 |东阳老街小吃 13800000002", text(run, R.id.tv_business_info));
        click(run.findViewById(R.id.tv_commit));
        // Confirming completion moves 6502 to state "3"; the next reload is the third load.
        waitState("6502", "3");
        reloaded(my, 3);

        click(my, R.id.rl_orders);
        click(my, R.id.tv_isfinish);
        assertEquals("客厅空调不制冷。", text(row(list(my, UserIsFinishFragment.class), 0), R.id.tv_content));
    }

    /** Requirement detail: call the merchant and confirm it finished; cancel one nobody grabbed; the older detail dials the buyer's phone. */
    @Test
    public void requirementDetail() {
        // With the permission granted the tap dials at once; callPermissionRefused covers the
        // request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        PublishRequirementListActivity my = myList();
        click(my, R.id.rl_orders);
        click(row(list(my, UserIsGoingFragment.class), 0));
        // The Intent is kept so its "data" extra can be passed as mDatas to the older detail
        // screen at 269.
        Intent opened = next(my, UserPublishWaitGrabDetailActivity.class);
        UserPublishWaitGrabDetailActivity detail = open(opened);
        assertEquals("东阳老街小吃", text(detail, R.id.tv_businessname));
        assertEquals("￥150元", text(detail, R.id.tv_businessprice));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_ordering).getVisibility());
        click(detail, R.id.rl_telephone_contact);
        assertEquals("tel:13800000002", call(detail).getDataString());
        // Confirming here finishes 6502 (state "3") and returns to the list screen.
        click(detail, R.id.rl_confirm);
        toast("商家确认成功");
        waitState("6502", "3");
        next(detail, PublishRequirementListActivity.class);

        Intent older = new Intent(RuntimeEnvironment.getApplication(), PublishRequirementListDetailActivity.class)
                .putExtra("tag", 1).putExtra("mDatas", opened.getSerializableExtra("data"));
        PublishRequirementListDetailActivity oldDetail = open(older);
        assertEquals("订单编号20240606090000042", text(oldDetail, R.id.tv_ordernum));
        click(oldDetail, R.id.rl_noorders);
        // This screen dials 13800000001, the signed-in user's own phone, not the merchant's
        // 13800000002.
        assertEquals("tel:13800000001", call(oldDetail).getDataString());

        PublishRequirementListActivity again = myList();
        click(row(list(again, UserNoGrabOrderFragment.class), 0));
        UserPublishWaitGrabDetailActivity waiting = open(next(again, UserPublishWaitGrabDetailActivity.class));
        // 6503 has no bids, so the select-business button is hidden and only cancelling is
        // offered.
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_bottom_select_business).getVisibility());
        click(waiting, R.id.tv_bottom_cancel_order);
        toast("删除成功");
        assertNull(task("6503"));
    }

    /** Check: a refused call permission gives "已经禁止获取电话权限" and no call. */
    @Test
    public void callPermissionRefused() {
        PublishRequirementListActivity my = myList();
        click(my, R.id.rl_orders);
        click(row(list(my, UserIsGoingFragment.class), 0));
        UserPublishWaitGrabDetailActivity detail = open(next(my, UserPublishWaitGrabDetailActivity.class));
        click(detail, R.id.rl_telephone_contact);
        // No permission was granted, so the tap requests CALL_PHONE instead of calling.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        // Feeds the denial back with the request's own code, so the activity matches it to its
        // request.
        detail.onRequestPermissionsResult(shadowOf(detail).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("已经禁止获取电话权限", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(detail).getNextStartedActivity();
        // Another activity may have started; only a call Intent fails the test.
        assertFalse(started != null && Intent.ACTION_CALL.equals(started.getAction()));
    }

    /** Choose one of the bidding merchants and pay; unpaid nothing is chosen, paid the merchant is chosen and "choose success" shows. */
    @Test
    public void chooseMerchantAndPay() {
        PublishRequirementListActivity my = myList();
        click(my, R.id.tv_hasdonegraborder);
        click(row(list(my, UserHasDoneGrabOrderFragment.class), 0));
        UserPublishWaitGrabDetailActivity detail = open(next(my, UserPublishWaitGrabDetailActivity.class));
        click(detail, R.id.tv_bottom_select_business);
        ChooseGrabOrderCompanyActivity choose = open(next(detail, ChooseGrabOrderCompanyActivity.class));
        View company = row((ListView) choose.findViewById(R.id.lv_list), 0);
        assertEquals("商家:东阳老街小吃（江北店）", text(company, R.id.tv_company_name));
        // The company phone is shown masked.
        assertEquals("电话:138*****007", text(company, R.id.tv_company_phone));
        click(company);
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        // The pay amount is the merchant's bid of 280, with two decimals.
        assertEquals("￥280.00", text(pay.getContentView(), R.id.tv_pay_money));
        // No pay result status is set yet, so payment fails: the popup stays and 6501 keeps state
        // "0" with no cid.
        click(pay.getContentView().findViewById(R.id.btn_pay));
        toast("支付失败");
        assertTrue(pay.isShowing());
        assertEquals("0", task("6501").get("state").getAsString());
        assertEquals("", task("6501").get("cid").getAsString());

        // With the result status 9000 the same tap succeeds: 6501 moves to state "1" and gets the
        // merchant's cid 2005.
        com.alipay.sdk.app.PayTask.setStandInResultStatus("9000");
        click(pay.getContentView().findViewById(R.id.btn_pay));
        waitState("6501", "1");
        assertEquals("2005", task("6501").get("cid").getAsString());
        // Success is a new popup; the wait holds until the latest popup is the one with
        // iv_see_order.
        Ui.waitFor("choose success", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.iv_see_order) != null);
    }
}
