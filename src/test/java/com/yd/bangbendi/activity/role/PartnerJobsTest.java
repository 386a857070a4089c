/*
 * Drives the partner screens under Robolectric: each test signs in the seeded user as a partner,
 * builds RoleActivity directly, and moves between screens by clicking a view, taking the intent
 * that screen started and building the target activity from it. The static helpers share this
 * pattern: click runs pending main-looper work after each tap, list unwraps the ListView inside a
 * PullToRefreshListView, and rows, tap and rowText offset positions by the header count so that
 * row 0 is the first data row. Results for started-for-result screens are fed back by hand through
 * ShadowActivity.receiveResult. The Backend rule gives each test its server, and one test reads
 * that server's request log.
 */
package com.yd.bangbendi.activity.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.business.BusinessUpdatePwdActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.business.ShopFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.onekeyshare.OnekeyShare;

/** The partner pages (RoleActivity and what it opens; BusinessCardActivity ⇄ CreateBusinessCardActivity). */
@RunWith(RobolectricTestRunner.class)
public class PartnerJobsTest {
    /**
     * A new Backend for every test through the JUnit rule; partnerCardPageAndGenerator reads
     * backend.server.requests() to see what the card generator sent.
     */
    @Rule
    public Backend backend = new Backend();

    /** The partner 张小明 as his login leaves him (totals from the user record), with the region's token. */
    static void signInPartner() {
        // The region is opened before the seed user signs in, the same order
        // homeNeedsLoginAndSignsOut keeps before any screen is built.
        AppState.openRegion("金华-东阳");
        UserBean u = AppState.signInSeedUser();
        // Marks the returned user as a partner with isokshen 3 and sets the two totals;
        // seesResultsAndCommissionByTime expects exactly these strings on the home page.
        u.setIsokshen(3);
        u.setZongyeji("1580.00");
        u.setZongti("158.00");
    }

    /** The partner home page, started as its code expects (no extras; nothing in the app opens it). */
    static RoleActivity home() {
        // setup() runs create, start, resume and visible, so the view tree is ready for
        // findViewById when this returns.
        return Robolectric.buildActivity(RoleActivity.class).setup().get();
    }

