/*
 * Robolectric tests cover the business screens. The search screen's category rows lead to the
 * business list and the goods list, and BusinessDetailActivity, opened with a company id, carries
 * the goods and intro tabs, a title menu, direct payment, activities, coupons and links. Helpers
 * imported from Flow (main, open, next, clickTo, popup, clickPopup, fragment, waitText and others)
 * move between screens. The Backend rule's server logs each request URL and keeps written records
 * such as favs, reviews, payments, active_joins and coupon_claims, which the tests read to check
 * what the app sent. setUp reopens the click gate before each test, and detail waits for the
 * business name, so later steps act on a loaded page. Tests that change process-wide state, a
 * geocode system property or the PayTask result status, restore it in a finally block.
 */
package com.yd.bangbendi.activity.business;

import static com.yd.bangbendi.activity.business.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.SearchActivity;
import com.yd.bangbendi.activity.ShopListActivity;
import com.yd.bangbendi.activity.map.MapActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.TradingAreaFragment;
import com.yd.bangbendi.fragment.business.BsGoodsFragment;
import com.yd.bangbendi.fragment.business.IntroductionFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Businesses, reached from the search screen. */
@RunWith(RobolectricTestRunner.class)
public class BusinessJobsTest {
    /**
     * A JUnit rule, so each test gets its own Backend, whose server holds both the request log and
     * the stored records the asserts read.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        // Reopened before every test so a test's first tap does not depend on the gate state left
        // behind by the test that ran before it.
        openClickGate();
    }

    /** The search screen, opened from the main screen's title button. */
    static SearchActivity search() {
        MainActivity main = main();
        // The main screen comes up first; its title's right-hand button starts the search screen,
        // and clickTo checks the Intent names SearchActivity before opening it.
        return clickTo(main, main.findViewById(R.id.img_title_right), SearchActivity.class);
    }

    /** A business's page, opened as the business list opens it, after the main screen. */
    static BusinessDetailActivity detail(String companyid) {
        // Location is granted before the page opens; theMapOpensOnceLocationIsAllowed covers
        // granting it later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class);
        // The same id goes in under both the companyid and evendid keys.
        i.putExtra("companyid", companyid);
        i.putExtra("evendid", companyid);
        BusinessDetailActivity d = open(i);
        // A non-empty business name is taken as the sign that the page's reply has been shown.
        Ui.waitFor("business name", () -> !text(d.getWindow().getDecorView(), R.id.tv_bs_name).isEmpty());
        fragment(d, com.yd.bangbendi.fragment.business.BsDistributionFragment.class);   // the page's first tab
        return d;
    }

    /** Opens the page's menu and taps an item. */
    static void menu(BusinessDetailActivity d, int item) {
        // The share icon in the title opens the page's popup menu; item is the id of the entry
        // clickPopup taps inside it.
        click(d.findViewById(R.id.img_title_share));
        clickPopup(item);
    }

    /** Search → 商家 category 美食 → the business list of that category → a business. */
    @Test
    public void browsesBusinessesOfACategory() {
        SearchActivity s = search();
        ListView cats = s.findViewById(R.id.mlv);
        assertEquals("美食", text(row(cats, 0), R.id.tv_text_title));
        // Clicking the ll_stor view inside category row 0, 美食, starts GroupFragmentActivity
        // hosting a TradingAreaFragment for that category.
        click(row(cats, 0).findViewById(R.id.ll_stor));
        GroupFragmentActivity g = open(next(s, GroupFragmentActivity.class));
        assertTrue(g.getFragment() instanceof TradingAreaFragment);
        ListView list = g.findViewById(R.id.mlv_content);
        assertEquals("东阳老街小吃", text(row(list, 0), R.id.tv_title));
        tapRow(list, 0);
        Intent detail = next(g, BusinessDetailActivity.class);
        // The tapped business's id travels as the COMPANY_ID extra; with the backend's data the
        // first 美食 business is 2001.
        assertEquals("2001", detail.getStringExtra(BusinessDetailActivity.COMPANY_ID));
    }

