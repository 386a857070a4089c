/*
 * Forum home screen that shows a category grid and a list of hot groups, both loaded through
 * ForumPresenter. The presenter reports back through setGroupCatAdapter, setGroupListAdapter and
 * noMoreDate. page and isNoMoreDate are shared by three paths: the pull-to-refresh listener resets
 * them, the refresh button advances the page, and noMoreDate steps it back and blocks further
 * paging. Tapping a category opens GroupFragmentActivity hosting ForumListFragment, and tapping a
 * hot item opens GroupsDetailActivity.
 */
package com.yd.bangbendi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupsLists.GroupsDetailActivity;
import com.yd.bangbendi.adapter.ForumCatAdapter;
import com.yd.bangbendi.adapter.GroupHotListsAdapter;
import com.yd.bangbendi.bean.GroupsCatBean;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.fragment.ForumListFragment;
import com.yd.bangbendi.mvp.presenter.ForumPresenter;
import com.yd.bangbendi.mvp.view.IForumView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.FinalToast;
import view.MyGridView;
import view.MyListView;

public class ForumActivity extends ParentActivity implements IForumView, AdapterView.OnItemClickListener {


    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.scr_forum)
    PullToRefreshScrollView scrForum;
    @Bind(R.id.ll_refresh)
    LinearLayout llRefresh;
    @Bind(R.id.gv_cat)
    MyGridView gvCat;
    @Bind(R.id.lv_hot)
    MyListView lvHot;

    private Context context;
    private ForumCatAdapter catAdapter;

    private ArrayList<GroupsCatBean> arrDate;
    /**
     * Sent as the event id with every group list request.
     */
    private String eventId = "4";
    private UserBean userBean;
    private GroupHotListsAdapter groupHotListsAdapter;
    private ForumPresenter presenter = new ForumPresenter(this);
    private Bundle bundle;
    /**
     * Page number of the most recent list request. It starts at 1 and is reset to 1 by
     * pull-to-refresh.
     */
    private int page = 1;
    /**
     * Set once the server reports no more data, and cleared only by pull-to-refresh.
     */
    private boolean isNoMoreDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fm_forum_layout);
        ButterKnife.bind(this,this);
        context = this;
        initDate(context);
        tvTitle.setText("论坛");
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
    }

    protected void initDate(final Context context) {

        // The categories arrive later through setGroupCatAdapter.
        presenter.getGroupsCat(context, ConstansYdt.city, "", ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL);
        userBean = new UserBean();
        // The user's stored data, including the uid used by every list request, is copied into a
        // fresh bean.
        userBean = MySharedData.getAllDate(context, userBean);
        presenter.getGroupList(context, OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(), eventId, page, 3);
        this.context = context;

        // Only pulling down from the top is enabled; further pages are loaded with the refresh
        // button instead.
        scrForum.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        scrForum.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The page and the flag are reset together, so the refresh button can page again
                // after the end had been reached.
                page = 1;
                isNoMoreDate=false;
                presenter.getGroupList(context, OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(), eventId, page, 3);


            }
        });

        if (gvCat != null) {
            gvCat.setAdapter(catAdapter);
        }
        if (lvHot != null) {
            lvHot.setAdapter(groupHotListsAdapter);
        }
        // One listener serves both widgets, and onItemClick dispatches on the parent's id.
        gvCat.setOnItemClickListener(this);
        lvHot.setOnItemClickListener(this);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int vid = parent.getId();
        Intent intent1   = getIntent();
        bundle = new Bundle();
        // The "date" extra this activity was started with is forwarded to the category screen.
        bundle.putSerializable("date",intent1.getSerializableExtra("date"));
        switch (vid) {
            case R.id.gv_cat:
                final ForumCatAdapter catAdapter = (ForumCatAdapter) parent.getAdapter();
                Intent intent = new Intent(context, GroupFragmentActivity.class);
                intent.putExtra("fg_name", ForumListFragment.class.getName());
                // the last cell is the "all" entry, which opens the first category
                int i = position;
                if (i == catAdapter.getCount() - 1) {
                    i = 0;
                }
                // For example, with seven categories plus the "all" cell the count is 8. Tapping
                // position 7 sends 0, and tapping position 2 sends 2.
                bundle.putInt("position",i);
                // The key is spelled "budle", and the receiving screen must read it with the same
                // spelling.
                intent.putExtra("budle",bundle);
                startActivity(intent);
                break;
            case R.id.lv_hot:
                GroupsListBean item = (GroupsListBean) parent.getAdapter().getItem(position);
                intent = new Intent(context, GroupsDetailActivity.class);
                // The tapped list item is passed whole under "GroupsData".
                intent.putExtra("GroupsData", item);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void setGroupCatAdapter(ArrayList<GroupsCatBean> groupsCatBeen) {
        // arrDate is the same list the presenter passed in, so trimming and appending change that
        // list in place. For example, ten categories leave the first seven plus the "all" cell,
        // eight cells in total. An empty list leaves only "all", which then opens position 0.
        arrDate = groupsCatBeen;
        GroupsCatBean bean = new GroupsCatBean();
        while (arrDate.size() > 7) {
            arrDate.remove(arrDate.size() - 1);
        }
        bean.setTitle(getString(R.string.all));
        arrDate.add(bean);
        catAdapter = new ForumCatAdapter(groupsCatBeen, context);
        gvCat.setAdapter(catAdapter);

    }

    @Override
    public void setGroupListAdapter(ArrayList<GroupsListBean> groupsListBeen) {

        // Ending the pull animation here and in noMoreDate stops the spinner after either outcome.
        scrForum.onRefreshComplete();
        // A new adapter replaces the old one, so the list shows only the latest page instead of
        // adding it to earlier ones.
        groupHotListsAdapter = new GroupHotListsAdapter(groupsListBeen, context);
        lvHot.setAdapter(groupHotListsAdapter);
    }

    @Override
    public void noMoreDate() {
        scrForum.onRefreshComplete();
        FinalToast.ErrorContext(context,getString(R.string.nw_error_10002));
        // This undoes the button's pre-increment. For example, asking for page 2 and getting
        // nothing moves page back to 1.
        page--;
        isNoMoreDate=true;

    }

    @OnClick({R.id.ll_title_left, R.id.ll_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_refresh:
                // Once the end has been reached, the button only shows the toast, until
                // pull-to-refresh clears the flag.
                if(isNoMoreDate){
                    FinalToast.ErrorContext(context,getString(R.string.nw_error_10002));
                }else {
                    // The pre-increment advances page before the request, so noMoreDate can step
                    // it back if nothing comes.
                    presenter.getGroupList(context, OkhttpUtil.GetUrlMode.NORMAL, userBean.getUid(), eventId, ++page, 3);
                }


                break;
        }
    }
}
