package com.yd.bangbendi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.percenters.MySubscriptionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8.1 to 8.3: subscribe to services, manage my subscriptions, add a custom life service. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {
    @Rule
    public Backend backend = new Backend();

    static <T extends Activity> T open(Class<T> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static View row(final AdapterView<?> list, final int pos) {
        Ui.waitFor("row " + pos, () -> list.getAdapter() != null && list.getChildCount() > pos);
        return list.getChildAt(pos);
    }

    /** Main → search → 站点 → a service row → ToSubscribeActivity (national tab). */
    private ToSubscribeActivity openToSubscribe() {
        MainActivity main = AppState.startMain().get();
        main.findViewById(R.id.img_title_right).performClick();
        final SearchActivity search = open(SearchActivity.class, AppState.nextStarted(main));
        search.findViewById(R.id.tv_common).performClick();
        ListView mlv = (ListView) search.findViewById(R.id.mlv);
        Ui.waitFor("site list", () -> mlv.getAdapter() != null && mlv.getAdapter().getCount() == 2);
        row(mlv, 0).findViewById(R.id.ll_stor).performClick();
        return open(ToSubscribeActivity.class, AppState.nextStarted(search));
    }

    @Test
    public void subscribeToANationalServiceAndOpenMySubscriptions() {
        AppState.signInSeedUser();
        final ToSubscribeActivity sub = openToSubscribe();
        final ListView right = (ListView) sub.findViewById(R.id.lv_right);
        Ui.waitFor("national services", () -> right.getAdapter() != null && right.getAdapter().getCount() > 0);
        TextView count = (TextView) sub.findViewById(R.id.subscription_has_been_added);
        Ui.waitFor("my count", () -> count.getText().toString().equals("(1)"));
        sub.findViewById(R.id.tv_title_right).performClick();       // add mode
        GridView inner = (GridView) row(right, 0).findViewById(R.id.parent_lv);
        inner.performItemClick(row(inner, 0), 0, 0);
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        inner.performItemClick(row(inner, 0), 0, 0);
        assertEquals("已订阅", ShadowToast.getTextOfLatestToast());

        sub.findViewById(R.id.ll_alearadd).performClick();
        MySubscriptionActivity my = open(MySubscriptionActivity.class, AppState.nextStarted(sub));
        GridView grid = (GridView) my.findViewById(R.id.gv_scription);
        assertTrue(grid.getAdapter().getCount() >= 1);
    }
}
