/*
 * Shows a forum screen: a horizontal strip of top categories, a list of groups for the selected
 * category inside a pull-to-refresh scroll view, and a drop-down grid of that category's
 * sub-catalogs. onCreateView binds the views and asks the presenter for categories. getTopCatData
 * then fills the strip and requests the first category's list, and getLIstData puts the returned
 * rows in the list. Category taps, both pull directions and the presenter's pull-up callback all
 * share pageindex and the selected category ids My_Id_N and My_Eventid_N. The "more" button opens
 * a pop-up grid over the shared GridDdata list.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitleMain;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.GroupsLists.GroupsListsActivity;
import com.yd.bangbendi.adapter.ForumHoriCatAdapter;
import com.yd.bangbendi.adapter.SquareAndForumGridAdapter;
import com.yd.bangbendi.adapter.SquareAndForumListAdapter;
import com.yd.bangbendi.bean.GroupsListBean;
import com.yd.bangbendi.bean.SquareAndForumCatBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.constant.Constants;
import com.yd.bangbendi.custom.HorizontalListView;
import com.yd.bangbendi.mvp.presenter.SquareAndForumPresenter;
import com.yd.bangbendi.mvp.view.ISquareAndForumView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.MyListView;

/**
 * 广场和帮论坛
 */
public class SquareAndForumFragment extends ParentFragment implements ISquareAndForumView {


