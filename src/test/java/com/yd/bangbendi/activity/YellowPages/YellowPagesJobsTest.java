/*
 * Robolectric tests drive the yellow-pages flow. The institution index page is hosted inside the
 * main screen, and its category grid and "more" link start YellowPagesListActivity. There, area
 * and category popups narrow the list, and an entry opens YellowDetailActivity, whose phone and
 * address icons start a call and the map. The Backend rule's server logs the request URLs the app
 * sends, and lastStoreRequest reads that log to check region and paging parameters. institutions
 * and waitList block in Ui.waitFor until the adapters exist or hold an exact row count, so later
 * assertions read data that has already arrived. Two tests open YellowDetailActivity directly with
 * an InstitutionListBean extra, to check the map's shop name and the denied call permission.
 */
package com.yd.bangbendi.activity.YellowPages;

import static com.yd.bangbendi.activity.ForumScreens.click;
import static com.yd.bangbendi.activity.ForumScreens.next;
import static com.yd.bangbendi.activity.ForumScreens.open;
import static com.yd.bangbendi.activity.ForumScreens.popup;
import static com.yd.bangbendi.activity.ForumScreens.row;
import static com.yd.bangbendi.activity.ForumScreens.tapEntry;
import static com.yd.bangbendi.activity.ForumScreens.tapRow;
import static com.yd.bangbendi.activity.ForumScreens.text;
import static com.yd.bangbendi.activity.ForumScreens.waitToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.ForumScreens;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.map.MapActivity;
import com.yd.bangbendi.bean.InstitutionListBean;
import com.yd.bangbendi.fragment.home.DistributionMarketJobsTest;
import com.yd.bangbendi.fragment.indexfragment.IndexInstitutionFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Yellow pages from the institution index page: categories, area and category filters, an entry, call, map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ForumScreens.TALL)
public class YellowPagesJobsTest {
    /**
     * A JUnit rule on an instance field, so each test method gets a fresh Backend; its server
     * records every request URL that lastStoreRequest filters.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Builds each adapter row through row and reads its name text in order; the adapter must
     * already be set, and the list's toString gives the "[a, b]" form that the tests compare
     * against.
     */
    private static List<String> names(ListView list) {
        List<String> n = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) n.add(text(row(list, i), R.id.name));
        return n;
    }

    /** The institution index page (hosted in the main screen as the old home hosts it). */
    private static IndexInstitutionFragment institutions() {
        // The fragment is created here and handed to ForumScreens.inMain, which hosts it in the
        // main screen before its views are read.
        IndexInstitutionFragment f = new IndexInstitutionFragment();
        ForumScreens.inMain(f);
        final AdapterView<?> cats = (AdapterView<?>) f.getView().findViewById(R.id.gv_indexof_institution);
        final ListView list = (ListView) f.getView().findViewById(R.id.lv_institution);
        // Callers read rows from both the category grid and the institution list as soon as this
        // returns, so it waits until both adapters are set.
        Ui.waitFor("institutions", () -> cats.getAdapter() != null && list.getAdapter() != null);
        return f;
    }

    /**
     * Waits for exactly the given count, not a minimum, so a list still showing an earlier, larger
     * result is not mistaken for the filtered one; it returns the same activity so calls can be
     * chained.
     */
    private static YellowPagesListActivity waitList(YellowPagesListActivity y, final int rows) {
        final ListView list = (ListView) y.findViewById(R.id.lv_yellow_page);
        Ui.waitFor(rows + " entries", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return y;
    }

    /** A category opens its yellow pages; filter by area, then by category; an entry shows its data, calls and maps. */
    @Test
    public void browseViewCallAndMap() {
        IndexInstitutionFragment f = institutions();
        MainActivity main = (MainActivity) f.getActivity();
        AdapterView<?> cats = (AdapterView<?>) f.getView().findViewById(R.id.gv_indexof_institution);
        // Row 1 is the second category in the grid; with the backend's data it is 医院诊所, and the
        // index list below it holds three institutions.
        assertEquals("医院诊所", text(row(cats, 1), R.id.tv_title));
        assertEquals(3, ((ListView) f.getView().findViewById(R.id.lv_institution)).getAdapter().getCount());
        tapRow(cats, 1);
        // Tapping that category starts the list for it alone, which must settle at exactly one
        // entry, the hospital.
        YellowPagesListActivity hospitals = waitList(next(main, YellowPagesListActivity.class), 1);
        assertEquals("医院诊所", text(hospitals.getWindow().getDecorView(), R.id.tv_vocation));
        assertEquals("[东阳市人民医院]", names((ListView) hospitals.findViewById(R.id.lv_yellow_page)).toString());

        // The "more" link opens the list without a category, so it settles at all three entries.
        click(f.getView().findViewById(R.id.tv_more));
        YellowPagesListActivity all = waitList(next(main, YellowPagesListActivity.class), 3);
        ListView list = (ListView) all.findViewById(R.id.lv_yellow_page);
        Ui.settle();   // the popup takes the area list as it stands, so let its reply land first
        click(all, R.id.ll_address);
        View area = popup().getContentView();
        // Index 0 on the left picks the first district and index 0 on the right its first street;
        // together they narrow the list to one entry and label the address bar 人民路.
        tapEntry((ListView) area.findViewById(R.id.left_area), 0);
        tapEntry((ListView) area.findViewById(R.id.right_area), 0);
        Ui.waitFor("人民路", () -> list.getAdapter().getCount() == 1);
        assertEquals("人民路", text(all.getWindow().getDecorView(), R.id.tv_address));
        assertEquals("东阳市民服务中心", text(row(list, 0), R.id.name));
        click(all, R.id.ll_address);
        // left_ALLArea is a plain view rather than a list row, so it is clicked directly; it
        // brings the whole-city list of three back.
        popup().getContentView().findViewById(R.id.left_ALLArea).performClick();
        Ui.waitFor("whole city", () -> list.getAdapter().getCount() == 3);
        click(all, R.id.ll_vocation);
        View cat = popup().getContentView();
        // Category index 2 with its first subcategory produces the joined bar label 学校-中小学 and
        // leaves one school in the list.
        tapEntry((ListView) cat.findViewById(R.id.left_cat), 2);
        tapEntry((ListView) cat.findViewById(R.id.right_cat), 0);
        Ui.waitFor("中小学", () -> list.getAdapter().getCount() == 1);
        assertEquals("学校-中小学", text(all.getWindow().getDecorView(), R.id.tv_vocation));
        assertEquals("东阳中学", text(row(list, 0), R.id.name));

        // Clicking the row view itself, rather than sending an item click, is what opens this
        // entry's detail screen.
        click(row(list, 0));
        YellowDetailActivity d = next(all, YellowDetailActivity.class);
        View root = d.getWindow().getDecorView();
        assertEquals("东阳中学", text(root, R.id.tv_yellow_title));
        assertEquals("地址：东阳市吴宁街道中学路1号", text(root, R.id.tv_address));
        assertEquals("电话：0579-86000003", text(root, R.id.tv_phone));
        // The call permission is granted beforehand so the phone icon starts ACTION_CALL at once;
        // callNeedsPermission covers the path without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(d, R.id.iv_phone);
        Intent call = AppState.nextStarted(d);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0579-86000003", call.getDataString());
        click(d, R.id.iv_address);
        Intent map = AppState.nextStarted(d);
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The Lat extra carries the entry's two coordinates in the order the detail screen puts
        // them, compared with a 1e-9 tolerance.
        assertArrayEquals(new double[]{29.2900, 120.2350}, map.getDoubleArrayExtra("Lat"), 1e-9);
        assertEquals("东阳市吴宁街道中学路1号", map.getStringExtra("address"));
    }

    /** Paging keeps the city; a second area choice replaces the first and paging starts again after it. */
    @Test
    public void pagingKeepsTheAreaAndASecondAreaReplacesTheFirst() {
        IndexInstitutionFragment f = institutions();
        MainActivity main = (MainActivity) f.getActivity();
        click(f.getView().findViewById(R.id.tv_more));
        YellowPagesListActivity all = waitList(next(main, YellowPagesListActivity.class), 3);
        View pull = all.findViewById(R.id.pull_sc);
        // The first pull after the full list loads asks for another page, and its request must
        // still name the whole city.
        DistributionMarketJobsTest.pull(pull, true);
        Ui.settle();
        assertTrue(lastStoreRequest().contains("region=金华-东阳&"));
        // The area popup is opened twice with the same district, first picking street 0 and then
        // street 1, so the second choice has to replace the first in later requests.
        for (int zone = 0; zone < 2; zone++) {
            click(all, R.id.ll_address);
            View area = popup().getContentView();
            tapEntry((ListView) area.findViewById(R.id.left_area), 0);
            tapEntry((ListView) area.findViewById(R.id.right_area), zone);
        }
        Ui.settle();
        DistributionMarketJobsTest.pull(pull, true);
        Ui.settle();
        // After the second choice and one more pull, the newest request must name only the second
        // street and ask for page 2, meaning paging restarted after the area change.
        assertTrue(lastStoreRequest(), lastStoreRequest().contains("region=吴宁街道-艺海路&"));
        assertTrue(lastStoreRequest(), lastStoreRequest().contains("pageindex=2&"));
    }

    /**
     * Keeps only the store_get.json URLs, in logged order, and returns the newest; with none
     * logged, get(-1) throws IndexOutOfBoundsException and the test fails.
     */
    private String lastStoreRequest() {
        List<String> r = new ArrayList<>();
        for (String u : backend.server.requests()) if (u.contains("store_get.json")) r.add(u);
        return r.get(r.size() - 1);
    }

    /** The map shows the entry's own name. */
    @Test
    public void mapIsGivenTheEntrysName() {
        // A hand-built entry holding the fields the detail screen reads, passed as the "Beans"
        // extra; GD_Lng_Lat joins two coordinates with a pipe.
        InstitutionListBean b = new InstitutionListBean();
        b.setTitle("东阳市人民医院");
        b.setCatname("医院");
        b.setAddress("东阳市吴宁西路60号");
        b.setTelno("0579-86000002");
        b.setImgurl("");
        b.setGD_Lng_Lat("29.2810|120.2300");
        YellowDetailActivity d = open(YellowDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YellowDetailActivity.class).putExtra("Beans", b));
        click(d, R.id.iv_address);
        // Tapping the address icon must put the entry's own title in the map Intent's shopName
        // extra.
        assertEquals("东阳市人民医院", AppState.nextStarted(d).getStringExtra("shopName"));
    }

    /** Checks: a call without the phone permission asks for it and, refused, says so. */
    @Test
    public void callNeedsPermission() {
        InstitutionListBean b = new InstitutionListBean();
        b.setTitle("东阳市人民医院");
        b.setSortid("302");
        b.setCatname("医院");
        b.setAddress("东阳市吴宁西路60号");
        b.setTelno("0579-86000002");
        b.setImgurl("");
        b.setGD_Lng_Lat("29.2810|120.2300");
        YellowDetailActivity d = open(YellowDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YellowDetailActivity.class).putExtra("Beans", b));
        // The permission is not granted this time, so the phone icon requests it with request code
        // 0x0042 instead of calling.
        click(d, R.id.iv_phone);
        assertEquals(0x0042, shadowOf(d).getLastRequestedPermission().requestCode);
        // Answers that request with -1, which is PackageManager.PERMISSION_DENIED, so the screen
        // must show its refusal toast.
        d.onRequestPermissionsResult(0x0042, new String[]{Manifest.permission.CALL_PHONE}, new int[]{-1});
        waitToast("已经禁止获取电话权限");
    }
}