    /** The last request of the business list (pagesize 6) or of its hot list (pagesize 3). */
    private String lastLifeRequest(String pagesize) {
        // Later matches overwrite earlier ones, so the newest request wins. The endsWith check
        // needs pagesize to be the URL's last parameter, and null is returned when nothing
        // matched.
        String last = null;
        for (String r : backend.server.requests()) if (r.contains("life_get.json") && r.endsWith("pagesize=" + pagesize)) last = r;
        return last;
    }

    /** On the business list, a new sort order starts again at page 1; 全城 after a zone asks both lists for the whole city. */
    @Test
    public void sortsAndWidensTheBusinessList() {
        SearchActivity s = search();
        ListView cats = s.findViewById(R.id.mlv);
        click(row(cats, 0).findViewById(R.id.ll_stor));
        GroupFragmentActivity g = open(next(s, GroupFragmentActivity.class));
        rows((ListView) g.findViewById(R.id.mlv_content));
        com.yd.bangbendi.fragment.BusinessCircleJobsTest.landReplies();
        // Pulling the list asks for page 2; the wait confirms that request before the sort
        // changes, so the sort's own request can be shown to restart at page 1.
        com.yd.bangbendi.fragment.home.DistributionMarketJobsTest.pull(g.findViewById(R.id.pull_sc), true);
        Ui.waitFor("page 2", () -> lastLifeRequest("6").contains("pageindex=2&"));
        click(g.findViewById(R.id.tv_sort));
        tapRow((ListView) popup().findViewById(R.id.lv_sort), 2);                       // 优惠额度
        // Row 2 of the sort popup must send px=discount in the business list's request.
        Ui.waitFor("sorted", () -> lastLifeRequest("6").contains("px=discount"));
        // The same newest request must carry pageindex=1: a new sort resets paging instead of
        // continuing from page 2.
        assertTrue(lastLifeRequest("6"), lastLifeRequest("6").contains("pageindex=1&"));

        click(g.findViewById(R.id.tv_area));
        tapRow((ListView) popup().findViewById(R.id.left_area), 0);
        tapRow((ListView) popup().findViewById(R.id.right_area), 0);
        // Picking district 0 and street 0 shows in the hot list's request (pagesize 3) as the city
        // followed by district and street.
        Ui.waitFor("zone", () -> lastLifeRequest("3").contains("region=金华-东阳吴宁街道-人民路&"));
        click(g.findViewById(R.id.tv_area));
        // 全城 after a zone must send the bare city region; both lists are checked, so a list that
        // kept the old zone would fail.
        click(popup().findViewById(R.id.left_ALLArea));
        Ui.waitFor("whole city", () -> lastLifeRequest("6").contains("region=金华-东阳&"));
        Ui.waitFor("whole city hot list", () -> lastLifeRequest("3").contains("region=金华-东阳&"));
    }

    /** Search → 商品 category → the goods list; searching goods there; empty keyword refused. */
    @Test
    public void browsesAndSearchesGoodsOfACategory() {
        SearchActivity s = search();
        // tv_circle switches the categories to goods. The wait also checks row 0's title, because
        // right after the switch the list may still show the business categories with a non-zero
        // count.
        click(s.findViewById(R.id.tv_circle));
        final ListView cats = s.findViewById(R.id.mlv);
        Ui.waitFor("goods categories", () -> cats.getAdapter() != null && cats.getAdapter().getCount() > 0
                && "特色美食".equals(text(row(cats, 0), R.id.tv_text_title)));
        click(row(cats, 0).findViewById(R.id.ll_stor));
        ShopListActivity shops = open(next(s, ShopListActivity.class));
        final ListView goods = ((PullToRefreshListView) shops.findViewById(R.id.pull_lv)).getRefreshableView();
        assertTrue(rows(goods) >= 2);
        click(shops.findViewById(R.id.type_search));
        // Searching with an empty keyword is refused with this toast.
        toast("请输入商品名");
        type(shops.getWindow().getDecorView(), R.id.edt_search, "沃面");
        click(shops.findViewById(R.id.type_search));
        // A ListView adapter wrapping headers and footers counts them as rows, so a single hit
        // means one row plus those counts.
        Ui.waitFor("one hit", () -> goods.getAdapter().getCount() == 1 + goods.getHeaderViewsCount() + goods.getFooterViewsCount());
    }

