/*
 * Robolectric tests of the distribution product screen, run against the Backend rule's server. The
 * screen is reached by tapping a row of the Tab2 market list (detail) or built straight from a
 * good id (detailOf). Each test drives the screen through the Flow helpers: click idles the main
 * looper after each click, next checks the class of the started Intent, and popup and toast read
 * the latest popup window and toast. Results are then checked on the server's "reviews",
 * "messages" and "partners" records and on ConstansYdt.userBean.
 */
package com.yd.bangbendi.activity.business;

import static com.yd.bangbendi.activity.business.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.user.BinDingPhoneActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.LifeShopBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.goods.CommentFragment;
import com.yd.bangbendi.fragment.goods.GdDistributionFragment;
import com.yd.bangbendi.fragment.goods.GoodsDetailDistributionFragment;
import com.yd.bangbendi.fragment.home.DistributionMarketJobsTest;
import com.yd.bangbendi.mvp.impl.ReviewImpl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.sharesdk.onekeyshare.OnekeyShare;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/** A distribution product (GoodDistributionDetaileActivity) opened from Tab2. */
@RunWith(RobolectricTestRunner.class)
public class DistributionGoodsJobsTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void gate() {
        // The click gate is a static, so a test that ended right after a click would make the
        // first click of this test be dropped.
        openClickGate();
    }

    /** Tab2 → the row-th distribution good (0: 东阳酥饼礼盒 3002, stock 80), its goods tab shown. */
    static GoodDistributionDetaileActivity detail(int row) {
        // The market tab is opened through the helper of the market tests, so the list is built as
        // a user reaches it.
        MainActivity main = DistributionMarketJobsTest.tab2();
        ListView list = (ListView) main.findViewById(R.id.mlv_distribution);
        // A null view is passed, with the row as both position and id; the click listener gets the
        // position.
        list.performItemClick(null, row, row);
        // next() fails unless the Intent MainActivity started names the product screen; open()
        // then creates, starts and resumes it.
        GoodDistributionDetaileActivity d = open(next(main, GoodDistributionDetaileActivity.class));
        // Waits until the goods tab fragment has its view, so callers can read its fields at once.
        fragment(d, GoodsDetailDistributionFragment.class);
        return d;
    }

    /** The product screen as its callers start it, for goods not on the market list. */
    static GoodDistributionDetaileActivity detailOf(int id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodDistributionDetaileActivity.class);
        // The good id and event id extras are the ones the screen's callers put in.
        i.putExtra(GoodDistributionDetaileActivity.GOOD_ID, id).putExtra(GoodDistributionDetaileActivity.EVENT_ID, 2);
        GoodDistributionDetaileActivity d = Robolectric.buildActivity(GoodDistributionDetaileActivity.class, i).setup().get();
        fragment(d, GoodsDetailDistributionFragment.class);
        return d;
    }

    /** The link of the share shown after the given one (the stand-in keeps the last shown). */
    static String sharedAfter(OnekeyShare before) {
        // The share is compared by identity with the one seen before, so a share from an earlier
        // step is not taken for the new one.
        Ui.waitFor("a share", () -> OnekeyShare.getLastShown() != null && OnekeyShare.getLastShown() != before);
        return (String) OnekeyShare.getLastShown().getShareParams().get("url");
    }

    /** The product, its shop and price; the detail tab hides the bottom bar, the evaluation tab shows the reviews and their rating; the call button dials the shop. */
    @Test
    public void viewsADistributionProduct() {
        AppState.openRegion("金华-东阳");
        // The record count is taken before posting, so the wait below checks for exactly one new
        // review whatever the seed holds.
        int reviews = backend.server.records("reviews").size();
        // The review is posted through ReviewImpl with empty callbacks; success is read from the
        // server's records, not from the callback.
        new ReviewImpl().postReview(RuntimeEnvironment.getApplication(), ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T t, Class cla) {
            }

            @Override
            public void noNetWork() {
            }
        }, "3002", "张小明", "一般", "3", "3", "3", "3", "3", "", "10001", "REVIEW", "", "");
        Ui.waitFor("a review of 3", () -> backend.server.records("reviews").size() == reviews + 1);
        GoodDistributionDetaileActivity d = detail(0);
        View goods = fragment(d, GoodsDetailDistributionFragment.class).getView();
        assertEquals("东阳酥饼礼盒", text(goods, R.id.tv_shop_name));
        assertEquals("39.90", text(goods, R.id.tv_price));
        assertEquals("东阳老街小吃", text(goods, R.id.tv_g_name));
        // The bottom bar is shown on the goods tab; the detail tab hides it and the evaluation tab
        // shows it again.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_bottom).getVisibility());

        click(d.findViewById(R.id.tv_detail));
        // Tab clicks hide and show fragments, so each switch is awaited before the bottom bar is
        // checked.
        Ui.waitFor("detail tab", () -> !fragment(d, GdDistributionFragment.class).isHidden());
        assertEquals(View.GONE, d.findViewById(R.id.ll_bottom).getVisibility());
        assertTrue(fragment(d, GoodsDetailDistributionFragment.class).isHidden());

        click(d.findViewById(R.id.tv_evaluate));
        CommentFragment comments = fragment(d, CommentFragment.class);
        Ui.waitFor("evaluation tab", () -> !comments.isHidden());
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("评价（2）", text(comments.getView(), R.id.tv_comment_num));
        // The praise degree is shown with one decimal and a percent sign.
        assertEquals("80.0%", text(comments.getView(), R.id.tv_praise_degree));

        // The call button sits in the goods tab's view, so that tab is brought back first.
        click(d.findViewById(R.id.tv_goods));
        // CALL_PHONE is granted before the click, so the test runs with the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(goods.findViewById(R.id.img_call));
        // The call button starts ACTION_DIAL with the shop's phone as a tel: URI.
        Intent dial = AppState.nextStarted(d);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    /** The detail tab shows the good's content in a WebView, or "暂无商品详情" for a good without one. */
    @Test
    public void detailTabShowsTheGoodsContent() {
        GoodDistributionDetaileActivity d = detail(0);
        click(d.findViewById(R.id.tv_detail));
        View v = fragment(d, GdDistributionFragment.class).getView();
        // Reads the HTML last passed to loadDataWithBaseURL; endsWith allows for markup the screen
        // puts before the good's content.
        String html = shadowOf((WebView) v.findViewById(R.id.web_gd_detail)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.endsWith("<p>手工梅干菜酥饼，12只装礼盒。</p>"));
        assertEquals(View.GONE, v.findViewById(R.id.tv_no_content).getVisibility());

        // A second product screen is opened from Tab2 for the good without content.
        View none = fragment(detail(3), GdDistributionFragment.class).getView();   // 老干妈风味豆豉 3007, no content
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_no_content).getVisibility());
        assertEquals("暂无商品详情", text(none, R.id.tv_no_content));
    }

    /** "留言" opens the message form; a complete form is stored for the merchant and the form closes. */
    @Test
    public void leavesAMessageForTheMerchant() {
        AppState.signInSeedUser();
        GoodDistributionDetaileActivity d = detail(0);
        click(d.findViewById(R.id.btn_distribute));
        Dialog form = ShadowDialog.getLatestDialog();
        // The root of the submit button is the dialog's content, where the form fields are looked
        // up.
        View f = form.findViewById(R.id.btn_submit).getRootView();
        type(f, R.id.edt_name, "张明");
        type(f, R.id.edt_phone, "13800000001");
        type(f, R.id.edt_remarks, "想批量订购");
        // The counter counts the characters of the remark: "想批量订购" is 5 of 150.
        assertEquals("5/150字", text(f, R.id.tv_remarks_num));
        f.findViewById(R.id.btn_submit).performClick();
        // The toast is awaited first, because the form closes only after the request succeeds.
        toast("预约成功");
        assertFalse(form.isShowing());
        assertEquals(1, backend.server.records("messages").size());
        assertEquals("2001", backend.server.records("messages").get(0).get("cid").getAsString());
        assertEquals("想批量订购", backend.server.records("messages").get(0).get("contents").getAsString());
    }

    /** Checks: login gate; empty name, a phone not of 11 digits and empty remarks are refused with nothing sent. */
    @Test
    public void messageFormChecksItsFields() {
        GoodDistributionDetaileActivity d = detail(0);
        click(d.findViewById(R.id.btn_distribute));
        // With no user signed in, the message button only starts the login screen.
        next(d, LoginActivity.class);

        AppState.signInSeedUser();
        click(d.findViewById(R.id.btn_distribute));
        View f = ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).getRootView();
        // An empty form is refused on the name first; the checks run in the order name, 11-digit
        // phone, remark, so fixing each field shows the next refusal. "1380000000" has 10 digits.
        f.findViewById(R.id.btn_submit).performClick();
        toast("请输入您的姓名");
        type(f, R.id.edt_name, "张明");
        type(f, R.id.edt_phone, "1380000000");
        f.findViewById(R.id.btn_submit).performClick();
        toast("请输入11位手机号");
        type(f, R.id.edt_phone, "13800000001");
        f.findViewById(R.id.btn_submit).performClick();
        toast("请输入留言内容");
        assertEquals(0, backend.server.records("messages").size());
    }

    /** A signed-in user who is no partner yet is sent to "成为合伙人"; phone + code make him a partner and the product is shared. */
    @Test
    public void becomesAPartnerAndSharesTheProduct() {
        AppState.signIn("10002", "uk100028f3a2b", "李华", "13800000002");
        GoodDistributionDetaileActivity d = detail(0);
        // The floating distribution button sends a user who is not yet a partner to the partner
        // form.
        BecomePartnerActivity p = clickTo(d, d.findViewById(R.id.img_distribution_float), BecomePartnerActivity.class);
        assertEquals("成为合伙人", text(p.getWindow().getDecorView(), R.id.tv_title));
        type(p.getWindow().getDecorView(), R.id.edt_account, "13800000002");
        click(p.findViewById(R.id.tv_send_verification));
        // The code is read from the server, which records the code issued for the phone.
        Ui.waitFor("code sent", () -> backend.server.code("13800000002") != null);
        type(p.getWindow().getDecorView(), R.id.edt_verification, backend.server.code("13800000002"));
        // The last share is kept so sharedAfter waits for the share that committing the form
        // triggers.
        OnekeyShare before = OnekeyShare.getLastShown();
        click(p.findViewById(R.id.tv_commit));
        String url = sharedAfter(before);
        // The shared link carries the good's id and ends with the sharer's uid.
        assertTrue(url, url.contains("id=3002") && url.endsWith("fromuid=10002"));
        assertEquals(3, ConstansYdt.userBean.getIsokshen());
        assertTrue(backend.server.records("partners").stream()
                .anyMatch(x -> x.get("phone").getAsString().equals("13800000002") && x.get("companyid").getAsString().equals("2001")));
    }

    /** Checks: no user opens login; a partner (isokshen 3) shares at once; a user without a phone is sent to bind one and still goes on; the partner form needs phone and code. */
    @Test
    public void distributeGoesByWhoTheUserIs() {
        GoodDistributionDetaileActivity d = detail(0);
        click(d.findViewById(R.id.img_distribution_float));
        // With no user signed in, the floating button only starts login.
        next(d, LoginActivity.class);

        // A partner (isokshen 3) shares straight from the title bar share button, with his uid
        // 10001 in the link.
        AppState.signInSeedUser().setIsokshen(3);
        OnekeyShare before = OnekeyShare.getLastShown();
        click(d.findViewById(R.id.tv_title_share));
        assertTrue(sharedAfter(before).contains("id=3002&fromuid=10001"));

        // This user has an empty phone.
        AppState.signIn("10004", "uk100048f3a2b", "微信用户", "");
        click(d.findViewById(R.id.img_distribution_float));
        // The button starts the partner form and then the phone binding screen, and next() takes
        // the Intents in that order; the partner form stays usable after binding is asked.
        BecomePartnerActivity p = open(next(d, BecomePartnerActivity.class));
        next(d, BinDingPhoneActivity.class);
        // Send-code with no phone and commit with no code are both refused, and no partner record
        // is made for 10004.
        click(p.findViewById(R.id.tv_send_verification));
        toast("请输入手机号");
        click(p.findViewById(R.id.tv_commit));
        toast("请输入验证码");
        assertTrue(backend.server.records("partners").stream().noneMatch(x -> x.get("userid").getAsString().equals("10004")));
    }

    /** "立即购买" opens the spec picker; a spec and a quantity go to the order screen. */
    @Test
    public void buysWithSpecAndQuantity() {
        AppState.signInSeedUser();
        GoodDistributionDetaileActivity d = detail(0);
        click(d.findViewById(R.id.btn_buy_now));
        // "立即购买" opens the spec picker as a popup window; its specs are in a GridView.
        android.widget.GridView specs = (android.widget.GridView) popup().findViewById(R.id.gd_spec);
        specs.performItemClick(null, 1, 1);   // 6只装
        // Choosing the spec at position 1 switches the shown price to that spec's price.
        assertEquals("￥21.90", text(popup(), R.id.tv_money));
        // Plus steps up from the default quantity 1 to 2.
        clickPopup(R.id.img_addicon);
        assertEquals("2", text(popup(), R.id.edt_num));
        clickPopup(R.id.btn_buy_now);
        // The order screen gets one Bundle extra "bundle" with the quantity, the chosen spec
        // position and the product bean.
        Bundle b = next(d, CreateOrderActivity.class).getBundleExtra("bundle");
        assertEquals(2, b.getInt("goodsnumber"));
        assertEquals(1, b.getInt("selectSpecPosition"));
        assertEquals("3002", ((LifeShopBean) b.getSerializable("shopbean")).getId_N());
    }

    /** Quantity: minus and plus step from the typed number and stop at the stock (80); zero or more than the stock is not put in the cart. */
    @Test
    public void quantityStepsFromTheTypedNumber() {
        AppState.signInSeedUser();
        GoodDistributionDetaileActivity d = detail(0);
        click(d.findViewById(R.id.btn_buy_now));
        // Steps start from the typed number: 5 minus gives 4, not the default 1 minus.
        type(popup(), R.id.edt_num, "5");
        clickPopup(R.id.img_subicon);
        assertEquals("4", text(popup(), R.id.edt_num));
        type(popup(), R.id.edt_num, "80");
        // At 80, the stock, plus is refused with a toast and the number stays 80.
        clickPopup(R.id.img_addicon);
        toast("数量超过库存了");
        assertEquals("80", text(popup(), R.id.edt_num));
        type(popup(), R.id.edt_num, "0");
        // Both 0 and 81 are refused by add-to-cart, and the cart stays empty.
        clickPopup(R.id.btn_add_cart);
        type(popup(), R.id.edt_num, "81");
        clickPopup(R.id.btn_add_cart);
        assertTrue(GoodsCartJobsTest.cart().isEmpty());
    }

    /** Checks: login gate; no stock; minus at 1; empty quantity; more than the stock. */
    @Test
    public void buyNowChecksStockAndQuantity() {
        GoodDistributionDetaileActivity d = detail(0);
        click(d.findViewById(R.id.btn_buy_now));
        next(d, LoginActivity.class);

        AppState.signInSeedUser();
        click(d.findViewById(R.id.btn_buy_now));
        // At the default quantity 1, minus is refused.
        clickPopup(R.id.img_subicon);
        toast("不能再少了哦");
        // An empty quantity is refused by both plus and buy.
        type(popup(), R.id.edt_num, "");
        clickPopup(R.id.img_addicon);
        toast("数量不能为空");
        clickPopup(R.id.btn_buy_now);
        toast("数量不能为空");
        type(popup(), R.id.edt_num, "81");
        clickPopup(R.id.img_addicon);
        toast("数量超过库存了");
        // Typed 81 is over the stock; plus refuses it but does not bring it down to 80.
        assertEquals("81", text(popup(), R.id.edt_num));

        // The seed user is still signed in here, so the refusal that follows comes from the stock.
        GoodDistributionDetaileActivity none = detailOf(3003);   // 红糖麻糍, stock 0
        click(none.findViewById(R.id.btn_buy_now));
        toast("库存不足哦");
    }
}
