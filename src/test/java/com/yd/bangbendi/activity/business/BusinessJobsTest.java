package com.yd.bangbendi.activity.business;

import static com.yd.bangbendi.activity.business.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.SearchActivity;
import com.yd.bangbendi.activity.ShopListActivity;
import com.yd.bangbendi.fragment.TradingAreaFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area 6, businesses: jobs 6.1 to 6.9 and 6.17 to 6.19, reached from the search screen. */
@RunWith(RobolectricTestRunner.class)
public class BusinessJobsTest {
    @Rule
    public Backend backend = new Backend();

    /** The search screen, opened from the main screen's title button. */
    static SearchActivity search() {
        MainActivity main = AppState.startMain().get();
        return clickTo(main, main.findViewById(R.id.img_title_right), SearchActivity.class);
    }

    /** 6.1: search → 商家 category 美食 → the business list of that category → a business. */
    @Test
    public void browsesBusinessesOfACategory() {
        SearchActivity s = search();
        ListView cats = s.findViewById(R.id.mlv);
        assertEquals("美食", text(row(cats, 0), R.id.tv_text_title));
        row(cats, 0).findViewById(R.id.ll_stor).performClick();
        GroupFragmentActivity g = open(next(s, GroupFragmentActivity.class));
        assertTrue(g.getFragment() instanceof TradingAreaFragment);
        ListView list = g.findViewById(R.id.mlv_content);
        assertEquals("东阳老街小吃", text(row(list, 0), R.id.tv_title));
        tapRow(list, 0);
        Intent detail = next(g, BusinessDetailActivity.class);
        assertEquals("2001", detail.getStringExtra(BusinessDetailActivity.COMPANY_ID));
    }

    /** 6.2: search → 商品 category → the goods list; searching goods there; empty keyword refused. */
    @Test
    public void browsesAndSearchesGoodsOfACategory() {
        SearchActivity s = search();
        s.findViewById(R.id.tv_circle).performClick();
        ListView cats = s.findViewById(R.id.mlv);
        Ui_waitTitle(cats, "特色美食");
        row(cats, 0).findViewById(R.id.ll_stor).performClick();
        ShopListActivity shops = open(next(s, ShopListActivity.class));
        ListView goods = ((com.handmark.pulltorefresh.library.PullToRefreshListView) shops.findViewById(R.id.pull_lv)).getRefreshableView();
        assertTrue(rows(goods) >= 2);
        shops.findViewById(R.id.type_search).performClick();
        toast("请输入商品名");
        type(shops.getWindow().getDecorView(), R.id.edt_search, "沃面");
        shops.findViewById(R.id.type_search).performClick();
        com.yd.bangbendi.Ui.waitFor("one hit", () -> goods.getAdapter().getCount() == 1 + goods.getHeaderViewsCount() + goods.getFooterViewsCount());
    }

    private static void Ui_waitTitle(final ListView cats, final String title) {
        com.yd.bangbendi.Ui.waitFor(title, () -> cats.getAdapter() != null && cats.getAdapter().getCount() > 0
                && title.equals(text(row(cats, 0), R.id.tv_text_title)));
    }
}
