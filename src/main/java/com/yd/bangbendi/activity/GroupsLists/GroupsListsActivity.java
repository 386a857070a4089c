/*
 * Shows one forum group: a header with its name, post count and follow button, three tabs that
 * pick how posts are listed, and a pull-to-refresh list of posts. onCreate binds the views, then
 * asks GroupListPresenter for the group index, the header and the first page of posts. Answers
 * come back through the IGroupListView callbacks. The fields id_N, eventid, action and pageIndex
 * are shared state read by every list request, so a tab must set action before it reloads.
 * Following goes through LifeExtInfoPresenter, which answers in onResultState.
 */
package com.yd.bangbendi.activity.GroupsLists;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentFragmentActivity;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.adapter.GroupListsAdapter;
import com.yd.bangbendi.bean.GropusIsSubscribleBean;
import com.yd.bangbendi.bean.GroupsIndexBean;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.ResultStateBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.mvp.presenter.GroupListPresenter;
import com.yd.bangbendi.mvp.presenter.LifeExtInfoPresenter;
import com.yd.bangbendi.mvp.view.IGroupListView;
import com.yd.bangbendi.mvp.view.ILifeExtInfoView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * Serves as the view for both presenters and as the click listener for rows in the post list.
 */
public class GroupsListsActivity extends ParentFragmentActivity implements IGroupListView, AdapterView.OnItemClickListener, ILifeExtInfoView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.img_fd_icon)
    ImageView imgFdIcon;
    @Bind(R.id.tv_fd_name)
    TextView tvFdName;
    @Bind(R.id.tv_fd_date)
    TextView tvFdDate;
    @Bind(R.id.tv_follow)
    TextView tvFollow;
    @Bind(R.id.tv_reply)
    TextView tvReply;
    @Bind(R.id.tv_publish)
    TextView tvPublish;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv_reply_line)
    TextView tvReplyLine;
    @Bind(R.id.tv_publish_line)
    TextView tvPublishLine;
    @Bind(R.id.tv_post_line)
    TextView tvPostLine;
    @Bind(R.id.plv_publish)
    PullToRefreshListView plvPublish;
    private GroupsListsActivity mActivity;
    /**
     * Action code sent when following a group; unfollowing sends the literal BBSDELETE instead.
     */
    private static final String BBSADD = "BBSADD";
    /**
     * The group entry picked from the index list by position; getLivies sets it.
     */
    private GroupsIndexBean gslBean;
    /**
     * Header data whose subscribe flag the follow button toggles. onCreate sets it to an empty
     * bean so a click that comes before getTopInfoData does not find it null.
     */
    private GropusIsSubscribleBean MySubsCribleBean ;
    private String id_N = "";
    private String title = "帖子";
    /**
     * Post count shown after the total_tie label in the header.
     */
    private int number = 0;
    private boolean subscribe = false;
    /**
     * Stays at this placeholder only until onCreate reads the extra. getStringExtra yields null
     * when the caller set no eventid.
     */
    private String eventid = "noeventid";
    /**
     * List type sent with every list request. It holds one of the Action values and is changed by
     * the three tabs.
     */
    private String action = "LIST";
    private UserBean userBean;


    /**
     * Intent extra keys a caller sets: the group id, the event id, and this group's index in the
     * group index list.
     */
    public static String ID_N = "id_n";
    public static String EVENT_ID = "eventid";
    public static String POSITION = "position";
    private String PAGE_SIZE = "10";


    /**
     * Starts at 1. Both a tab change and a pull-down put it back to 1.
     */
    int pageIndex = 1;
    int pageSize = Constants.getOnePageSize;
    private GroupListPresenter prenter;
    private GroupListsAdapter gsAdapter = new GroupListsAdapter();
    private LifeExtInfoPresenter postPresenter = new LifeExtInfoPresenter(this);
    /**
     * Passed to the login screen whenever a logged-out user tries to post or follow.
     */
    private int REQUEST_CODE = 0;
    private int position = 0;

    /**
     * The adapter that loadMoreDatas appends to. Only getListDatas assigns it, so a next page that
     * arrives before getListDatas has run finds it null.
     */
    GroupListsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_detile);
        mActivity = this;
        // Binding must come before init, which sets listeners and visibility on bound views.
        ButterKnife.bind(this);
        init();
        showLoading();
        // 申请对象实例
        MySubsCribleBean = new GropusIsSubscribleBean();
        // 设置下拉刷新帖子列表
        plvPublish.setMode(PullToRefreshBase.Mode.BOTH);
        // Pull-down resets to page 1. Pull-up asks for the next page and loadMoreDatas increments
        // once it arrives, so pageIndex holds the last page loaded: after the first load, one
        // pull-up asks for page 2.
        plvPublish.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                getContent(OkhttpUtil.GetUrlMode.PULL_DOWN,pageIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getContent(OkhttpUtil.GetUrlMode.PULL_UP,pageIndex + 1);
            }
        });
        // Reads the saved user; its uid goes into the header and list requests below.
        UserBean userBean = new UserBean();
        userBean = MySharedData.getAllDate(mActivity, userBean);
        // 获取intent
        id_N = getIntent().getStringExtra(ID_N);
        eventid = getIntent().getStringExtra(EVENT_ID);
        position = getIntent().getIntExtra(POSITION, 0);
        // 获取头部信息
        prenter.getTopInfoData(mActivity,ConstansYdt.tokenBean,eventid,id_N,userBean.getUid(), ConstansYdt.city,"LIST");
        // 获取帖子列表
        prenter.getListData(mActivity,ConstansYdt.tokenBean,eventid,userBean.getUid(),id_N,"",ConstansYdt.city,"LIST",pageIndex,pageSize, OkhttpUtil.GetUrlMode.NORMAL);
        // 设置帖子icon
        int iconint = getResources().getIdentifier("icon_" +id_N , "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable with that name exists. For example, id_N "5"
        // looks for a drawable named icon_5.
        imgFdIcon.setImageResource(iconint);
    }

    /**
     * Swaps whatever fragment is in fl_add for the given one in a single committed transaction.
     */
    private void replaceFragment(Fragment fragmeny) {
        // 获取Fragment管理器

        FragmentManager childFragmentManager = getSupportFragmentManager();
        // 获取事务管理器
        childFragmentManager
                // 开启事务,只能开启一次
                .beginTransaction()
                        // 替换原有的帧布局
                .replace(R.id.fl_add, fragmeny)
                        // 提交事务
                .commit();

    }

    /**
     * Always hides from. It adds to into fl_add the first time and only shows it after that, so to
     * keeps its state instead of being rebuilt.
     */
    private void showFragment(Fragment from, Fragment to) {

        FragmentManager childFragmentManager = getSupportFragmentManager();
        // 当被替换的对象不存在才调用
        FragmentTransaction transaction = childFragmentManager.beginTransaction();

        if (!to.isAdded()) {
            transaction.hide(from).add(R.id.fl_add, to).commit();
        } else {

            transaction.hide(from).show(to).commit();
        }
    }


    /**
     * Must run before the requests in onCreate, because it creates prenter, which they call.
     */
    private void init() {
        prenter = new GroupListPresenter(mActivity, mActivity);
        plvPublish.setOnItemClickListener(this);
        getIntentDatas();
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("发布");
    }

    @OnClick({R.id.ll_title_right, R.id.img_title_left, R.id.tv_follow,R.id.tv_reply,R.id.tv_publish,R.id.tv_post})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                //跳转到发布贴子的页面
                userBean = new UserBean();
                userBean = MySharedData.getAllDate(this, userBean);
                // A non-empty uid means a user is saved; otherwise the login screen opens instead.
                if (!userBean.getUid().isEmpty()) {
                    Intent intent = new Intent(this, PostBbsActivity.class);
                    intent.putExtra("eventid", eventid);
                    intent.putExtra("gid", id_N);
                    intent.putExtra("RELEASETYPE", "Topic");
                    startActivity(intent);
                } else {
                    LoginActivity.toLoging(this, REQUEST_CODE);
                }


                break;
            case R.id.img_title_left:
                finish();
                break;
            case R.id.tv_follow:
                // 关注  || 取消关注
                new MySharedData();
                userBean = new UserBean();
                userBean = MySharedData.getAllDate(this, userBean);
                if (!userBean.getUid().isEmpty()) {
                    showLoading();
                    // 取消关注
                    if (MySubsCribleBean.isSubscribe()) {
                        // The answer comes back in onResultState, which updates the label and
                        // flips the stored flag.
                        postExitInfo(OkhttpUtil.GetUrlMode.NORMAL, MySubsCribleBean.getTitle(), "", "",
                                MySubsCribleBean.getGid(), "BBSDELETE", userBean.getUid(), userBean.getUkey(), "");
                    } else {
                        // 关注
                        postExitInfo(OkhttpUtil.GetUrlMode.NORMAL, MySubsCribleBean.getTitle() , "", "",
                                MySubsCribleBean.getGid(), BBSADD, userBean.getUid(), userBean.getUkey(), "");
                    }
                } else{
                    LoginActivity.toLoging(this, REQUEST_CODE);
                }


                break;
            // 点击最新回复
            case R.id.tv_reply:
                pageIndex = 1;
                // action is set before setChecked because setChecked reloads at once using it.
                action = Action.RELIST;
                setChecked(tvReply);
                break;
            // 点击最新帖子
            case R.id.tv_publish:
                pageIndex = 1;
                action = Action.LIST;
                setChecked(tvPublish);
                break;
            // 点击热门
            case R.id.tv_post:
                pageIndex = 1;
                action = Action.HOTLIST;
                setChecked(tvPost);
                break;
        }
    }

    /**
     * Fills the header from the group index entry. When not subscribed, only the background
     * changes and the text keeps its earlier value.
     */
    void setTitleStr() {
        tvTitle.setText(title);
        tvFdName.setText(title);
        tvFdDate.setText(getResources().getString(R.string.total_tie)+ number);
        if (subscribe) {
            tvFollow.setText(getResources().getString(R.string.alleady_focus));
            tvFollow.setTextColor(mActivity.getResources().getColor(R.color.white));
            tvFollow.setBackgroundResource(R.drawable.follow_normal);
        } else {
            tvFollow.setBackgroundResource(R.drawable.follow_focus);
        }
    }

    // 获取传入数据
    void getIntentDatas() {
        UserBean userBean = new UserBean();
        userBean = MySharedData.getAllDate(mActivity, userBean);
        id_N = getIntent().getStringExtra(ID_N);
        eventid = getIntent().getStringExtra(EVENT_ID);
        position = getIntent().getIntExtra(POSITION, 0);
        // The group index comes back in getLivies.
        prenter.getGroupLiviel(id_N, eventid, userBean.getUid(), OkhttpUtil.GetUrlMode.NORMAL);
    }


    /**
     * Copies the chosen group into the shared fields, then reloads page 1, so later requests use
     * the group from the index rather than the intent extras. eventid becomes the string form of
     * the group's event id.
     */
    private void setUIView() {
        id_N = gslBean.getGid();
        title = gslBean.getGroupsname();
        number = gslBean.getNumber();
        subscribe = gslBean.isSubscribe();
        eventid = "" + gslBean.getEventid_N();
        setTitleStr();
        getContent(OkhttpUtil.GetUrlMode.NORMAL,1);
    }

    @Override
    public void getDatas(ArrayList<GroupsListBean> data) {
        hideLoading();
        GroupListsAdapter mAdapter = new GroupListsAdapter(data, mActivity);
        plvPublish.setAdapter(mAdapter);
    }


    @Override
    public void loadMoreDatas(ArrayList<GroupsListBean> data) {
        hideLoading();
        plvPublish.onRefreshComplete();
        pageIndex++;
        mAdapter.getmDatas().addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLivies(ArrayList<GroupsIndexBean> grus) {
        // Does nothing when position is out of range. For example, position 3 with 3 groups leaves
        // the header that getTopInfoData set.
        if (grus.size() > position) {
            gslBean = grus.get(position);
            setUIView();
        }
    }

    @Override
    public void getTopInfoData(GropusIsSubscribleBean subscribleBean) {
        //头部信息
        MySubsCribleBean = subscribleBean;
        tvTitle.setText(subscribleBean.getTitle());
        tvFdName.setText(subscribleBean.getTitle());
        tvFdDate.setText(getResources().getString(R.string.total_tie) + subscribleBean.getNumber());
        if (subscribleBean.isSubscribe()) {
            tvFollow.setText(getResources().getString(R.string.alleady_focus));
            tvFollow.setTextColor(mActivity.getResources().getColor(R.color.white));
            tvFollow.setBackgroundResource(R.drawable.follow_normal);
        } else {
            tvFollow.setBackgroundResource(R.drawable.follow_focus);
        }
    }

    @Override
    public void getListDatas(ArrayList<GroupsListBean> beans) {
        // 填充帖子列表
        mAdapter = new GroupListsAdapter(beans, mActivity);
        plvPublish.setAdapter(mAdapter);
    }

    /**
     * The parameter pageIndex hides the field, so the field is not changed here. The request uses
     * the current action, id_N and eventid. Any pull indicator is closed before the request is
     * sent.
     */
    private void getContent(OkhttpUtil.GetUrlMode modle,int pageIndex){
        if (plvPublish.isRefreshing()) {
            plvPublish.onRefreshComplete();
        }
        new MySharedData();
        userBean = new UserBean();
        userBean = MySharedData.getAllDate(this, userBean);
        prenter.getListData(mActivity,ConstansYdt.tokenBean,eventid, userBean.getUid(),id_N,"",ConstansYdt.city,action,pageIndex,pageSize,modle);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 打开详情

        GroupsListBean bean = (GroupsListBean) parent.getAdapter().getItem(position);
        Intent intent = new Intent(mActivity,GroupsDetailActivity.class);
        intent.putExtra("GroupsData", bean);
        intent.putExtra("TAG","GROUPS");
        startActivity(intent);
    }

    /**
     * On success, the label and the stored flag flip together. On any failure, the label keeps
     * showing the stored state.
     */
    @Override
    public void onResultState(int status, String str) {
        hideLoading();
        if (status == ResultStateBean.RESULT_OK) {
            // The flag still holds the state from before the request, so true here means an
            // unfollow has just succeeded.
            if (MySubsCribleBean.isSubscribe()) {

                tvFollow.setText(getResources().getString(R.string.no_focus));
                tvFollow.setBackgroundResource(R.drawable.follow_focus);
                MySubsCribleBean.setSubscribe(false);
            } else {

                tvFollow.setText(getResources().getString(R.string.alleady_focus));
                tvFollow.setTextColor(mActivity.getResources().getColor(R.color.white));
                tvFollow.setBackgroundResource(R.drawable.follow_normal);
                MySubsCribleBean.setSubscribe(true);
            }
        } else if (!MySubsCribleBean.isSubscribe()) {
            tvFollow.setText(getResources().getString(R.string.no_focus));
            tvFollow.setBackgroundResource(R.drawable.follow_focus);
        }
    }

    /**
     * 点击最新回复；最新帖子；热门帖子，以改变tv颜色
     * */
    private void setChecked(TextView tv) {

        showLoading();

        // The two arrays pair each tab with its underline by index, so their order must match.
        TextView tvs[] = {tvReply, tvPublish, tvPost};
        TextView tvs_lines[] = {tvReplyLine, tvPublishLine, tvPostLine};

        for (int i = 0; i <tvs.length ; i++) {
            if (tv==tvs[i]){
                // A disabled tab ignores taps, so the active tab cannot reload itself; its
                // underline is shown and the others are hidden.
                tvs[i].setEnabled(false);
                tvs_lines[i].setEnabled(false);
                tvs_lines[i].setVisibility(View.VISIBLE);
                continue;
            }
            tvs[i].setEnabled(true);
            tvs_lines[i].setEnabled(true);
            tvs_lines[i].setVisibility(View.INVISIBLE);
        }
        showLoading();
        // Reloads from page 1 with the action the caller has just set.
        getContent(OkhttpUtil.GetUrlMode.NORMAL, 1);
    }





    /**
     * Hands the request to LifeExtInfoPresenter, with this activity as context.
     */
    public void postExitInfo(OkhttpUtil.GetUrlMode modle, String title, String link, String tag, String id, String action, String uid, String ukey, String upload) {
        postPresenter.postExitInfo(mActivity, modle, title, link, tag, id, action, uid, ukey, upload);
    }

    /**
     * The list types the tabs put into action, sent as the action of each list request.
     */
    public static class Action{
        public static String LIST="LIST";
        public static String RELIST="RELIST";
        public static String HOTLIST="HOTLIST";
    }
}