    /** Cancelling a search without hits brings the goods back; after paging, a new sort asks for page 1 again; one category is enough. */
    @Test
    public void goodsComeBackAfterAnEmptySearchAndANewSortStartsAtPageOne() {
        SearchActivity s = search();
        click(s.findViewById(R.id.tv_circle));
        final ListView cats = s.findViewById(R.id.mlv);
        Ui.waitFor("goods categories", () -> cats.getAdapter() != null && cats.getAdapter().getCount() > 0
                && "特色美食".equals(text(row(cats, 0), R.id.tv_text_title)));
        click(row(cats, 0).findViewById(R.id.ll_stor));
        ShopListActivity shops = open(next(s, ShopListActivity.class));
        final PullToRefreshListView pull = shops.findViewById(R.id.pull_lv);
        rows(pull.getRefreshableView());
        type(shops.getWindow().getDecorView(), R.id.edt_search, "没有这件商品");
        click(shops.findViewById(R.id.type_search));
        // A keyword with no hits hides the pull list (GONE).
        Ui.waitFor("no hits", () -> pull.getVisibility() == android.view.View.GONE);
        // Pressing search again while the empty result shows brings the list back at once;
        // visibility is asserted without any wait.
        click(shops.findViewById(R.id.type_search));
        assertEquals(android.view.View.VISIBLE, pull.getVisibility());

        com.yd.bangbendi.fragment.home.DistributionMarketJobsTest.pull(pull, true);
        // The request log must show a life_shop_get call for page 2, proving paging happened
        // before the sort.
        Ui.waitFor("page 2", () -> backend.server.requests().stream().anyMatch(u -> u.contains("life_shop_get") && u.contains("pageindex=2&")));
        Ui.settle();
        click(shops.findViewById(R.id.tv_sort));
        tapRow((ListView) popup().findViewById(R.id.lv_sort), 1);
        Ui.waitFor("sorted", () -> backend.server.requests().stream().anyMatch(u -> u.contains("life_shop_get") && u.contains("px=price_asc")));
        // Every price_asc request must ask for page 1, so none carried on from the earlier page.
        assertTrue(backend.server.requests().stream().filter(u -> u.contains("px=price_asc")).allMatch(u -> u.contains("pageindex=1&")));

        // a module whose category reply holds a single category
        com.yd.bangbendi.bean.ShopCatBean only = new com.yd.bangbendi.bean.ShopCatBean();
        only.setId_N("101");
        only.setTitle("特色美食");
        only.setEventid_N("2");
        only.setCatalog(new java.util.ArrayList<>());
        // The category list is given straight to setStyleAdapter, as a reply would give it; the
        // left menu then holds two rows, 全部 and the one category.
        shops.setStyleAdapter(new java.util.ArrayList<>(java.util.Collections.singletonList(only)));
        click(shops.findViewById(R.id.tv_cat));
        assertEquals(2, ((ListView) popup().findViewById(R.id.left_cat)).getAdapter().getCount());
        // and one whose category reply is empty: the menu holds just 全部, the goods stay
        shops.setStyleAdapter(new java.util.ArrayList<>());
        click(shops.findViewById(R.id.tv_cat));
        // With an empty category list, row 0 of the left menu is still 全部 and it is the only row.
        assertEquals("全部", text(row((ListView) popup().findViewById(R.id.left_cat), 0), R.id.tv_item_type_name));
        assertEquals(1, ((ListView) popup().findViewById(R.id.left_cat)).getAdapter().getCount());
        // The goods already shown keep their rows after the empty category list.
        assertTrue(rows(pull.getRefreshableView()) >= 2);
    }

    /** The page shows the business, its goods tab and its intro tab. */
    @Test
    public void showsABusinessWithItsTabs() {
        BusinessDetailActivity d = detail("2001");
        assertEquals("东阳老街小吃", text(d.getWindow().getDecorView(), R.id.tv_bs_name));
        // Only the prefix is checked, because the popularity figure follows it.
        assertTrue(text(d.getWindow().getDecorView(), R.id.tv_popularity).startsWith("人气:"));
        click(d.findViewById(R.id.rl_goods));
        android.widget.GridView goods = fragment(d, BsGoodsFragment.class).getView().findViewById(R.id.lv_bs_goods);
        // Clicking rl_goods shows the goods fragment, whose grid holds the three goods the backend
        // lists for business 2001.
        assertEquals(3, rows(goods));
        click(d.findViewById(R.id.rl_introduction));
        // waitText blocks until the intro's address field reads 老街18号, after the tab's reply
        // lands.
        waitText(fragment(d, IntroductionFragment.class).getView(), R.id.tv_address_name, "老街18号");
    }

