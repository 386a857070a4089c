package com.yd.bangbendi.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yd.bangbendi.AppState;
import com.yd.bangbendi.Backend;
import com.yd.bangbendi.R;
import com.yd.bangbendi.Ui;
import com.yd.bangbendi.activity.GroupFragmentActivity;
import com.yd.bangbendi.activity.MainActivity;
import com.yd.bangbendi.activity.invitation.InvitationDetatilActivity;
import com.yd.bangbendi.activity.invitation.RedDetailActivity;
import com.yd.bangbendi.activity.news.NewsDetailActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.InvitationBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.onekeyshare.OnekeyShare;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {
    @Rule
    public Backend backend = new Backend();

    static ListView feed(MainActivity main) {
        final ListView list = (ListView) main.findViewById(R.id.lv_content);
        Ui.waitFor("articles", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    static String title(ListView list, int i) {
        return ((InvitationBean.ListBean) list.getAdapter().getItem(i)).getTitle();
    }

    static <T extends Activity> T open(Class<T> cls, Intent i) {
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** 3.1 categories, banner and the first category's articles; a tap on another category lists its articles. */
    @Test
    public void feedShowsCategoriesBannerAndArticles() {
        MainActivity main = AppState.startMain();
        ListView list = feed(main);
        assertEquals("本地头条", title(list, 0));
        RecyclerView types = (RecyclerView) main.findViewById(R.id.rcv_type);
        assertEquals(3, types.getAdapter().getItemCount());
        ViewPager vp = (ViewPager) main.findViewById(R.id.vp_top_viewPager);
        Ui.waitFor("banner", () -> vp.getAdapter() != null);
        assertEquals(2, vp.getAdapter().getCount());
        types.measure(0, 0);
        types.layout(0, 0, 1000, 100);
        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content).performClick();
        Ui.waitFor("category 2", () -> title(list, 0).startsWith("东阳沃面"));
    }
}
