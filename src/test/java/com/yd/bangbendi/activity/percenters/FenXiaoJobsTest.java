/*
 * A Robolectric test opens the distribution-management screen directly, after setting a region and
 * signing in the seed user. It follows the screen's two entries: the shop entry and the product
 * entry each start a detail list, and the first row of each is checked against the fake server's
 * data. next builds each started screen from the intent the manager started last. cell renders row
 * 0 of a list and reads one text view from it.
 */
package com.yd.bangbendi.activity.percenters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Distribution management (FenXiaoManagerActivity, started as its code expects: nothing opens it). */
@RunWith(RobolectricTestRunner.class)
public class FenXiaoJobsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The started intent must name the expected class before the screen is built from it.
     */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = AppState.nextStarted(from);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Only row 0 is read, as each list is waited on until it holds exactly one entry.
     */
    static String cell(ListView l, int id) {
        return ((TextView) l.getAdapter().getView(0, null, l).findViewById(id)).getText().toString();
    }

    /** "分销管理" opens the shops and the products I distribute, with their details. */
    @Test
    public void listsDistributedShopsAndProducts() {
        AppState.openRegion("金华-东阳");
        AppState.signInSeedUser();
        FenXiaoManagerActivity m = Robolectric.buildActivity(FenXiaoManagerActivity.class).setup().get();
        assertEquals("分销管理", ((TextView) m.findViewById(R.id.tv_title)).getText().toString());

        m.findViewById(R.id.store_ll).performClick();
        // The main looper is idled after the click, before next reads the started intent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FenXiaoDetailActivity shops = next(m, FenXiaoDetailActivity.class);
        ListView sl = (ListView) shops.findViewById(R.id.list);
        // The list fills asynchronously, so the wait holds until the adapter has exactly one shop.
        Ui.waitFor("shops", () -> sl.getAdapter() != null && sl.getAdapter().getCount() == 1);
        assertEquals("东阳老街小吃", cell(sl, R.id.tv_name));
        assertEquals("地址：东阳市吴宁街道老街18号", cell(sl, R.id.tv_address));

        m.findViewById(R.id.product_ll).performClick();
        FenXiaoShopDetailActivity products = next(m, FenXiaoShopDetailActivity.class);
        assertEquals("产品分销", ((TextView) products.findViewById(R.id.tv_title)).getText().toString());
        ListView pl = (ListView) products.findViewById(R.id.list);
        Ui.waitFor("products", () -> pl.getAdapter() != null && pl.getAdapter().getCount() == 1);
        assertEquals("东阳酥饼礼盒", cell(pl, R.id.tv_title));
        // The price is shown with a ￥ sign and two decimals.
        assertEquals("￥39.90", cell(pl, R.id.tv_price));
    }
}