    /** Check: the goods tab's bar counts the signed-in user's cart for the business once, also after a category is picked. */
    @Test
    public void goodsTabCountsTheCartOnce() {
        AppState.signInSeedUser();
        BusinessDetailActivity d = detail("2001");
        // Adds goods 3001 to the signed-in user's cart from its own goods page before the
        // business's goods tab is opened.
        GoodDetailsActivity g = GoodsCartJobsTest.goodsPage(3001);
        GoodsCartJobsTest.specPopup(g, R.id.btn_add_cart);
        toast("加入购物车成功");
        click(d.findViewById(R.id.rl_goods));
        BsGoodsFragment f = fragment(d, BsGoodsFragment.class);
        Ui.waitFor("cart bar", () -> "1".equals(text(root(d), R.id.shop_number)));
        final android.support.v7.widget.RecyclerView cats = f.getView().findViewById(R.id.recycler_type);
        // Waits for more than one child in the category bar so that index 1 exists to be tapped.
        Ui.waitFor("categories", () -> cats.getChildCount() > 1);
        final android.widget.GridView goods = f.getView().findViewById(R.id.lv_bs_goods);
        // The adapter held before the tap is kept, so the wait below can tell when the category's
        // goods have replaced it.
        final Object all = goods.getAdapter();
        click(cats.getChildAt(1).findViewById(R.id.tv_content));
        Ui.waitFor("goods of the category", () -> goods.getAdapter() != all);
        // After the category's goods load, the bar must still read 1; the single cart item is not
        // counted again.
        assertEquals("1", text(root(d), R.id.shop_number));
    }

