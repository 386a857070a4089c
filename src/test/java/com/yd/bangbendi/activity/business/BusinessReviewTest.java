/*
 * Robolectric tests of the review screen of one business, run against the Backend rule's server.
 * reviews() is the single entry point: it starts the activity with a business id, then waits until
 * both the summary and the list are filled. adapter() and row() read the pull-to-refresh list
 * straight from its adapter, so counts and row texts do not depend on what is on screen.
 */
package com.yd.bangbendi.activity.business;

import static com.yd.bangbendi.activity.ForumScreens.click;
import static com.yd.bangbendi.activity.ForumScreens.open;
import static com.yd.bangbendi.activity.ForumScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BusinessReviewActivity (no caller): the review summary and list of one business, opened with its id in "key". */
@RunWith(RobolectricTestRunner.class)
public class BusinessReviewTest {
    @Rule
    public Backend backend = new Backend();

    private static BusinessReviewActivity reviews(String infoid) {
        // The region is set before the activity is built, so it is already in place when the
        // screen's onCreate runs.
        AppState.openRegion("金华-东阳");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BusinessReviewActivity.class).putExtra(BusinessReviewActivity.KEY, infoid);
        final BusinessReviewActivity a = open(BusinessReviewActivity.class, i);
        // The summary arrives asynchronously; non-empty count text marks the answer even for a
        // business with no reviews, which still shows "评价(0)".
        Ui.waitFor("summary", () -> !text(a.getWindow().getDecorView(), R.id.tv_reviewnumber).isEmpty());
        Ui.waitFor("list", () -> adapter(a) != null);
        return a;
    }

    private static ListAdapter adapter(BusinessReviewActivity a) {
        ListView l = ((PullToRefreshListView) a.findViewById(R.id.lv_review_list)).getRefreshableView();
        ListAdapter ad = l.getAdapter();
        // Once header or footer views are added, ListView wraps its adapter in
        // HeaderViewListAdapter; unwrapping keeps getCount() at the number of reviews, so 2 means
        // two reviews and not two plus the extra rows.
        return ad instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) ad).getWrappedAdapter() : ad;
    }

    private static String row(BusinessReviewActivity a, int pos, int id) {
        ListView l = ((PullToRefreshListView) a.findViewById(R.id.lv_review_list)).getRefreshableView();
        // A null convertView makes the adapter build a fresh row, so rows off screen can be read
        // without scrolling.
        return text(adapter(a).getView(pos, null, l), id);
    }

    @Test
    public void showsTheCountTheRatingAndTheReviews() {
        BusinessReviewActivity a = reviews("2001");
        View root = a.getWindow().getDecorView();
        assertEquals("评论", text(root, R.id.tv_title));
        assertEquals("评价(2)", text(root, R.id.tv_reviewnumber));
        assertEquals("90%", text(root, R.id.tv_percent));            // 90.0: the decimals are cut
        assertEquals(2, adapter(a).getCount());
        assertEquals("张小明", row(a, 0, R.id.tv_title));
        assertEquals("沃面汤头很鲜，老板很热情！", row(a, 0, R.id.tv_content));
        assertEquals("王芳", row(a, 1, R.id.tv_title));
        // The left title bar item is the back control; clicking it must finish the activity.
        click(a, R.id.ll_title_left);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aBusinessWithoutReviewsShowsNone() {
        BusinessReviewActivity a = reviews("2002");
        assertEquals("评价(0)", text(a.getWindow().getDecorView(), R.id.tv_reviewnumber));
        // With no reviews the rating still shows 100%, not 0%.
        assertEquals("100%", text(a.getWindow().getDecorView(), R.id.tv_percent));
        assertEquals(0, adapter(a).getCount());
    }
}
