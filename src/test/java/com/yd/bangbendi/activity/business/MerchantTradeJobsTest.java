/*
 * Robolectric tests of the merchant centre's trade screens, run against the server of the Backend
 * rule. They cover referrals, customers, push messages, stock records, the shop list and switching
 * between shops, collecting money by WeChat or Alipay, the receipt log and withdrawal. The helpers
 * list, adapter, waitCount, row and rowText reach through pull-to-refresh wrappers and header
 * adapters, so row checks see only data rows. answerFrom and choose hand a started screen's result
 * back to its caller, and confirm presses the positive button of the latest dialog. The After hook
 * resets the WeChat pay result and the geocode property, because both hold across tests.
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
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.Enum.EShop;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MerchantCenter.EnteringGoodsActivity;
import com.yd.bangbendi.activity.wallet.RechargeSuccessActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.activity.wallet.WithdrawalsSuccessActivity;
import com.yd.bangbendi.fragment.user.MerchantMode;
import com.yd.bangbendi.service.MyReceiver;
import com.yd.bangbendi.wechatpayinfos.WeChatPayManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.onekeyshare.OnekeyShare;

import utils.MySharedData;

/** Merchant centre: referrals, customers, push, stock, shops, collecting payments, receipts, withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTradeJobsTest {
    /**
     * The address for the shop added in shopManagementAddShop. It also serves as the suffix of the
     * geocode property key.
     */
    private static final String ADDRESS = "东阳市吴宁街道振兴路8号";

    @Rule
    public Backend backend = new Backend();

    /**
     * Both values are static or system-wide, so a test that sets them would otherwise change what
     * later tests see.
     */
    @After
    public void reset() {
        WeChatPayManager.setStandInPayResult(null);
        System.clearProperty("amap.geocode." + ADDRESS);
    }

    /**
     * Returns every record of the table whose field equals the value as a string. Records without
     * the field are skipped. The list is empty when nothing matches, so a later get(0) fails with
     * IndexOutOfBoundsException.
     */
    private List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : backend.server.records(table)) {
            if (r.has(key) && r.get(key).getAsString().equals(value)) out.add(r);
        }
        return out;
    }

    /** The list view of an id, also inside a pull-to-refresh wrapper. */
    private static AdapterView<?> list(Activity a, int listId) {
        View v = a.findViewById(listId);
        // PullToRefreshBase wraps the real AdapterView, and getRefreshableView returns that inner
        // list. Other views are cast as they are.
        return v instanceof PullToRefreshBase ? (AdapterView<?>) ((PullToRefreshBase<?>) v).getRefreshableView() : (AdapterView<?>) v;
    }

    /** The list's own adapter (without the header and footer rows a wrapper adds). */
    private static Adapter adapter(Activity a, int listId) {
        Adapter ad = list(a, listId).getAdapter();
        // Unwraps HeaderViewListAdapter so counts and positions exclude header and footer rows. A
        // list with one header and one data row counts 2 through the wrapper but 1 here.
        return ad instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) ad).getWrappedAdapter() : ad;
    }

    /**
     * Waits for an exact count. A null adapter counts as not ready, and a count above n keeps
     * waiting just as one below does.
     */
    private static void waitCount(final Activity a, final int listId, final int n) {
        Ui.waitFor(n + " rows", () -> {
            Adapter ad = adapter(a, listId);
            return ad != null && ad.getCount() == n;
        });
    }

    /** The row view the list's adapter shows at a position. */
    private static View row(Activity a, int listId, int position) {
        // Builds a fresh row view with no view to reuse. Clicks on views inside it reach the
        // listeners the adapter sets on them, not the list's item click.
        return adapter(a, listId).getView(position, null, list(a, listId));
    }

    private static String rowText(Activity a, int listId, int position, int viewId) {
        return ((TextView) row(a, listId, position).findViewById(viewId)).getText().toString();
    }

    /** Hands the answer of a screen started for a result back to the one that started it. */
    private static void answerFrom(Activity caller, Intent started, Activity callee) {
        // Passes the original intent so the caller's onActivityResult matches the request code.
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        Ui.waitFor("idle", () -> true);
    }

    private static void confirm() {
        // Only the latest dialog is pressed. If none has been shown, getLatestAlertDialog gives
        // null and the next line throws.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitFor("idle", () -> true);
    }

    // ---- referrals

    /** The shops this shop brought in, with the money earned, and the invitation shared. */
    @Test
    public void referredMerchantsAndInvite() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        BusinessMyreferrals refs = m.open(R.id.ll_my_referrals, BusinessMyreferrals.class);
        // shop001 has one referred shop, whose certification state is shown in the row and whose
        // earnings make up the total below.
        waitCount(refs, R.id.lv_business, 1);
        assertEquals("东阳老街小吃（江北店）", rowText(refs, R.id.lv_business, 0, R.id.tv_name));
        assertEquals("已认证", rowText(refs, R.id.lv_business, 0, R.id.tv_status));
        assertEquals("￥20元", text(refs, R.id.totalmoney));

        // Remembers the last shown share so the wait can tell a new share apart by identity, even
        // if its contents are the same.
        final OnekeyShare before = OnekeyShare.getLastShown();
        click(refs, R.id.ll_title_right);
        Ui.waitFor("invitation shared", () -> OnekeyShare.getLastShown() != before);
        // The shared link carries the company id 2001.
        assertEquals("http://www.share.example/H5WAP/portal/shop.php?id=2001", OnekeyShare.getLastShown().getShareParams().get("url"));
    }

    /** Input check: a shop whose certification is still being audited gets the audit notice instead of the invitation. */
    @Test
    public void inviteWaitsForAudit() {
        // Submits shop002's certification straight to the server before login, so the shop is in
        // the audit state when its centre opens.
        MerchantMode.call("life_info.json?uuid=u2002a9c4e1&card=110105194912310029");   // shop002 submitted, state 1
        MerchantMode m = MerchantMode.open("shop002", "123456");
        BusinessMyreferrals refs = m.open(R.id.ll_my_referrals, BusinessMyreferrals.class);
        click(refs, R.id.ll_title_right);
        // next checks that the audit notice is started instead of a share.
        next(refs, CertificationAuditActivity.class);
    }

    /** The back button of a shop still being audited only closes the screen. */
    @Test
    public void backClosesReferrals() {
        MerchantMode.call("life_info.json?uuid=u2002a9c4e1&card=110105194912310029");   // shop002 submitted, state 1
        MerchantMode m = MerchantMode.open("shop002", "123456");
        BusinessMyreferrals refs = m.open(R.id.ll_my_referrals, BusinessMyreferrals.class);
        click(refs, R.id.ll_title_left);
        assertTrue(refs.isFinishing());
        // Closing from the back button starts no other screen.
        assertTrue(shadowOf(refs).getNextStartedActivity() == null);
    }

    // ---- customers

    /** Customers are listed, one is added, one edited and one deleted. */
    @Test
    public void manageCustomers() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        CustomerManageActivity list = m.open(R.id.rl_customer_manage, CustomerManageActivity.class);
        waitCount(list, R.id.lv_manage, 1);
        assertEquals("赵先生", rowText(list, R.id.lv_manage, 0, R.id.tv_name));

        click(list, R.id.ll_chat);
        // The add screen is started for a result, so its answer can be handed back and the list
        // reloaded.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        BusinessPersonInfoActivity form = MerchantMode.start(add.intent, BusinessPersonInfoActivity.class);
        type(form, R.id.edt_business_name, "钱女士");
        type(form, R.id.edt_tel, "13800000012");
        type(form, R.id.edt_business_gongsiname, "东阳花木公司");
        click(form, R.id.btn_commit);
        Ui.waitFor("added", form::isFinishing);
        // After the answer arrives, the list reloads to two rows.
        answerFrom(list, add.intent, form);
        waitCount(list, R.id.lv_manage, 2);
        assertEquals("东阳花木公司", rows("customers", "name", "钱女士").get(0).get("companyname").getAsString());

        // Opens the detail of row 1 and then reads its name from the form, so the test does not
        // rely on which customer sits at that position.
        row(list, R.id.lv_manage, 1).findViewById(R.id.tv_detail).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        BusinessPersonInfoActivity detail = MerchantMode.start(edit.intent, BusinessPersonInfoActivity.class);
        Ui.waitFor("customer", () -> text(detail, R.id.edt_tel).length() > 0);
        String name = text(detail, R.id.edt_business_name);
        // tv_updata switches the detail form into edit mode before the phone is typed.
        click(detail, R.id.tv_updata);
        type(detail, R.id.edt_tel, "13900000000");
        click(detail, R.id.btn_commit);
        Ui.waitFor("edited", detail::isFinishing);
        answerFrom(list, edit.intent, detail);
        assertEquals("13900000000", rows("customers", "name", name).get(0).get("mobile").getAsString());
        assertEquals("1", rows("customers", "name", name).get(0).get("sex").getAsString());   // 赵先生 stays 男

        waitCount(list, R.id.lv_manage, 2);
        // Deleting asks for confirmation first. Only after confirm() does the row go and the
        // server keep one customer for cid 2001.
        row(list, R.id.lv_manage, 0).findViewById(R.id.tv_delete).performClick();
        confirm();
        waitCount(list, R.id.lv_manage, 1);
        assertEquals(1, rows("customers", "cid", "2001").size());
    }

    /** Input checks: empty name, then empty phone; nothing is stored. */
    @Test
    public void customerChecks() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        CustomerManageActivity list = m.open(R.id.rl_customer_manage, CustomerManageActivity.class);
        click(list, R.id.ll_chat);
        BusinessPersonInfoActivity form = MerchantMode.start(shadowOf(list).getNextStartedActivityForResult().intent, BusinessPersonInfoActivity.class);
        // Each click trips one check: empty name first, then empty phone. The table keeps its
        // single record.
        click(form, R.id.btn_commit);
        toast("客户名称不能为空");
        type(form, R.id.edt_business_name, "钱女士");
        click(form, R.id.btn_commit);
        toast("电话号码不能为空");
        assertEquals(1, backend.server.records("customers").size());
    }

    /** Without a network: the commit shows the no-network message and the form stays open. */
    @Test
    public void customerCommitOffline() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        CustomerManageActivity list = m.open(R.id.rl_customer_manage, CustomerManageActivity.class);
        click(list, R.id.ll_chat);
        BusinessPersonInfoActivity form = MerchantMode.start(shadowOf(list).getNextStartedActivityForResult().intent, BusinessPersonInfoActivity.class);
        type(form, R.id.edt_business_name, "钱女士");
        type(form, R.id.edt_tel, "13800000012");
        Context app = RuntimeEnvironment.getApplication();
        // With a null active network, the app sees no connection, so the commit only shows the
        // no-network message.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(form, R.id.btn_commit);
        toast(form.getString(R.string.nw_error_10004));
        assertFalse(form.isFinishing());
    }

    // ---- push

    /** The shop's customers are listed; the chosen one gets the message. */
    @Test
    public void pushMessageToCustomer() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        BusinessPushUsersActivity users = m.open(R.id.rl_push_service, BusinessPushUsersActivity.class);
        waitCount(users, R.id.lv_listview, 2);
        // Clicking row 1 selects that customer as the push target before next is pressed.
        row(users, R.id.lv_listview, 1).performClick();   // 李华
        click(users, R.id.btn_next);
        BusinessPushContentActivity content = next(users, BusinessPushContentActivity.class);
        type(content, R.id.edt_content, "本周末酥饼买一送一");
        click(content, R.id.btn_commint);
        toast("推送成功");
        assertTrue(content.isFinishing());
        JsonObject push = backend.server.records("pushes").get(0);
        // Both ids carry the same prefix: uid is the chosen customer's id and uuid is the shop's
        // own uuid.
        assertEquals("BBD31001_10002", push.get("uid").getAsString());
        assertEquals("BBD31001_u2001a9c4e1", push.get("uuid").getAsString());
        assertEquals("本周末酥饼买一送一", push.get("content").getAsString());
    }

    /** Input check: an empty message is not sent. */
    @Test
    public void pushNeedsMessage() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        BusinessPushUsersActivity users = m.open(R.id.rl_push_service, BusinessPushUsersActivity.class);
        waitCount(users, R.id.lv_listview, 2);
        click(users, R.id.btn_next);
        BusinessPushContentActivity content = next(users, BusinessPushContentActivity.class);
        // An empty message trips the check, and no pushes record is made.
        click(content, R.id.btn_commint);
        toast("请输入推送的消息");
        assertEquals(0, backend.server.records("pushes").size());
    }

    // ---- stock

    /** Stock-in and stock-out lists with their totals; a stock-out entry is added. */
    @Test
    public void stockRecords() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        InvoicingManageActivity stock = m.open(R.id.rl_invoicing_manage, InvoicingManageActivity.class);
        // The stock-in tab shows one row, with its total shown separately as 100.00元.
        waitCount(stock, R.id.lv_list, 1);
        assertEquals("面粉", rowText(stock, R.id.lv_list, 0, R.id.tv_name));
        assertEquals("100.00元", text(stock, R.id.tv_money));

        // Switching to the stock-out tab reloads the list and its total. The wait is on the
        // total's new value.
        click(stock, R.id.rbt_out);
        Ui.waitFor("stock out", () -> text(stock, R.id.tv_money).equals("399.00元"));

        click(stock, R.id.ll_chat);
        ShadowActivity.IntentForResult add = shadowOf(stock).getNextStartedActivityForResult();
        EnteringGoodsActivity form = MerchantMode.start(add.intent, EnteringGoodsActivity.class);
        type(form, R.id.name, "酥饼礼盒");
        // The server stores allprice as num × price: 3 × 39.9 = 119.7. It is compared within 0.001
        // because of floating-point rounding. The entry gets type "1" because the form was opened
        // from the stock-out tab.
        type(form, R.id.num, "3");
        type(form, R.id.price, "39.9");
        type(form, R.id.remark, "团购");
        click(form, R.id.next);
        Ui.waitFor("saved", form::isFinishing);
        answerFrom(stock, add.intent, form);
        waitCount(stock, R.id.lv_list, 2);
        JsonObject entry = rows("invoicing", "remark", "团购").get(0);
        assertEquals("1", entry.get("type").getAsString());
        assertEquals(119.7, Double.parseDouble(entry.get("allprice").getAsString()), 0.001);
    }

    /** Input checks in the presenter's order: name, price, number, remark. */
    @Test
    public void stockEntryChecks() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        InvoicingManageActivity stock = m.open(R.id.rl_invoicing_manage, InvoicingManageActivity.class);
        waitCount(stock, R.id.lv_list, 1);
        click(stock, R.id.ll_chat);
        EnteringGoodsActivity form = next(stock, EnteringGoodsActivity.class);
        // On each click the form's next check fails, and its toast equals that field's hint, in
        // the order name, price, number, remark. The loop fills each field after its check and
        // never clicks after the last one, so the table keeps its two records.
        int[] fields = {R.id.name, R.id.price, R.id.num, R.id.remark};
        String[] values = {"面粉", "5", "10", "补货"};
        for (int i = 0; i < fields.length; i++) {
            click(form, R.id.next);
            toast(((TextView) form.findViewById(fields[i])).getHint().toString());
            type(form, fields[i], values[i]);
        }
        assertEquals(2, backend.server.records("invoicing").size());
    }

    // ---- shops

    /** Opens a picker the form started for a result, lets the user choose in it, and brings its answer back. */
    private static void choose(Activity a, int clickId, java.util.function.Consumer<Activity> chooser) {
        // Runs the picker from the exact intent the form started, waits for it to finish with an
        // answer, and delivers that answer against the same request.
        click(a, clickId);
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        final Activity picker = Robolectric.buildActivity(GroupFragmentActivity.class, r.intent).setup().get();
        chooser.accept(picker);
        Ui.waitFor("picker answer", picker::isFinishing);
        shadowOf(a).receiveResult(r.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The owner's shops are listed; a shop is added through the settle-in form and shows up as a branch; picking a branch switches to it. */
    @Test
    public void shopManagementAddShop() {
        // Gives the geocoder an answer for the new shop's address.
        System.setProperty("amap.geocode." + ADDRESS, "29.2950,120.2500");
        MerchantMode m = MerchantMode.open("shop001", "123456");
        // Keeps the intent the centre started, so the shop list can be reopened from it at the
        // end.
        Intent opened = m.click(R.id.rl_shop_manage);
        ShopManagementActivity shops = MerchantMode.start(opened, ShopManagementActivity.class);
        waitCount(shops, R.id.lv_shop, 2);
        assertEquals("东阳老街小吃", rowText(shops, R.id.lv_shop, 0, R.id.tv_item_name));

        click(shops, R.id.ll_title_right);
        Intent addIntent = shadowOf(shops).getNextStartedActivity();
        // EShop.ADD tells the certification form that it is adding a shop for this owner.
        assertEquals(EShop.ADD, addIntent.getSerializableExtra("shop_type"));
        AuthenticationActivity form = MerchantMode.start(addIntent, AuthenticationActivity.class);
        type(form, R.id.edt_shop_name, "老街小吃振兴路店");
        type(form, R.id.edt_name, "李华");
        type(form, R.id.edt_contact_number, "13800000002");
        type(form, R.id.edt_store_address, ADDRESS);
        choose(form, R.id.ll_industry_categories, picker -> {
            Ui.waitFor("categories", () -> list(picker, R.id.lv_right).getAdapter() != null);
            // list returns an AdapterView, and the cast is needed for getAdapter's getView with
            // this parent.
            ListView right = (ListView) list(picker, R.id.lv_right);
            right.getAdapter().getView(0, null, right).performClick();
        });
        choose(form, R.id.ll_region_selection, picker -> {
            Ui.waitFor("regions", () -> list(picker, R.id.lv_right).getAdapter() != null);
            MerchantMode.clickItem(list(picker, R.id.lv_right), 1);
        });
        type(form, R.id.edt_id_card, "11010519491231002X");
        click(form, R.id.btn_ic_card_up);
        pickPicture(form);
        // the form clears the placeholder behind the ID photo once the upload's answer is in
        Ui.waitFor("ID photo uploaded", () -> form.findViewById(R.id.img_id_card_up).getBackground() == null);
        click(form, R.id.btn_certification_submission);
        // The new company's ownerid is the current shop's company id, 2001.
        Ui.waitFor("shop added", () -> rows("companies", "cname", "老街小吃振兴路店").size() == 1);
        assertEquals("2001", rows("companies", "cname", "老街小吃振兴路店").get(0).get("ownerid").getAsString());
        Ui.waitFor("form closed", form::isFinishing);
        // Submitting the new shop also closes the shop list, so a fresh list is started from the
        // kept intent to see three shops.
        assertTrue(shops.isFinishing());

        ShopManagementActivity again = MerchantMode.start(opened, ShopManagementActivity.class);
        waitCount(again, R.id.lv_shop, 3);

        // picking a branch signs the centre in as that shop
        int branch = 0;
        while (!rowText(again, R.id.lv_shop, branch, R.id.tv_item_name).equals("东阳老街小吃（江北店）")) branch++;
        MerchantMode.clickItem(list(again, R.id.lv_shop), branch);
        Ui.waitFor("switched", again::isFinishing);
        // Picking the branch rewrites the stored merchant, whose companyid becomes 2005.
        assertEquals("2005", MySharedData.getAllDate(again, new BusinessLoginBean()).getCompanyid());
    }

    /** Without a network: the shop list cannot load, and 添加 then opens nothing. */
    @Test
    public void shopManagementAddWithoutTheList() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        Intent opened = m.click(R.id.rl_shop_manage);
        Context app = RuntimeEnvironment.getApplication();
        // The network is removed before the list starts, so it never loads. With no list loaded,
        // the add button starts nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ShopManagementActivity shops = MerchantMode.start(opened, ShopManagementActivity.class);
        click(shops, R.id.ll_title_right);
        assertNull(shadowOf(shops).getNextStartedActivity());
    }

    // ---- collecting payments and receipts

    /** Opens the collect screen for a payment kind from the centre's "收款" row. */
    private static BusinessPayMoneyActivity collect(MerchantMode m, int kindRow) {
        // Opens the payment-kind selection from the centre, clicks the given kind, and returns the
        // collect screen it starts.
        BusinessSelectPayMoney select = m.open(R.id.rl_get_money, BusinessSelectPayMoney.class);
        click(select, kindRow);
        return next(select, BusinessPayMoneyActivity.class);
    }

    /** A WeChat collection shows the NATIVE QR code; once WeChat reports it paid the backend records the receipt and the receipt screen opens; the push notice of the payment is shown. */
    @Test
    public void collectByWeChatQr() {
        WeChatPayManager.setStandInPayResult(0);   // the test's WeChat says the payer paid
        MerchantMode m = MerchantMode.open("shop001", "123456");
        BusinessPayMoneyActivity pay = collect(m, R.id.rl_wechat);
        assertEquals("微信收款", text(pay, R.id.title));
        type(pay, R.id.edt_reason, "午餐");
        type(pay, R.id.edt_input_money, "56");
        click(pay, R.id.btn_pay);
        // Waits for the receipt screen to be started. The QR popup must already be showing by
        // then, since the next line reads it.
        Ui.waitFor("receipt screen", () -> shadowOf(pay).peekNextStartedActivity() != null);
        TextView scan = (TextView) popup().getContentView().findViewById(R.id.tv_saoyisao);
        assertEquals("微信扫一扫", scan.getText().toString());
        JsonObject order = rows("payments", "kind", "collection").get(0);
        // The collection order carries the shop id, and the amount is formatted with two decimals
        // ("56" becomes "56.00").
        assertEquals("2001", order.get("collection").getAsString());
        assertEquals("56.00", order.get("Money").getAsString());
        // Two receipts for cid 2001 means this payment was added to the one already there.
        Ui.waitFor("backend told of the payment", () -> rows("receipts", "cid", "2001").size() == 2);

        RechargeSuccessActivity done = next(pay, RechargeSuccessActivity.class);
        assertEquals("微信支付", text(done, R.id.tv_recharge_method));
        // The amount shown is the double's own string form, so 56 appears as "56.0".
        assertEquals("56.0", text(done, R.id.tv_recharge_money));
        assertEquals("东阳老街小吃", text(done, R.id.tv_user_name));

        // the push receiver brings the payment notice
        Intent notice = new Intent(MyReceiver.ACTION_MESSAGE_RECEIVED);
        notice.putExtra(MyReceiver.EXTRA_MESSAGE, "收款到账56.00元");
        RuntimeEnvironment.getApplication().sendBroadcast(notice);
        Ui.waitFor("notice", () -> ShadowToast.showedToast("收款到账56.00元"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    /** The screen after a WeChat collection (by the Intent it builds) posts its recharge order once, also when recreated. */
    @Test
    public void weChatCollectionScreenPostsItsOrderOnce() {
        MerchantMode.open("shop001", "123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RechargeSuccessActivity.class);
        i.putExtra(RechargeSuccessActivity.PAY_TYPE, "微信支付");
        i.putExtra("pay_status", "充值成功");
        i.putExtra("money", 56.0);
        i.putExtra("order", "20240601120000");
        // The intent carries the same extras the pay screen puts in it, so this screen behaves as
        // it does after a real collection.
        ActivityController<RechargeSuccessActivity> done = Robolectric.buildActivity(RechargeSuccessActivity.class, i).setup();
        Ui.waitFor("order posted", () -> rows("payments", "uid", "u2001a9c4e1").size() == 1);
        // Recreating the screen must not post a second order. Ui.settle runs any pending work
        // before the count is checked.
        done.recreate();
        Ui.settle();
        assertEquals(1, rows("payments", "uid", "u2001a9c4e1").size());
    }

    /** An Alipay collection shows the Alipay QR code; the title-bar entry lists the receipts. */
    @Test
    public void collectByAlipayAndReceiptLog() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        BusinessPayMoneyActivity pay = collect(m, R.id.rl_alipay);
        type(pay, R.id.edt_reason, "买单");
        type(pay, R.id.edt_input_money, "30");
        click(pay, R.id.btn_pay);
        Ui.waitFor("QR", () -> popup() != null && popup().isShowing());
        assertEquals("支付宝扫一扫", ((TextView) popup().getContentView().findViewById(R.id.tv_saoyisao)).getText().toString());
        // The popup shows the amount exactly as typed.
        assertEquals("30", ((TextView) popup().getContentView().findViewById(R.id.tv_money)).getText().toString());

        BusinessSelectPayMoney select = m.open(R.id.rl_get_money, BusinessSelectPayMoney.class);
        click(select, R.id.ll_title_right);
        // The title-bar entry of the selection screen opens the receipt log.
        BusinessMoneyLogActivity log = next(select, BusinessMoneyLogActivity.class);
        waitCount(log, R.id.lv_listview, 1);
        assertEquals("张小明", rowText(log, R.id.lv_listview, 0, R.id.name));
        assertEquals("56.00", rowText(log, R.id.lv_listview, 0, R.id.money));
        // The empty-list view is hidden once any row is present.
        assertEquals(View.GONE, log.findViewById(R.id.none).getVisibility());
    }

    /** Input checks: empty reason, empty amount, zero amount; then no Alipay code to show. */
    @Test
    public void collectChecks() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        BusinessPayMoneyActivity pay = collect(m, R.id.rl_alipay);
        click(pay, R.id.btn_pay);
        toast("请输入收款理由");
        type(pay, R.id.edt_reason, "买单");
        click(pay, R.id.btn_pay);
        toast("请输入金额");
        type(pay, R.id.edt_input_money, "0");
        // The same "请输入金额" toast was already shown by the previous click. Resetting the recorded
        // toasts means the next check can only pass on a toast from this click.
        ShadowToast.reset();
        click(pay, R.id.btn_pay);
        toast("请输入金额");
        // No collection order is made while a check fails.
        assertEquals(0, rows("payments", "kind", "collection").size());
    }

    /** Input check: an amount that is no number, a lone point, is refused as no amount. */
    @Test
    public void collectRefusesALonePoint() {
        MerchantMode m = MerchantMode.open("shop001", "123456");
        BusinessPayMoneyActivity pay = collect(m, R.id.rl_alipay);
        type(pay, R.id.edt_reason, "买单");
        // A lone point does not parse as a number and is treated like an empty amount.
        type(pay, R.id.edt_input_money, ".");
        click(pay, R.id.btn_pay);
        toast("请输入金额");
    }

    // ---- withdrawal

    /** No caller in the tree: the older withdrawal screen sends a multiple of ten below the balance and shows the success screen. */
    @Test
    public void merchantWithdrawal() {
        MerchantMode.open("shop001", "123456");
        // The withdrawal screen is started directly from an intent. UserSteps.loaded is called
        // before the name and balance hint are read.
        BusinessWithdrawalasActivity w = MerchantMode.start(
                new Intent(RuntimeEnvironment.getApplication(), BusinessWithdrawalasActivity.class), BusinessWithdrawalasActivity.class);
        com.yd.bangbendi.activity.UserSteps.loaded(w);
        assertEquals("李华", text(w, R.id.tv_name));
        // The hint carries the balance of 1280.00.
        assertEquals("账户余额1280.00元", ((TextView) w.findViewById(R.id.edt_withdrawals_money)).getHint().toString());
        type(w, R.id.edt_withdrawals_money, "500");
        click(w, R.id.tv_withdrawal);
        Ui.waitFor("success screen", () -> shadowOf(w).peekNextStartedActivity() != null);
        WithdrawalsSuccessActivity done = next(w, WithdrawalsSuccessActivity.class);
        assertTrue(text(done, R.id.tv_price).contains("500"));
        JsonObject shop = rows("companies", "companyid", "2001").get(0);
        // The balance drops by the amount withdrawn: 1280 − 500 = 780.
        assertEquals(780.0, Double.parseDouble(shop.get("money").getAsString()), 0.001);
    }

    /** Input checks: empty amount, not a multiple of ten; the whole balance (withdraw all) is sent. */
    @Test
    public void withdrawalChecks() {
        MerchantMode.open("shop001", "123456");
        BusinessWithdrawalasActivity w = MerchantMode.start(
                new Intent(RuntimeEnvironment.getApplication(), BusinessWithdrawalasActivity.class), BusinessWithdrawalasActivity.class);
        com.yd.bangbendi.activity.UserSteps.loaded(w);
        click(w, R.id.tv_withdrawal);
        toast(w.getString(R.string.please_input_withdrawals_money));
        // 125 is refused because 125 mod 10 is 5.
        type(w, R.id.edt_withdrawals_money, "125");
        click(w, R.id.tv_withdrawal);
        toast(w.getString(R.string.please_input_multiple_of_ten));
        assertEquals(0, backend.server.records("withdrawals").size());
        // Withdraw-all fills in the whole balance, 1280, which is a multiple of ten and so passes
        // the check.
        click(w, R.id.tv_withdrawal_all);
        assertEquals("1280", text(w, R.id.edt_withdrawals_money));
        click(w, R.id.tv_withdrawal);
        Ui.waitFor("success screen", () -> shadowOf(w).peekNextStartedActivity() != null);
        next(w, WithdrawalsSuccessActivity.class);
        assertEquals(1, backend.server.records("withdrawals").size());
    }

    /** Input check: zero written with two digits is refused like "0"; nothing is sent. */
    @Test
    public void withdrawalRefusesZeroOfTwoDigits() {
        MerchantMode.open("shop001", "123456");
        BusinessWithdrawalasActivity w = MerchantMode.start(
                new Intent(RuntimeEnvironment.getApplication(), BusinessWithdrawalasActivity.class), BusinessWithdrawalasActivity.class);
        // "00" is refused with the zero-amount toast, and no withdrawals record is made.
        type(w, R.id.edt_withdrawals_money, "00");
        click(w, R.id.tv_withdrawal);
        toast("提现金额不能为0");
        Ui.settle();
        assertEquals(0, backend.server.records("withdrawals").size());
    }
}