    @Bind(R.id.horizonlist)
    HorizontalListView horizonlist;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.lv_list)
    MyListView lvList;
    @Bind(R.id.pull_scroll)
    PullToRefreshScrollView pullScroll;
    private Context context;
    private ArrayList<SquareAndForumCatBean> TopCatdata;
    /**
     * The presenter is subclassed only so that a successful pull-up advances the page counter
     * before the presenter's own handling runs.
     */
    private SquareAndForumPresenter presenter = new SquareAndForumPresenter(this) {
        @Override
        public <T> void onPullUpSuccess(T result, Class cla) {
            // Example: with pageindex 1, a pull-up requests page 2. If rows come back pageindex
            // becomes 2; if an empty list comes back it stays 1, so the next pull-up asks for page
            // 2 again.
            if (!((ArrayList) result).isEmpty()) {
                pageindex++;
            }
            super.onPullUpSuccess(result, cla);
        }
    };
    /**
     * Sub-catalogs of the selected top category. The pop-up grid adapter holds this same list, so
     * it is cleared and refilled in place rather than replaced.
     */
    private ArrayList<SquareAndForumCatBean.CatalogBean> GridDdata;
    ForumHoriCatAdapter mAdapter;
    /**
     * Paging starts at page 1. Pull-down and a category switch reset it to 1, and each pull-up
     * whose page brings rows adds 1 (1, 2, 3…), with 10 items per page.
     */
    private int pageindex = 1;
    private int pagesize = Constants.getOnePageSize;
    /**
     * Id and event id of the selected top category; refresh requests and the grid's launch intent
     * read them.
     */
    String My_Id_N = "";
    String My_Eventid_N = "";
    /**
     * Set by each pull callback and returned by getPullToRefreshBase; it stays null until the user
     * has pulled once.
     */
    private PullToRefreshBase<ScrollView> myrefreshView;
    ArrayList<SquareAndForumCatBean.CatalogBean> catalog;
    SquareAndForumListAdapter listAdapter;
    SquareAndForumGridAdapter GridAdapter;
    PopupWindow pw;

    @Override
    protected View getView(LayoutInflater inflater , ViewGroup container) {
        return inflater.inflate(R.layout.fragment_square_forum , null);
    }

    @Override
    protected void initDate(Context mContext) {
        this.context = mContext;
    }

    @Override
    protected void getDate(Context mContext) {
        this.context = mContext;
    }

    @Override
    protected void setDate() {

    }

    @Override
    protected void setTitle(ITitleMain mITitleMain) {

    }

    @Override
    public void getTopCatData(ArrayList < SquareAndForumCatBean > beans) {
        // Expects at least one category, because element 0 supplies the initial ids and grid
        // items.
        TopCatdata = beans;
        My_Id_N = TopCatdata.get(0).getId_N();
        My_Eventid_N = TopCatdata.get(0).getEventid_N();
        GridDdata.addAll(beans.get(0).getCatalog());
        // The adapter is built on the first delivery only; later deliveries reuse it with the list
        // it was first given.
        if(mAdapter == null){
         mAdapter = new ForumHoriCatAdapter(context,beans);
        }
        horizonlist.setAdapter(mAdapter);
        horizonlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView < ? > adapterView, View view, int position, long l) {
                // 外层的adapter能获取内部的id_N 便于转递
                My_Id_N = TopCatdata.get(position).getId_N();
                My_Eventid_N = TopCatdata.get(position).getEventid_N();

                // Marks the tapped strip item as selected before notifyDataSetChanged redraws the
                // strip.
                mAdapter.getSeclectPosition(position);
                catalog = beans.get(position).getCatalog();
                if (!catalog.isEmpty()) {
                    Log.e("SquareForum",catalog.get(0).getTitle());
                }
                if(GridDdata!=null){
                    GridDdata.clear();
                }
                GridDdata.addAll(catalog);
                mAdapter.notifyDataSetChanged();
                UserBean useBean = new UserBean();
                UserBean useBean1 = MySharedData.getAllDate(context, useBean);
                // A category switch starts paging over, requesting page 1 in NORMAL mode with the
                // tapped category's id.
                pageindex = 1;
                presenter.getListData(context, ConstansYdt.tokenBean, "4", beans.get(position).getId_N(), useBean1.getUid(),
                        pageindex, pagesize, "INDEX", OkhttpUtil.GetUrlMode.NORMAL);
            }
        });
        // The user id is read from stored shared data on every request, not cached in the
        // fragment.
        UserBean userBean = new UserBean();
        UserBean userBean1 = MySharedData.getAllDate(context, userBean);
        // 进来的时候就传第一个数据
        presenter.getListData(context, ConstansYdt.tokenBean, "4", beans.get(0).getId_N(), userBean1.getUid(),
                pageindex, pagesize, "INDEX", OkhttpUtil.GetUrlMode.NORMAL);
    }

    @Override
    public void getLIstData(ArrayList < GroupsListBean > beans) {
        // Each delivery replaces the list adapter with a new one over the given rows.
        listAdapter = new SquareAndForumListAdapter(context, beans);
        lvList.setAdapter(listAdapter);
    }

    @Override
    public PullToRefreshBase < ScrollView > getPullToRefreshBase() {
        return this.myrefreshView;
    }

    @Override
    public BaseAdapter getCurrentFragmentAdapter() {

        // Returns null until the first list result has arrived.
        return listAdapter != null ? listAdapter : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        View view = super.onCreateView(inflater , container , savedInstanceState);
        // Binding has to happen before pullScroll and the other bound fields are used below.
        ButterKnife.bind(this , view);
        presenter.getTopCatData(context, ConstansYdt.tokenBean, "4");
        // getTopCatData and the pop-up add to and read these lists, so they must exist before
        // categories are delivered.
        GridDdata = new ArrayList< SquareAndForumCatBean.CatalogBean>();
        TopCatdata = new ArrayList < SquareAndForumCatBean >();
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page.
        pullScroll.setMode(PullToRefreshBase.Mode.BOTH);
        pullScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2 < ScrollView >() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase < ScrollView > pullToRefreshBase) {
                // 下拉刷新
                myrefreshView = pullToRefreshBase;
                // Pull-down reloads the selected category from page 1 in PULL_DOWN mode.
                pageindex = 1;
                UserBean userBean = new UserBean();
                UserBean userBean1 = MySharedData.getAllDate(context, userBean);
                presenter.getListData(context, ConstansYdt.tokenBean, "4", My_Id_N, userBean1.getUid(),
                        pageindex, pagesize, "INDEX", OkhttpUtil.GetUrlMode.PULL_DOWN);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase < ScrollView > pullToRefreshBase) {
                // 上拉加载
                myrefreshView = pullToRefreshBase;
                // Asks for the next page; the page number advances only once that page brings rows.
                UserBean userBean = new UserBean();
                UserBean userBean1 = MySharedData.getAllDate(context, userBean);
                // Uses My_Id_N, so pull-up pages through whichever category was tapped last.
                presenter.getListData(context, ConstansYdt.tokenBean, "4", My_Id_N,
                        userBean1.getUid(), pageindex + 1, pagesize, "INDEX", OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Dismisses a showing pop-up before the view goes, since the pop-up hangs from llTop.
        // Nulling pw makes the next initPopwindow build a fresh window.
        if (pw != null && pw.isShowing()) {
            pw.dismiss();
        }
        pw = null;
        super.onDestroyView();
        // Unbinding nulls the bound view fields through the generated binder.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.iv_more)
    public void onClick() {
        initPopwindow();
    }

    /**
     * 展示筛选框
     */
    private void initPopwindow() {

        // A new content view and grid are inflated on every open. An existing PopupWindow is
        // reused and only receives the new content.
        View popview = View.inflate(context, R.layout.item_square_frum_sub, null);
        GridView GvList = (GridView) popview.findViewById(R.id.gv_list);

        if (pw == null) {
            // The final true makes the window focusable.
            pw = new android.widget.PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            pw.setContentView(popview);
        }
        // 创建动画
        pw.setAnimationStyle(R.style.take_photo_anim);
        // The grid adapter wraps the shared GridDdata list, so it shows the sub-catalogs of the
        // top category selected last.
        GridAdapter = new SquareAndForumGridAdapter(context, GridDdata);
        GvList.setAdapter(GridAdapter);
        // 去除默认的点击效果
        GvList.setSelector(new ColorDrawable(0));
        GvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView < ? > adapterView, View view, int position, long l) {
                // 跳转界面显示数据
                Intent intent = new Intent(context, GroupsListsActivity.class);
              //请求的ID_N
                intent.putExtra(GroupsListsActivity.ID_N, GridDdata.get(position).getId_N());
                // The id sent comes from the tapped sub-catalog, while the event id comes from the
                // selected top category.
                intent.putExtra(GroupsListsActivity.EVENT_ID,My_Eventid_N);
                intent.putExtra(GroupsListsActivity.POSITION,position);
                startActivity(intent);
                GridAdapter.notifyDataSetChanged();
            }
        });
        // 动画完后 背景透明度变完原
        pw.setBackgroundDrawable(new ColorDrawable(0));
        pw.setOutsideTouchable(true);
        pw.setTouchable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity window to 40% opacity while the pop-up is shown; the dismiss listener
        // sets it back to 1.0.
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // The pop-up is anchored under the top bar with no offset.
        pw.showAsDropDown(llTop, 0, 0);
    }

}