    /**
     * Checks that the intent exists and names class c before building c from it, so a wrong target
     * fails here rather than at a later cast or lookup.
     */
    static <T extends Activity> T open(Intent i, Class<T> c) {
        assertNotNull(i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static <T extends Activity> T clickTo(Activity from, int id, Class<T> c) {
        // The click idles the main looper first, so a start made in the click handler is already
        // recorded when nextStarted is asked for it.
        click(from.findViewById(id));
        return open(AppState.nextStarted(from), c);
    }

    static void click(View v) {
        assertNotNull(v);
        v.performClick();
        // Runs tasks posted to the main looper, so work the click posted, such as starting a
        // screen or showing a dialog, is done before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static ListView list(Activity a, int id) {
        // Screens hold their rows in the inner ListView of the PullToRefreshListView, and the
        // helpers below count and tap rows on that inner list.
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /** Rows of a pull-to-refresh list, without its header and footer. */
    static int rows(ListView l) {
        // Gives -1 while no adapter is set, so waitRows(l, 0) cannot pass before data arrives;
        // otherwise an adapter count of 4 with one header and one footer gives 2.
        return l.getAdapter() == null ? -1 : l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    static void waitRows(ListView l, int n) {
        // Passes Ui.waitFor a label such as "2 rows" and a condition on rows(l).
        Ui.waitFor(n + " rows", () -> rows(l) == n);
    }

    /** Taps the i-th row (the list's header takes position 0). */
    static void tap(ListView l, int i) {
        // With one header, i = 0 becomes position 1; the same value goes in as both position and
        // id.
        int pos = i + l.getHeaderViewsCount();
        // The row view passed to performItemClick is made by the adapter for that position, not
        // taken from the screen.
        l.performItemClick(l.getAdapter().getView(pos, null, l), pos, pos);
    }

    static TextView rowText(ListView l, int i, int id) {
        // Builds the row view from the adapter as tap does, counting i past the header, and finds
        // the TextView by id inside it.
        return (TextView) l.getAdapter().getView(i + l.getHeaderViewsCount(), null, l).findViewById(id);
    }

    /** Picks a day in the date-time dialog the time row opens. */
    static void pickDay(SelectTimeActivity s, int row, int year, int month, int day) {
        // The click opens the date-time dialog; month is zero-based as in DatePicker, so 4 means
        // May.
        click(s.findViewById(row));
        // The dialog is the latest AlertDialog shown, and the click above already idled the
        // looper.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The picker is found by searching the dialog's whole decor view tree.
        datePicker(d.getWindow().getDecorView()).updateDate(year, month, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static DatePicker datePicker(View v) {
        // Depth-first search that returns the first DatePicker in v or its children, or null if
        // the tree holds none.
        if (v instanceof DatePicker) return (DatePicker) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker p = datePicker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    static void toast(String s) {
        // Only the most recent toast is compared, so a later toast with other text hides the one
        // sought.
        Ui.waitFor("toast " + s, () -> s.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Partner home totals → my results (orders, totals), narrowed by a time range ("start至end"), and one order's detail. */
    @Test
    public void seesResultsAndCommissionByTime() {
        signInPartner();
        RoleActivity home = home();
        assertEquals("合伙人主页", text(home, R.id.tv_title));
        // The home page shows the totals set in signInPartner unchanged.
        assertEquals("1580.00", text(home, R.id.tv_total_achievement));
        assertEquals("158.00", text(home, R.id.tv_total_commission));

        AchievementActivity results = clickTo(home, R.id.ll_achievement, AchievementActivity.class);
        assertEquals("我的业绩", text(results, R.id.tv_title));
        // The orders load into plv_commission; the totals are checked only after both rows are
        // there.
        ListView orders = list(results, R.id.plv_commission);
        waitRows(orders, 2);
        assertEquals("￥135.00", text(results, R.id.tv_total_price));
        // Totals for the unfiltered list: 135.00 in orders and 13.50 commission, one tenth of it
        // here.
        assertEquals("￥13.50", text(results, R.id.tv_commission_price));

        // The date row starts SelectTimeActivity for result with request code 1; the test drives
        // that screen itself and then hands its result back.
        click(results.findViewById(R.id.ll_select_date));
        ShadowActivity.IntentForResult pick = shadowOf(results).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        SelectTimeActivity time = open(pick.intent, SelectTimeActivity.class);
        // Month 4 is May, so the range runs from 2024-05-01 to 2024-05-31.
        pickDay(time, R.id.ll_start_time, 2024, 4, 1);
        pickDay(time, R.id.ll_end_time, 2024, 4, 31);
        click(time.findViewById(R.id.ll_title_right));   // 完成
        // 完成 must set RESULT_OK, otherwise the result fed back below would not apply a range.
        assertEquals(Activity.RESULT_OK, shadowOf(time).getResultCode());
        // Robolectric does not deliver the result on its own; receiveResult passes
        // SelectTimeActivity's result intent to results for the request that pick.intent made.
        shadowOf(results).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(time).getResultIntent());
        // Only the dates are fixed; each time part may be any two digits, so the text reads
        // 2024-05-01 hh:mm至2024-05-31 hh:mm.
        assertTrue(text(results, R.id.tv_date), text(results, R.id.tv_date).matches("2024-05-01 \\d\\d:\\d\\d至2024-05-31 \\d\\d:\\d\\d"));
        // The range narrows the list from two orders to one, with a total of 36.00.
        waitRows(orders, 1);
        assertEquals("￥36.00", text(results, R.id.tv_total_price));

        tap(orders, 0);
        AchievementDetaileActivity detail = open(AppState.nextStarted(results), AchievementDetaileActivity.class);
        // The shop name is awaited rather than asserted because the detail fills in after the
        // screen opens.
        Ui.waitFor("detail", () -> text(detail, R.id.tv_shop_name).equals("东阳沃面"));
        assertEquals("东阳老街小吃", text(detail, R.id.tv_company_name));
        assertEquals("x2", text(detail, R.id.tv_num));
        assertEquals("微信支付", text(detail, R.id.tv_pay_type));
    }

    /** The merchants tab lists the shops behind my commission, each opening that shop's orders; "查看部门业绩" lists my subordinates, each opening their results. */
    @Test
    public void seesMerchantsAndSubordinates() {
        signInPartner();
        RoleActivity home = home();
        AchievementActivity results = clickTo(home, R.id.ll_achievement, AchievementActivity.class);
        // The merchants tab reuses plv_commission, so the list is filled again after the tab click
        // below.
        waitRows(list(results, R.id.plv_commission), 2);
        click(results.findViewById(R.id.rbt_agency_merchant));
        ListView shops = list(results, R.id.plv_commission);
        // Checking a name in row 1 as well as the count tells the two merchant rows apart from the
        // two order rows the list held before.
        Ui.waitFor("merchants", () -> rows(shops) == 2 && "吴宁鲜花坊".equals(rowText(shops, 1, R.id.tv_company_name).getText().toString()));
        tap(shops, 0);
        // A merchant row opens another AchievementActivity, titled with the shop name plus 的业绩,
        // that lists that shop's one order.
        AchievementActivity shop = open(AppState.nextStarted(results), AchievementActivity.class);
        assertEquals("东阳老街小吃的业绩", text(shop, R.id.tv_title));
        waitRows(list(shop, R.id.plv_commission), 1);

        // The subordinates link is clicked on the home screen built earlier, which Robolectric
        // keeps alive.
        SubordinateActivity subs = clickTo(home, R.id.ll_subordinate, SubordinateActivity.class);
        ListView people = list(subs, R.id.plv_subordinate);
        waitRows(people, 1);
        assertEquals("王芳", rowText(people, 0, R.id.tv_subordinate_name).getText().toString());
        tap(people, 0);
        AchievementActivity theirs = open(AppState.nextStarted(subs), AchievementActivity.class);
        assertEquals("王芳的业绩", text(theirs, R.id.tv_title));
        waitRows(list(theirs, R.id.plv_commission), 1);
        // The subordinate's single order shows 12.00 in its row.
        assertEquals("￥12.00", rowText(list(theirs, R.id.plv_commission), 0, R.id.tv_total_price).getText().toString());
    }

    /** Checks: the searches want a keyword and say when nothing matches; they find by shop or subordinate name. */
    @Test
    public void searchesResultsAndSubordinates() {
        signInPartner();
        RoleActivity home = home();
        AchievementActivity results = clickTo(home, R.id.ll_achievement, AchievementActivity.class);
        AchievementSearchActivity find = clickTo(results, R.id.ll_title_right, AchievementSearchActivity.class);
        // An empty keyword gives the 请输入关键字 toast.
        click(find.findViewById(R.id.tv_search));
        toast("请输入关键字");
        ((EditText) find.findViewById(R.id.edt_search)).setText("鲜花");
        click(find.findViewById(R.id.tv_search));
        // 鲜花 matches one row by shop name.
        waitRows(list(find, R.id.plv_search_result), 1);
        ((EditText) find.findViewById(R.id.edt_search)).setText("火锅");
        click(find.findViewById(R.id.tv_search));
        // With no match the empty view shows; the list then has 0 rows, not -1, so an adapter is
        // set.
        Ui.waitFor("no hits", () -> find.findViewById(R.id.tv_search_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list(find, R.id.plv_search_result)));

        SubordinateActivity subs = clickTo(home, R.id.ll_subordinate, SubordinateActivity.class);
        // Subordinate search is reached from the title-right button of SubordinateActivity, as the
        // results search is from its screen.
        SubordinateSearchActivity who = clickTo(subs, R.id.ll_title_right, SubordinateSearchActivity.class);
        ((EditText) who.findViewById(R.id.edt_search)).setText("王");
        click(who.findViewById(R.id.tv_search));
        waitRows(list(who, R.id.plv_search_result), 1);
        ((EditText) who.findViewById(R.id.edt_search)).setText("赵");
        click(who.findViewById(R.id.tv_search));
        Ui.waitFor("no one", () -> who.findViewById(R.id.tv_search_empty).getVisibility() == View.VISIBLE);
        assertEquals("没有找到相关下级", text(who, R.id.tv_search_empty));
    }

    /** A subordinate's orders, listed or found by the search, open the order's detail. */
    @Test
    public void subordinateOrdersOpenTheirDetail() {
        signInPartner();
        RoleActivity home = home();
        SubordinateActivity subs = clickTo(home, R.id.ll_subordinate, SubordinateActivity.class);
        waitRows(list(subs, R.id.plv_subordinate), 1);
        tap(list(subs, R.id.plv_subordinate), 0);
        AchievementActivity theirs = open(AppState.nextStarted(subs), AchievementActivity.class);
        ListView orders = list(theirs, R.id.plv_commission);
        waitRows(orders, 1);
        tap(orders, 0);
        // Only the started intent is checked here: its id extra is the order id 3, and no detail
        // screen is built.
        assertEquals("3", AppState.nextStarted(theirs).getStringExtra("id"));

        // Search opened from a subordinate's results finds the same order, id 3, by 老街.
        AchievementSearchActivity find = clickTo(theirs, R.id.ll_title_right, AchievementSearchActivity.class);
        ((EditText) find.findViewById(R.id.edt_search)).setText("老街");
        click(find.findViewById(R.id.tv_search));
        ListView found = list(find, R.id.plv_search_result);
        waitRows(found, 1);
        tap(found, 0);
        Intent detail = AppState.nextStarted(find);
        assertEquals(AchievementDetaileActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));
    }

    /** "我的名片" opens the main screen on Tab4 (my space), which shows the partner's card. */
    @Test
    public void cardLinkShowsTheCard() {
        signInPartner();
        ConstansYdt.userBean.setIsmingpian(1);   // he has a card, as his login stores
        // The card flag is set before the user is stored with MySharedData.putAllDate, so the
        // stored copy carries it.
        utils.MySharedData.putAllDate(RuntimeEnvironment.getApplication(), ConstansYdt.userBean);
        RoleActivity home = home();
        MainActivity main = clickTo(home, R.id.ll_business_card, MainActivity.class);
        // Any ShopFragment among the support fragments counts, as long as its view exists and
        // tv_name reads 张明.
        Ui.waitFor("card", () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShopFragment
                && f.getView() != null && "张明".equals(((TextView) f.getView().findViewById(R.id.tv_name)).getText().toString())));
    }

    /** Checks: without a user the home links ask for login; the menu changes the password or signs out to the login screen. */
    @Test
    public void homeNeedsLoginAndSignsOut() {
        // The region is open but no one is signed in, so RoleActivity runs as a guest.
        AppState.openRegion("金华-东阳");
        RoleActivity guest = home();
        // A guest's tap on results starts LoginActivity instead of the results page.
        click(guest.findViewById(R.id.ll_achievement));
        assertEquals(LoginActivity.class.getName(), AppState.nextStarted(guest).getComponent().getClassName());

        // A second RoleActivity is built after sign-in; the guest screen is left as it is.
        signInPartner();
        RoleActivity home = home();
        click(home.findViewById(R.id.ll_title_right));
        // The menu is the latest PopupWindow the application shows, and both of its items are
        // clicked in this same popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.tv_modify));
        assertEquals(BusinessUpdatePwdActivity.class.getName(), AppState.nextStarted(home).getComponent().getClassName());
        // After 修改密码 has started BusinessUpdatePwdActivity, the same menu is used again for
        // sign-out.
        click(menu.getContentView().findViewById(R.id.tv_exit));
        Intent login = AppState.nextStarted(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Sign-out passes from=RoleActivity to the login screen and finishes the home page.
        assertEquals("RoleActivity", login.getStringExtra("from"));
        assertTrue(home.isFinishing());
    }

    /** The partner's card page shows the card and shares it; "编辑" opens the generator filled with the card, whose "生成名片" saves the edited card and reopens the card page. */
    @Test
    public void partnerCardPageAndGenerator() {
        signInPartner();
        // Built with no intent; the page fills in the signed-in partner's card.
        BusinessCardActivity card = Robolectric.buildActivity(BusinessCardActivity.class).setup().get();
        assertEquals("我的名片", text(card, R.id.tv_title));
        Ui.waitFor("card", () -> text(card, R.id.tv_name).equals("张明"));
        assertEquals("合伙人", text(card, R.id.tv_position));
        assertEquals("东阳市吴宁街道老街18号", text(card, R.id.tv_address));

        // Keeps the last OnekeyShare shown before the tap, so the wait below tells a new share
        // apart by reference.
        OnekeyShare before = OnekeyShare.getLastShown();
        click(card.findViewById(R.id.tv_share_bc));
        Ui.waitFor("share", () -> OnekeyShare.getLastShown() != before);
        // Only the url share param is checked, for the card page path with an appid query.
        assertTrue(((String) OnekeyShare.getLastShown().getShareParams().get("url")).contains("Card_pcard.php?appid="));

        CreateBusinessCardActivity make = clickTo(card, R.id.ll_title_right, CreateBusinessCardActivity.class);
        assertEquals("生成名片", text(make, R.id.tv_title));
        assertEquals("张明", text(make, R.id.edt_name));
        ((EditText) make.findViewById(R.id.edt_name)).setText("张小明");
        // Clears the card flag before saving, so the check after the save shows that the save set
        // it back to 1.
        ConstansYdt.userBean.setIsmingpian(0);
        // The request count before the save; only requests after it are searched below.
        int before2 = backend.server.requests().size();
        click(make.findViewById(R.id.tv_create_business_card));
        Ui.waitFor("saved", make::isFinishing);
        // The save must be an ADD carrying the user's id 10001 and the edited name.
        assertTrue(backend.server.requests().subList(before2, backend.server.requests().size()).stream()
                .anyMatch(u -> u.contains("mingpian_post1707.json?action=ADD") && u.contains("userid=10001") && u.contains("truename=张小明")));
        assertEquals(1, ConstansYdt.userBean.getIsmingpian());
        // After it finishes, the generator starts BusinessCardActivity, which shows the new name.
        Intent shown = AppState.nextStarted(make);
        assertEquals(BusinessCardActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("张小明", text(open(shown, BusinessCardActivity.class), R.id.tv_name));
    }
}