    /** From the intro tab, call the business, show it on the map and navigate there with a map app. */
    @Test
    public void callsTheBusinessAndShowsItOnTheMap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        BusinessDetailActivity d = detail("2001");
        click(d.findViewById(R.id.rl_introduction));
        android.view.View intro = fragment(d, IntroductionFragment.class).getView();
        click(intro.findViewById(R.id.img_tell));
        Intent call = AppState.nextStarted(d);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // With the permission granted, the intro's phone icon starts ACTION_CALL with the
        // business's number.
        assertEquals("tel:13800000002", call.getDataString());
        click(intro.findViewById(R.id.rl_address));
        MapActivity map = open(next(d, MapActivity.class));
        waitText(map.getWindow().getDecorView(), R.id.tv_title, "老街18号");
        // navigate: the shop's marker offers the installed map apps, which get the route
        android.content.pm.PackageInfo amap = new android.content.pm.PackageInfo();
        // A map app package is installed in Robolectric's package manager, so the chooser dialog
        // has exactly one app to offer.
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new android.content.pm.ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        amap.applicationInfo.nonLocalizedLabel = "高德地图";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        com.amap.api.maps.AMap aMap = ((com.amap.api.maps.MapView) map.findViewById(R.id.map)).getMap();
        // The shop's marker is found by its snippet, the full address; clicking its info window
        // opens the map chooser dialog.
        com.amap.api.maps.model.Marker shop = aMap.getMapScreenMarkers().stream()
                .filter(m -> "东阳市吴宁街道老街18号".equals(m.getSnippet())).findFirst().get();
        aMap.clickInfoWindow(shop);
        android.app.Dialog choose = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("请选择地图", text(choose.getWindow().getDecorView(), R.id.tv_map_title));
        // Row 0 is the installed app; the route Intent must target its package and carry the
        // shop's latitude as dlat.
        tapRow((ListView) choose.findViewById(R.id.my_list), 0);
        Intent route = AppState.nextStarted(map);
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString().contains("dlat=29.2895"));
    }

    /** A user who allows location after opening the page gets to the map from the intro tab. */
    @Test
    public void theMapOpensOnceLocationIsAllowed() {
        main();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class);
        i.putExtra("companyid", "2001");
        i.putExtra("evendid", "2001");
        BusinessDetailActivity d = open(i);
        Ui.waitFor("business name", () -> !text(d.getWindow().getDecorView(), R.id.tv_bs_name).isEmpty());
        // Unlike detail, location is granted only after the page is already open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(d.findViewById(R.id.rl_introduction));
        android.view.View intro = fragment(d, IntroductionFragment.class).getView();
        click(intro.findViewById(R.id.rl_address));   // asks again, and now has it
        // The second tap on the address, with the permission now held, starts MapActivity.
        click(intro.findViewById(R.id.rl_address));
        next(d, MapActivity.class);
    }

    /** Check: a map with no shop point and no location fix says 定位失败 (opened as the store form opens it, empty address). */
    @Test
    public void aMapWithoutAPlaceSaysLocatingFailed() {
        main();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class);
        i.putExtra("input_address", "");
        // Extras as the store form sends them: an empty address and type_key 1, so there is no
        // point to show and no location fix.
        i.putExtra("type_key", 1);
        open(i);
        // String.valueOf turns a missing toast (null) into "null", so startsWith cannot throw
        // while the wait polls.
        Ui.waitFor("定位失败", () -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("定位失败"));
    }

    /** The store form's address, once found, is where the map puts its markers. */
    @Test
    public void aMapOfAnAddressMarksThePlaceFound() {
        main();
        // The property named amap.geocode plus the address supplies the coordinates the map's
        // geocoding uses for that address; finally clears it so other tests see none.
        System.setProperty("amap.geocode.东阳市吴宁街道老街18号", "29.2895,120.2411");
        try {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class);
            i.putExtra("input_address", "东阳市吴宁街道老街18号");
            i.putExtra("type_key", 1);
            MapActivity map = open(i);
            com.amap.api.maps.AMap aMap = ((com.amap.api.maps.MapView) map.findViewById(R.id.map)).getMap();
            waitText(map.getWindow().getDecorView(), R.id.tv_title, "东阳市吴宁街道老街18号");
            // Both markers on the map must sit on the found place, compared by latitude within
            // 1e-6.
            assertEquals(2, aMap.getMapScreenMarkers().size());
            for (com.amap.api.maps.model.Marker m : aMap.getMapScreenMarkers()) {
                assertEquals(29.2895, m.getPosition().latitude, 1e-6);
            }
        } finally {
            System.clearProperty("amap.geocode.东阳市吴宁街道老街18号");
        }
    }

    /** The menu collects the business (login first), shares it, shows its QR code and reports it. */
    @Test
    public void menuCollectsShowsTheQrCodeAndReports() {
        BusinessDetailActivity d = detail("2002");
        menu(d, R.id.tv_business_collection);
        // Logged out, the collection item only starts LoginActivity.
        next(d, LoginActivity.class);
        AppState.signInSeedUser();
        menu(d, R.id.tv_business_collection);
        toast("收藏成功");
        // The favs record must hold 16|2002 in its url and the seeded user's uid 10001.
        assertTrue(backend.server.records("favs").stream().anyMatch(f -> f.get("url").getAsString().equals("16|2002")
                && f.get("uid").getAsString().equals("10001")));
        menu(d, R.id.tv_business_share);
        // The share item's title, text and url are read from the params of the last shown
        // OnekeyShare.
        cn.sharesdk.framework.Platform.ShareParams shared = cn.sharesdk.onekeyshare.OnekeyShare.getLastShown().getShareParams();
        assertEquals("吴宁鲜花坊", shared.get("title"));
        assertEquals("鲜花预订、婚庆花艺、绿植租摆。", shared.get("text"));
        // The share URL goes to share.json with eventid=2002_2002, the id twice joined by an
        // underscore.
        assertTrue(((String) shared.get("url")).contains("share.json") && ((String) shared.get("url")).contains("eventid=2002_2002"));
        menu(d, R.id.tv_business_qrcode);
        BusinessEWM qr = open(next(d, BusinessEWM.class));
        waitText(qr.getWindow().getDecorView(), R.id.tv_cname, "吴宁鲜花坊");
        Ui.waitFor("qr asked", () -> backend.server.requests().stream().anyMatch(r -> r.contains("qr_get.json")));
        menu(d, R.id.tv_business_toreport);
        ReportBusinessActivity report = open(next(d, ReportBusinessActivity.class));
        click(report.findViewById(R.id.btn_submit));
        toast("请输入举报内容");
        // An empty report is refused, but a single space counts as content: it is accepted, and
        // success closes the report screen.
        type(report.getWindow().getDecorView(), R.id.et_report_content, " ");
        click(report.findViewById(R.id.btn_submit));
        toast("举报成功");
        assertTrue(report.isFinishing());
    }

    /** The menu's review item (login first) opens the rating screen; the review is stored. */
    @Test
    public void ratesAndReviewsABusiness() {
        BusinessDetailActivity d = detail("2001");
        menu(d, R.id.tv_business_comments);
        next(d, LoginActivity.class);
        AppState.signInSeedUser();
        menu(d, R.id.tv_business_comments);
        BusinessScourceActivity rate = open(next(d, BusinessScourceActivity.class));
        ((android.widget.RatingBar) rate.findViewById(R.id.rtb_customer)).setRating(4);
        // The note holds a space and an ampersand, so the stored text shows both survive the
        // request unchanged.
        type(rate.getWindow().getDecorView(), R.id.edt_comment, "味道 不错&实惠");
        // The rating screen stays open while the stored user is cleared, so submitting must check
        // login at that moment.
        utils.MySharedData.cleanDate(RuntimeEnvironment.getApplication(), new com.yd.bangbendi.bean.UserBean());   // signed out meanwhile
        click(rate.findViewById(R.id.img_title_right));
        toast("请先登录");
        assertFalse(rate.isFinishing());
        AppState.signInSeedUser();
        click(rate.findViewById(R.id.img_title_right));
        toast("评价成功");
        Ui.waitFor("closed", rate::isFinishing);
        JsonObject r = backend.server.records("reviews").get(0);
        assertEquals("味道 不错&实惠", r.get("note").getAsString());
        assertEquals("2001", r.get("infoid_N").getAsString());
        // The rating of 4 set on the bar is stored as 8 in num1_N.
        assertEquals("8", r.get("num1_N").getAsString());
    }

    /** Check: a business whose page lives on the web opens it ("商家信息") in place of the native page. */
    @Test
    public void aBusinessWithAWebPageOpensIt() {
        main();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class);
        i.putExtra("companyid", "2005");
        i.putExtra("evendid", "2005");
        // With the backend's data, business 2005 has a web page: the native page starts
        // MyWebActivity titled 商家信息 and finishes itself.
        BusinessDetailActivity d = open(i);
        Intent web = next(d, MyWebActivity.class);
        assertEquals("商家信息", web.getStringExtra(MyWebActivity.WEB_TITLE));
        assertTrue(d.isFinishing());
    }

    /** The intro tab's album opens the photos; a photo opens the pager. */
    @Test
    public void showsTheIntroAndTheAlbum() {
        BusinessDetailActivity d = detail("2001");
        click(d.findViewById(R.id.rl_introduction));
        android.view.View intro = fragment(d, IntroductionFragment.class).getView();
        waitText(intro, R.id.tv_hours, "营业时间:");
        click(intro.findViewById(R.id.rl_photo));
        // The photo strip opens the business logo by its URL in the imageurl extra.
        assertEquals("http://api.app.example/images/logo_2001.jpg", next(d, BusinessAtlasShowPicActivity.class).getStringExtra("imageurl"));
        BusinessAtlasActivity album = clickTo(d, intro.findViewById(R.id.rl_business_atlas), BusinessAtlasActivity.class);
        android.widget.GridView photos = album.findViewById(R.id.gv_business_atlas);
        // The album grid holds the business's two photos; tapping the second starts the image
        // pager.
        assertEquals(2, rows(photos));
        tapRow(photos, 1);
        Intent pager = AppState.nextStarted(album);
        assertTrue(pager.getComponent().getClassName().endsWith("ImagePagerActivity"));
    }

    /** 买单 asks for an amount and a note, makes an order and pays it; unpaid leaves it open, paid settles it. */
    @Test
    public void paysTheBusinessDirectly() {
        BusinessDetailActivity d = detail("2001");
        BusDetailPaymentActivitry pay = clickTo(d, d.findViewById(R.id.tv_go_pay), BusDetailPaymentActivitry.class);
        android.view.View v = pay.getWindow().getDecorView();
        assertEquals("东阳老街小吃", text(v, R.id.tv_business_name));
        type(v, R.id.input_price, "25.5");
        // A note of two spaces is refused the same way as an empty one.
        type(v, R.id.input_beizhu, "  ");
        click(v.findViewById(R.id.tv_commit));
        toast("请完善需要填写的信息");
        type(v, R.id.input_beizhu, "午餐");
        click(v.findViewById(R.id.tv_commit));
        Ui.waitFor("pay sheet", () -> popupOrNull() != null && popupOrNull().findViewById(R.id.btn_pay) != null);
        // The entered 25.5 is shown with two decimals, as ￥25.50.
        assertEquals("￥25.50", text(popup(), R.id.tv_pay_money));
        clickPopup(R.id.btn_pay);
        // The pay button turns enabled again once the first attempt has answered; that order is
        // stored with amount 25.50 and state 0.
        Ui.waitFor("answer", () -> popup().findViewById(R.id.btn_pay).isEnabled());
        JsonObject order = backend.server.records("payments").get(0);
        assertEquals("25.50", order.get("Money").getAsString());
        assertEquals("0", order.get("state").getAsString());
        // This is the result status PayTask returns to the second attempt; finally sets it back to
        // null so later tests start without it.
        com.alipay.sdk.app.PayTask.setStandInResultStatus("9000");
        try {
            final android.view.View unpaidSheet = popup();
            click(v.findViewById(R.id.tv_commit));
            // A second commit opens a new sheet; comparing with the old one makes sure clickPopup
            // presses the new pay button.
            Ui.waitFor("second pay sheet", () -> popup() != unpaidSheet);
            clickPopup(R.id.btn_pay);
            toast("付款成功");
        } finally {
            com.alipay.sdk.app.PayTask.setStandInResultStatus(null);
        }
        // The first payments record now reads state 1 and keeps the note 午餐.
        assertEquals("1", backend.server.records("payments").get(0).get("state").getAsString());
        assertEquals("午餐", backend.server.records("payments").get(0).get("note").getAsString());
    }

    /** The menu's 预约 lists the activities; one's detail and share; signing up (phone, login) opens the result. */
    @Test
    public void signsUpForABusinessActivity() {
        BusinessDetailActivity d = detail("2001");
        menu(d, R.id.tv_reservation);
        GroupFragmentActivity g = open(next(d, GroupFragmentActivity.class));
        ListView list = g.findViewById(R.id.lv_bs_coupons);
        // Row 0 of the activities list opens its detail, and the share icon shares it under the
        // activity's title.
        tapRow(list, 0);
        ActivityDetailsActivity act = open(next(g, ActivityDetailsActivity.class));
        waitText(act.getWindow().getDecorView(), R.id.tv_act_name, "周末亲子做麻糍");
        click(act.findViewById(R.id.ll_title_right));
        assertEquals("周末亲子做麻糍", cn.sharesdk.onekeyshare.OnekeyShare.getLastShown().getShareParams().get("title"));
        click(act.findViewById(R.id.btn_join));
        // An empty phone is refused. A valid phone while logged out starts LoginActivity, and
        // after signing in, confirming again opens the result screen.
        type(popup(), R.id.coupon_phone, "");
        clickPopup(R.id.coup_ok);
        toast("请输入有效的手机号码");
        type(popup(), R.id.coupon_phone, "13900000000");
        clickPopup(R.id.coup_ok);
        next(act, LoginActivity.class);
        AppState.signInSeedUser();
        clickPopup(R.id.coup_ok);
        ParticipateActivity done = open(next(act, ParticipateActivity.class));
        assertEquals(done.getString(R.string.participate_success_title), text(done.getWindow().getDecorView(), R.id.tv_title));
        // The join record is matched on its JSON text, which must contain the phone entered.
        assertTrue(backend.server.records("active_joins").stream().anyMatch(j -> j.toString().contains("13900000000")));
    }

    /** Signing up while logged out opens the login and leaves no loading over the activity; an ended activity isn't listed. */
    @Test
    public void signingUpLoggedOutLeavesNoLoading() throws Exception {
        // Copies the first activity row, gives it id 4502 under all three id keys and state false,
        // and puts it at the head of the list.
        com.google.gson.JsonObject ended = backend.rows("activities").get(0).deepCopy();
        for (String id : new String[]{"id_N", "activeid", "id"}) ended.addProperty(id, 4502);
        ended.addProperty("title", "已结束的活动");
        ended.addProperty("state", false);
        backend.rows("activities").add(0, ended);
        BusinessDetailActivity d = detail("2001");
        menu(d, R.id.tv_reservation);
        GroupFragmentActivity g = open(next(d, GroupFragmentActivity.class));
        tapRow((ListView) g.findViewById(R.id.lv_bs_coupons), 0);
        ActivityDetailsActivity act = open(next(g, ActivityDetailsActivity.class));
        // Row 0 still opens 周末亲子做麻糍, which shows the ended activity was left out of the list.
        waitText(act.getWindow().getDecorView(), R.id.tv_act_name, "周末亲子做麻糍");
        click(act.findViewById(R.id.btn_join));
        type(popup(), R.id.coupon_phone, "13900000000");
        clickPopup(R.id.coup_ok);
        next(act, LoginActivity.class);
        // The latest dialog, the loading shown for the sign-up, must be closed once login is
        // started instead.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The menu's coupons list; a coupon's detail; claiming it (phone, login) opens the result. */
    @Test
    public void claimsABusinessCoupon() {
        BusinessDetailActivity d = detail("2001");
        menu(d, R.id.tv_coupons);
        GroupFragmentActivity g = open(next(d, GroupFragmentActivity.class));
        tapRow((ListView) g.findViewById(R.id.lv_bs_coupons), 0);
        // The activity is created, started and resumed but not yet made visible, leaving room to
        // press share before the details reply; visible() finishes the setup afterwards.
        org.robolectric.android.controller.ActivityController<CouponsDetailActivity> opening =
                org.robolectric.Robolectric.buildActivity(CouponsDetailActivity.class, next(g, CouponsDetailActivity.class)).create().start().resume();
        com.yd.bangbendi.Clicks.press(opening.get().findViewById(R.id.ll_title_right));   // share before the details reply is handled: nothing
        CouponsDetailActivity c = opening.visible().get();
        waitText(c.getWindow().getDecorView(), R.id.tv_coupons_title, "满50减10元券");
        click(c.findViewById(R.id.ll_title_right));
        assertEquals("满50减10元券", cn.sharesdk.onekeyshare.OnekeyShare.getLastShown().getShareParams().get("title"));
        click(c.findViewById(R.id.btn_receive));
        type(popup(), R.id.coupon_phone, "");
        clickPopup(R.id.coup_ok);
        toast("请输入有效的手机号码");
        type(popup(), R.id.coupon_phone, "13800000002");
        clickPopup(R.id.coup_ok);
        next(c, LoginActivity.class);
        // Signs in the user with uid 10002, whose claim for coupon 4001 the final assert looks
        // for.
        signInSecondUser();
        clickPopup(R.id.coup_ok);
        ReceiveCouponsOkActivity ok = open(next(c, ReceiveCouponsOkActivity.class));
        assertEquals(ok.getString(R.string.receive_success_title), text(ok.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(backend.server.records("coupon_claims").stream().anyMatch(x -> x.get("uid").getAsString().equals("10002")
                && x.get("coupinid").getAsString().equals("4001")));
    }

    /** The menu's links list opens a link in the web page. */
    @Test
    public void opensAPromotionLink() {
        BusinessDetailActivity d = detail("2001");
        menu(d, R.id.tv_wailian);
        GroupFragmentActivity g = open(next(d, GroupFragmentActivity.class));
        ListView links = g.findViewById(R.id.lv_wailian);
        // Row 0 of the links list opens MyWebActivity with that link's title and URL as extras.
        tapRow(links, 0);
        Intent web = next(g, MyWebActivity.class);
        assertEquals("本店公众号", web.getStringExtra(MyWebActivity.WEB_TITLE));
        assertEquals("http://www.share.example/wx/2001.html", web.getStringExtra(MyWebActivity.WEB_URL));
    }
}
