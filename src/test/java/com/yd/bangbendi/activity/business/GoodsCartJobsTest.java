/*
 * Robolectric tests drive the shopping flow through the app's own screens: a good's detail page
 * opened with a business's extras, the spec popup that buys or adds to the cart, the cart list,
 * checkout, the coupon and invoice pickers, and order placement. Each test reads back what the app
 * sent from the Backend rule's server records ("favs", "orders", "coupon_claims", "team_members"),
 * and reads the cart from its SQLite store through cart(). The helpers goods, goodsPage, cartWith
 * and checkout build the starting screen. The remaining steps come from the statically imported
 * Flow helpers. setUp runs openClickGate before each test, and unpaid clears the Alipay PayTask
 * result status after each one.
 */
package com.yd.bangbendi.activity.business;

import static com.yd.bangbendi.activity.business.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.user.ChooseReceiveAddressActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.activity.user.OrderListActivity;
import com.yd.bangbendi.chat.ChatActivity;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.goods.CommentFragment;
import com.yd.bangbendi.fragment.goods.GoodsDetailFragment;
import com.yd.bangbendi.fragment.home.DistributionMarketJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import bean.ShoppingCartBean;
import utils.ShoppingCartSqliteImpl;

/** Goods, cart and checkout, from a business's goods to the order. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCartJobsTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own Backend; record
     * counts and indexes such as orders.get(0) start from that backend's seed.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        openClickGate();
    }

    /**
     * Resets the PayTask result status after every test, so the status set to "9000" in the group
     * buy test does not carry into the next test.
     */
    @After
    public void unpaid() {
        com.alipay.sdk.app.PayTask.setStandInResultStatus(null);
    }

    /** A good's page, opened as a business's goods tab opens it (companyId, companyName, id, eventid). */
    static GoodDetailsActivity goods(int id) {
        // main() runs before the page is built, so the page opens on top of the app's main screen
        // rather than alone.
        main();
        return goodsPage(id);
    }

    /**
     * Separate from goods(id) so that a second good can be opened without calling main() again, as
     * the cart and group-buy tests do.
     */
    static GoodDetailsActivity goodsPage(int id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class);
        i.putExtra("companyId", 2001);
        i.putExtra("companyName", "东阳老街小吃");
        i.putExtra("id", id);
        i.putExtra("eventid", 3);
        // The detail fragment is looked up once before returning, so callers start from a page
        // that already holds a GoodsDetailFragment.
        GoodDetailsActivity g = open(i);
        fragment(g, GoodsDetailFragment.class);
        return g;
    }

    static List<ShoppingCartBean> cart() {
        // A new ShoppingCartSqliteImpl is made on each call, so every assertion rereads the stored
        // rows instead of a list held from an earlier call.
        return new ShoppingCartSqliteImpl(RuntimeEnvironment.getApplication()).findAll();
    }

    /** Opens the spec popup with 立即购买 and taps one of its buttons. */
    static void specPopup(GoodDetailsActivity g, int button) {
        // Every popup step goes through 立即购买. The button tapped inside the popup, not this first
        // click, decides whether the good is bought or added to the cart.
        click(g.findViewById(R.id.btn_buy_now));
        clickPopup(button);
    }

    /** The good's page with its spec and price, reviews tab, share, collect and chat (login first) and group buy. */
    @Test
    public void showsAGoodWithReviewsCollectShareChatAndGroupBuy() {
        GoodDetailsActivity g = goods(3002);
        View detail = fragment(g, GoodsDetailFragment.class).getView();
        waitText(detail, R.id.tv_shop_name, "东阳酥饼礼盒");
        assertEquals("东阳老街小吃", text(detail, R.id.tv_g_name));
        click(g.findViewById(R.id.tv_evaluate));
        ListView reviews = ((com.handmark.pulltorefresh.library.PullToRefreshListView) fragment(g, CommentFragment.class)
                .getView().findViewById(R.id.plv_comment)).getRefreshableView();
        assertTrue(rows(reviews) >= 1);
        click(g.findViewById(R.id.img_title_share));
        assertEquals("东阳酥饼礼盒", cn.sharesdk.onekeyshare.OnekeyShare.getLastShown().getShareParams().get("title"));
        click(g.findViewById(R.id.tv_collection));
        // Collecting and chatting while signed out both open LoginActivity; only after
        // signInSecondUser do the same taps reach the backend and ChatActivity.
        next(g, LoginActivity.class);
        click(g.findViewById(R.id.tv_chat_business));
        next(g, LoginActivity.class);
        signInSecondUser();
        click(g.findViewById(R.id.tv_collection));
        // A favourite is matched by user 10002 and a url of the form companyId|goodId, here
        // 2001|3002, which are the extras goodsPage passes.
        Ui.waitFor("collected", () -> backend.server.records("favs").stream().anyMatch(f -> f.get("uid").getAsString().equals("10002")
                && f.get("url").getAsString().equals("2001|3002")));
        click(g.findViewById(R.id.tv_chat_business));
        Intent chat = next(g, ChatActivity.class);
        assertEquals("u2001a9c4e1", chat.getStringExtra("userId"));
        click(g.findViewById(R.id.btn_distribute));
        Ui.waitFor("group specs", () -> popupOrNull() != null && popup().findViewById(R.id.btn_sure) != null);
        assertEquals("￥29.90元", text(popup(), R.id.tv_money));
    }

    /** Check: leaving the good's page while a pull-down reloads its reviews does not crash. */
    @Test
    public void leavingWhileReviewsReload() {
        main();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class)
                .putExtra("companyId", 2001).putExtra("companyName", "东阳老街小吃").putExtra("id", 3002).putExtra("eventid", 3);
        // An ActivityController is built directly, instead of using open, because the test must
        // pause, stop and destroy the page itself while the pull-down reload is still in flight.
        ActivityController<GoodDetailsActivity> c = Robolectric.buildActivity(GoodDetailsActivity.class, i).setup();
        click(c.get().findViewById(R.id.tv_evaluate));
        View reviews = fragment(c.get(), CommentFragment.class).getView().findViewById(R.id.plv_comment);
        rows(((com.handmark.pulltorefresh.library.PullToRefreshListView) reviews).getRefreshableView());
        DistributionMarketJobsTest.pull(reviews, false);
        c.pause().stop().destroy();
        // Keeps the test running for one second after destroy, so a reply to the reload still
        // arrives inside this test. A crash then fails the test here.
        final long end = System.currentTimeMillis() + 1000;
        Ui.waitFor("the late reply", () -> System.currentTimeMillis() > end);
    }

    /** 加入购物车 from the spec popup: login first, then stored; the same good again adds up; quantity checks (below 1, 0, empty). */
    @Test
    public void addsAGoodToTheCart() {
        GoodDetailsActivity g = goods(3001);
        click(g.findViewById(R.id.btn_buy_now));
        // 立即购买 before signing in goes to LoginActivity instead of showing the spec popup.
        // signInSeedUser then lets the same button open the popup.
        next(g, LoginActivity.class);
        AppState.signInSeedUser();
        specPopup(g, R.id.btn_add_cart);
        toast("加入购物车成功");
        assertEquals(1, cart().size());
        assertEquals("大碗", cart().get(0).getShopname());
        assertEquals(1, cart().get(0).getNum());
        specPopup(g, R.id.btn_add_cart);
        // Adding the same good and spec a second time raises the stored row's num from 1 to 2
        // instead of adding a second row, as the next assertion shows.
        toast("同一商品加入");
        assertEquals(2, cart().get(0).getNum());
        click(g.findViewById(R.id.btn_buy_now));
        // With num at its lowest, minus is refused with a toast. Typed "0" and typed "" are then
        // refused by both 立即购买 and 加入购物车, so num stays 2.
        clickPopup(R.id.img_subicon);
        toast("不能再少了哦");
        type(popup(), R.id.edt_num, "0");
        clickPopup(R.id.btn_buy_now);
        toast("数量不能为空");
        type(popup(), R.id.edt_num, "");
        clickPopup(R.id.btn_add_cart);
        toast("数量不能为空");
        assertEquals(2, cart().get(0).getNum());
    }

    /** Quantity: minus and plus step from the typed number and stop at the stock (200); zero is not put in the cart. */
    @Test
    public void quantityStepsFromTheTypedNumber() {
        AppState.signInSeedUser();
        GoodDetailsActivity g = goods(3001);
        click(g.findViewById(R.id.btn_buy_now));
        type(popup(), R.id.edt_num, "5");
        // Minus steps from the typed value, not from the last stepped value: typed 5 becomes 4.
        clickPopup(R.id.img_subicon);
        assertEquals("4", text(popup(), R.id.edt_num));
        type(popup(), R.id.edt_num, "200");
        // 200 is the stock, so plus at 200 shows the toast and leaves the field at "200".
        clickPopup(R.id.img_addicon);
        toast("数量超过库存了");
        assertEquals("200", text(popup(), R.id.edt_num));
        type(popup(), R.id.edt_num, "0");
        clickPopup(R.id.btn_add_cart);
        toast("数量不能为空");
        assertTrue(cart().isEmpty());
    }

    /** The cart from a good's page: select a business's goods, check out; in edit mode delete them. */
    @Test
    public void selectsChecksOutAndDeletesCartGoods() {
        AppState.signInSeedUser();
        GoodDetailsActivity g = goods(3001);
        specPopup(g, R.id.btn_add_cart);
        GoodDetailsActivity g2 = goodsPage(3002);
        specPopup(g2, R.id.btn_add_cart);
        ShoppingCartActivity c = clickTo(g2, g2.findViewById(R.id.tv_the_shopping), ShoppingCartActivity.class);
        ListView shops = c.findViewById(R.id.date_list);
        // Both goods belong to business 2001, so the cart groups them into a single business row.
        assertEquals(1, rows(shops));
        View shop = row(shops, 0);
        assertEquals("东阳老街小吃", text(shop, R.id.business_name));
        click(c.findViewById(R.id.next));
        toast("没有选择商品");
        click(shop.findViewById(R.id.business_cb));
        // Checking the business checks both of its goods: 18.00 for 3001 plus 39.90 for 3002 gives
        // 57.90, shown as "￥57.9".
        assertEquals("￥57.9", text(root(c), R.id.money));
        click(c.findViewById(R.id.next));
        Intent checkout = next(c, FillInOrderDetailActivity.class);
        // The checkout intent carries the business id as the String "2001" and the selected rows
        // in "DATE", two here.
        assertEquals("2001", checkout.getStringExtra("companyid"));
        assertEquals(2, ((List<?>) checkout.getSerializableExtra("DATE")).size());
        click(c.findViewById(R.id.tv_car_edit));
        // In edit mode the business checkbox starts unchecked again, so it is ticked anew before
        // delete removes both goods from the database and from the list.
        click(row(shops, 0).findViewById(R.id.business_cb));
        click(c.findViewById(R.id.tv_delete));
        assertTrue(cart().isEmpty());
        assertEquals(0, shops.getAdapter().getCount());
    }

    /** Delete: of two goods checked, one is unchecked again; delete removes the one still checked. */
    @Test
    public void deletesTheGoodStillChecked() {
        ShoppingCartActivity c = cartWith(cartRow(3001, "大碗", "1", "18.00", 1), cartRow(3002, "12只装", "3", "39.90", 1));
        click(c.findViewById(R.id.tv_car_edit));
        ListView goods = row((ListView) c.findViewById(R.id.date_list), 0).findViewById(R.id.shop_list);
        // Good 3002 is ticked twice, which leaves it unchecked, so only 3001 is checked when
        // delete runs and 3002 is the row that remains.
        click(row(goods, 0).findViewById(R.id.shop_cb));
        click(row(goods, 1).findViewById(R.id.shop_cb));
        click(row(goods, 1).findViewById(R.id.shop_cb));
        click(c.findViewById(R.id.tv_delete));
        assertEquals(1, cart().size());
        assertEquals(3002, cart().get(0).getShopid());
    }

    /** A business's goods with cents in their prices add up to an exact total. */
    @Test
    public void addsUpCentsExactly() {
        ShoppingCartActivity c = cartWith(cartRow(3001, "大碗", "1", "18.10", 1), cartRow(3002, "12只装", "3", "39.20", 1));
        click(row(c.findViewById(R.id.date_list), 0).findViewById(R.id.business_cb));
        // 18.10 + 39.20 must give exactly 57.30. The expected "￥57.3" fails if the total picks up
        // floating-point residue in a longer decimal.
        assertEquals("￥57.3", text(root(c), R.id.money));
    }

    /** A row the list recycles for another business checks that business, and its goods tick the row's checkbox. */
    @Test
    public void aRecycledBusinessRowChecksItsOwnBusiness() {
        ShoppingCartBean other = cartRow(3002, "12只装", "3", "39.20", 1);
        // Moves the second good to business 2002, so the list shows two business rows instead of
        // one.
        other.setBusinessid(2002);
        ShoppingCartActivity c = cartWith(cartRow(3001, "大碗", "1", "18.10", 1), other);
        ListView shops = c.findViewById(R.id.date_list);
        assertEquals(2, rows(shops));
        // The view of business 2002's row is passed as the recycled view for position 0, business
        // 2001. Ticking it must check 2001's good only, so the total is 18.10, shown as "￥18.1",
        // not 2002's 39.20.
        View recycled = shops.getAdapter().getView(0, row(shops, 1), shops);
        android.widget.CheckBox business = recycled.findViewById(R.id.business_cb);
        click(business);
        assertTrue(business.isChecked());
        assertEquals("￥18.1", text(root(c), R.id.money));
        // Unticking the only good of the recycled row must also untick that row's business
        // checkbox.
        click(row((ListView) recycled.findViewById(R.id.shop_list), 0).findViewById(R.id.shop_cb));
        assertFalse(business.isChecked());
    }

    /** The cart screen, opened by the signed-in seed user over these saved rows. */
    static ShoppingCartActivity cartWith(ShoppingCartBean... rows) {
        AppState.signInSeedUser();
        main();
        ShoppingCartSqliteImpl db = new ShoppingCartSqliteImpl(RuntimeEnvironment.getApplication());
        // The rows are saved before the cart screen opens, so the screen reads them when it
        // starts.
        for (ShoppingCartBean b : rows) db.save(b);
        return open(new Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity.class));
    }

    /** The checkout screen as the cart opens it, with the cart's rows of one business. */
    static FillInOrderDetailActivity checkout() {
        AppState.signInSeedUser();
        main();
        ArrayList<ShoppingCartBean> rows = new ArrayList<>();
        rows.add(cartRow(3001, "大碗", "1", "18.00", 1));
        rows.add(cartRow(3002, "12只装", "3", "39.90", 1));
        ShoppingCartSqliteImpl db = new ShoppingCartSqliteImpl(RuntimeEnvironment.getApplication());
        // The same rows also go into the cart database, so checksOutTheCartWithAnAddress can show
        // the cart emptied after the order.
        for (ShoppingCartBean b : rows) db.save(b);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FillInOrderDetailActivity.class);
        i.putExtra("companyid", "2001");
        i.putExtra("DATE", rows);
        return open(i);
    }

    /**
     * The spec name goes into shopname and the spec id into shopspec. businessid and businessname
     * are fixed to 2001 and 东阳老街小吃, and shopclass holds the good's name, chosen by id.
     */
    static ShoppingCartBean cartRow(int id, String spec, String specId, String price, int num) {
        ShoppingCartBean b = new ShoppingCartBean();
        b.setShopid(id);
        b.setShopname(spec);
        b.setShopspec(specId);
        b.setShopprice(price);
        b.setNum(num);
        b.setBusinessid(2001);
        b.setBusinessname("东阳老街小吃");
        b.setShopclass(id == 3001 ? "东阳沃面" : "东阳酥饼礼盒");
        return b;
    }

    /** Checking out the cart needs a recipient; the order is stored per business and the cart emptied. */
    @Test
    public void checksOutTheCartWithAnAddress() {
        FillInOrderDetailActivity f = checkout();
        assertEquals("57.9", text(root(f), R.id.money));
        // Submitting before picking an address is refused with a toast.
        click(f.findViewById(R.id.tv_next));
        toast("请输入修改的信息");
        pickAddress(f);
        assertEquals("浙江省东阳市吴宁街道人民路88号", text(root(f), R.id.tv_receipt_address));
        click(f.findViewById(R.id.tv_next));
        toast("订单提交成功");
        next(f, OrderListActivity.class);
        JsonObject order = backend.server.records("orders").get(0);
        assertEquals("10001", order.get("uid").getAsString());
        // The screen shows 57.9, while the stored order carries the price with two decimals,
        // "57.90".
        assertEquals("57.90", order.get("orderprice_N").getAsString());
        assertEquals("张明", order.get("username").getAsString());
        assertTrue(cart().isEmpty());
    }

    /** The buyer's message to the seller goes with the cart's order. */
    @Test
    public void sendsTheBuyersMessageWithTheCartOrder() {
        FillInOrderDetailActivity f = checkout();
        pickAddress(f);
        type(root(f), R.id.et_detail, "请下午送货");
        click(f.findViewById(R.id.tv_next));
        toast("订单提交成功");
        assertEquals("请下午送货", backend.server.records("orders").get(0).get("message").getAsString());
    }

    /** A usable coupon of the business, confirmed with the SMS code; an empty code is refused. */
    @Test
    public void usesACouponConfirmedBySms() {
        FillInOrderDetailActivity f = checkout();
        // Waits for the coupon count to load before tapping, because the coupon row is only
        // checked once it reads "1张可用".
        waitText(root(f), R.id.available_coupons, "1张可用");
        click(f.findViewById(R.id.rl_available_coupons));
        Intent ask = next(f, CouponsActivity.class);
        CouponsActivity c = open(ask);
        tapRow((ListView) c.findViewById(R.id.lv_coupons), 0);
        assertEquals("13800000001", text(popup(), R.id.phonenum));
        // next with an empty code is refused. The code typed later is the one the backend issued
        // for 13800000001 after send.
        clickPopup(R.id.next);
        toast("请输入验证码");
        clickPopup(R.id.send);
        toast("验证码已发送");
        type(popup(), R.id.code, backend.server.code("13800000001"));
        clickPopup(R.id.next);
        Ui.waitFor("coupon confirmed", c::isFinishing);
        // Hands the finished picker's result back to the checkout screen that asked for it with
        // the intent ask.
        returnResult(f, ask, c);
        assertEquals("-￥10.0", text(root(f), R.id.tv_coupons_price));
        // 57.9 minus the 10.0 coupon gives 47.9.
        assertEquals("47.9", text(root(f), R.id.money));
        assertTrue(backend.server.records("coupon_claims").stream().anyMatch(x -> x.get("orderno").getAsString().equals("20240603100000011")
                && x.get("used").getAsBoolean()));
    }

    /** On the single order: a coupon chosen once more is taken off the goods once, not on top of the first. */
    @Test
    public void aCouponChosenAgainIsTakenOffOnce() {
        AppState.signInSeedUser();
        GoodDetailsActivity g = goods(3001);
        click(g.findViewById(R.id.btn_buy_now));
        type(popup(), R.id.edt_num, "3");
        // Quantity 3 of good 3001 at 18.00 makes 54.00 on the single order.
        clickPopup(R.id.btn_buy_now);
        CreateOrderActivity o = open(next(g, CreateOrderActivity.class));
        waitText(root(o), R.id.tv_deductible_num, "1张可用");
        click(o.findViewById(R.id.rl_to_coupons));
        Intent ask = next(o, CouponsActivity.class);
        CouponsActivity c = open(ask);
        tapRow((ListView) c.findViewById(R.id.lv_coupons), 0);
        clickPopup(R.id.send);
        toast("验证码已发送");
        type(popup(), R.id.code, backend.server.code("13800000001"));
        clickPopup(R.id.next);
        Ui.waitFor("coupon confirmed", c::isFinishing);
        returnResult(o, ask, c);
        // 54.00 minus the 10.0 coupon gives "实付：￥44.0". After the same result is delivered again,
        // the total must still be 44.0 and not 34.0.
        assertEquals("实付：￥44.0", text(root(o), R.id.tv_total_price));
        returnResult(o, ask, c);   // the picker answers with the coupon once more
        assertEquals("实付：￥44.0", text(root(o), R.id.tv_total_price));
    }

    /** The invoice screen gives a title and content back; they go with the order. */
    @Test
    public void choosesAnInvoiceForTheOrder() {
        FillInOrderDetailActivity f = checkout();
        click(f.findViewById(R.id.rl_receipt));
        Intent ask = next(f, InvoiceActivity.class);
        InvoiceActivity inv = open(ask);
        // rb_detail chooses the 明细 content and rb_company the 单位 title. The typed company name
        // goes with the order as its memo.
        click(inv.findViewById(R.id.rb_detail));
        click(inv.findViewById(R.id.rb_company));
        type(root(inv), R.id.edt_company, "东阳木雕厂");
        click(inv.findViewById(R.id.ll_title_right));
        returnResult(f, ask, inv);
        assertEquals("明细-东阳木雕厂", text(root(f), R.id.receipt));
        pickAddress(f);
        click(f.findViewById(R.id.tv_next));
        toast("订单提交成功");
        JsonObject order = backend.server.records("orders").get(0);
        assertEquals("明细", order.get("invoice").getAsString());
        assertEquals("单位", order.get("invoicetitle").getAsString());
        assertEquals("东阳木雕厂", order.get("invoicememo").getAsString());
    }

    /** 立即购买 makes a single order (recipient needed); a group buy makes an order to pay: unpaid it is dropped, paid it stays. */
    @Test
    public void placesASingleAndAGroupBuyOrder() {
        AppState.signInSeedUser();
        GoodDetailsActivity g = goods(3001);
        specPopup(g, R.id.btn_buy_now);
        CreateOrderActivity o = open(next(g, CreateOrderActivity.class));
        assertEquals("东阳沃面", text(root(o), R.id.tv_good_name));
        click(o.findViewById(R.id.btn_submit_order));
        // The single order is refused until a recipient is picked.
        toast("请填写收件人信息");
        pickAddress(o);
        click(o.findViewById(R.id.btn_submit_order));
        next(o, OrderListActivity.class);
        assertEquals("东阳沃面", backend.server.records("orders").get(0).get("shopinfo").getAsJsonArray().get(0)
                .getAsJsonObject().get("pname").getAsString());

        GoodDetailsActivity g2 = goodsPage(3002);
        Ui.settle();   // the group popup is built from the group specs as they stand, so let them land first
        click(g2.findViewById(R.id.btn_distribute));
        Ui.waitFor("group popup", () -> popupOrNull() != null && popup().findViewById(R.id.btn_sure) != null);
        clickPopup(R.id.btn_sure);
        CreateOrderActivity group = open(next(g2, CreateOrderActivity.class));
        assertEquals("29.90", text(root(group), R.id.tv_price));
        pickAddress(group);
        click(group.findViewById(R.id.btn_submit_order));
        Ui.waitFor("pay sheet", () -> popupOrNull() != null && popup().findViewById(R.id.btn_pay) != null);
        // The PayTask result status is still null after the reset in unpaid, so this payment fails
        // and the user is not added to team_members.
        clickPopup(R.id.btn_pay);
        toast("支付遇到问题了哦，请重新参团");
        assertTrue(backend.server.records("team_members").stream().noneMatch(m -> m.get("uid").getAsString().equals("10001")));

        com.alipay.sdk.app.PayTask.setStandInResultStatus("9000");
        // The failed sheet is kept so the next wait can tell when a new pay sheet replaces it.
        final View unpaidSheet = popup();
        click(group.findViewById(R.id.btn_submit_order));
        Ui.waitFor("second pay sheet", () -> popup() != unpaidSheet);
        clickPopup(R.id.btn_pay);
        // With the result status set to "9000", the second payment marks the order paystate_N "1"
        // and adds user 10001 to team_members.
        Ui.waitFor("paid", () -> backend.server.records("orders").get(0).get("paystate_N").getAsString().equals("1"));
        assertTrue(backend.server.records("team_members").stream().anyMatch(m -> m.get("uid").getAsString().equals("10001")));
    }
}
