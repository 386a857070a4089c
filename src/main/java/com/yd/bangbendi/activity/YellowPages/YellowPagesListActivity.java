/*
 * Shows a filtered, paged list of yellow-page entries. onCreate binds the views and reads the
 * category id and title from the intent, then asks the presenter for regions, categories and the
 * first page. The presenter calls back through the IYellowPageListView methods, which build the
 * adapters and fill the list. An area popup and a category popup update the shared fields sortid,
 * classid and city, and each choice reloads page 1 through getList. Pull-down also reloads page 1,
 * while pull-up asks for the next page; the presenter subclass moves the page counter forward only
 * when rows come back.
 */
package com.yd.bangbendi.activity.YellowPages;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.IndexInstitutionListAdapter;
import com.yd.bangbendi.adapter.LeftRegionAdapter;
import com.yd.bangbendi.adapter.RightRegionAdapter;
import com.yd.bangbendi.adapter.YellowPageLeftCatAdapter;
import com.yd.bangbendi.adapter.YellowPageRightCatAdapter;
import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.InstitutionCatBean;
import com.yd.bangbendi.bean.InstitutionListBean;
import com.yd.bangbendi.bean.LocalRegionBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.YellowPageListPresenter;
import com.yd.bangbendi.mvp.view.IYellowPageListView;

import java.util.ArrayList;

import utils.OkhttpUtil;

import view.MyListView;

public class YellowPagesListActivity extends ParentActivity implements IYellowPageListView {
    //初始化控件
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
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_vocation)
    TextView tvVocation;
    @Bind(R.id.ll_vocation)
    LinearLayout llVocation;
    @Bind(R.id.address_vocation)
    LinearLayout AddressVocation;
    /**
     * The list the presenter reads through getInstitution. setYellowPageListAdapter and
     * notifysetDateChangeAdapter replace it whenever a non-empty result arrives.
     */
    ArrayList<InstitutionListBean> listdata;
    @Bind(R.id.lv_yellow_page)
    MyListView lvYellowPage;
    @Bind(R.id.pull_sc)
    PullToRefreshScrollView pullSc;
    private Context context;
    //获取页面列表的分类数据，以及列表页面数据的联级请求
    private YellowPageListPresenter pageListPresenter = new YellowPageListPresenter(this) {
        // The page counter moves up before super runs, and only when the result is non-empty. For
        // example, at page 1 a pull-up that returns rows sets page to 2. An empty result keeps
        // page at 1, so the next pull-up asks for "2" again.
        @Override
        public <T> void onPullUpSuccess(T t, Class cla) {
            if (!((ArrayList) t).isEmpty()) {
                page++;
            }
            super.onPullUpSuccess(t, cla);
        }
    };
    /**
     * These three strings are the filters sent with every list request. px is never changed here,
     * so it stays empty.
     */
    String sortid = "";
    String classid = "";
    String px = "";
    private ArrayList<LocalRegionBean.loclAllRegion> localRegionBean = new ArrayList<>();

    private TextView lAllRegion, rAllRegion;
    private ListView leftCat, rightCat;
    private ListView leftArea, rightArea;
    private LeftRegionAdapter leftRegionAdapter;
    private RightRegionAdapter rightRegionAdapter;
    private IndexInstitutionListAdapter institutionAdapter;
    private ArrayList<CatalogBean> rightBean;
    private View v;
    private PopupWindow popup;
    /**
     * These fields hold the current popup choices. GCBean is the first-level category, RightDate
     * the second-level entry, LAllLRegion the left-hand region and Rzone the chosen zone. Later
     * clicks read them.
     */
    InstitutionCatBean GCBean;
    CatalogBean RightDate;
    YellowPageLeftCatAdapter LeftCatAdapter;
    YellowPageRightCatAdapter rightCatAdapter;
    LocalRegionBean.loclAllRegion LAllLRegion;
    String Rzone = "";

    //记录选中的区域和一级菜单
    private int lRigion = 0;
    private String city = "";
    /**
     * The part of ConstansYdt.city before the first "-". The area popup's "all" choice sends it as
     * the city.
     */
    String initialCity = "";
    ArrayList<InstitutionCatBean> YellowPageCatBeen = new ArrayList<>();

    //页码参数
    int page = 1;
    ArrayList<String> zone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellow_pages_list);
        //初始化ButterKnife
        ButterKnife.bind(this);

        context = this;
        initView();
        initDate();
        // BOTH turns on pull-down and pull-up, which are handled by the two listener methods
        // below.
        pullSc.setMode(PullToRefreshBase.Mode.BOTH);
        pullSc.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resetting to 1 means pull-ups after a refresh continue from the first page.
                page = 1;
                pageListPresenter.getYellowPageList(context, ConstansYdt.tokenBean, "", "13",
                        sortid, classid, city, px, "", page + "", "10", "", "", OkhttpUtil.GetUrlMode.PULL_DOWN);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                // Asks for the page after the last loaded one, and the counter moves up once that
                // page brings rows. For example, after the first load (page 1) the first pull-up
                // requests "2".
                pageListPresenter.getYellowPageList(context, ConstansYdt.tokenBean, "", "13",
                        sortid, classid, city, px, "", (page + 1) + "", "10", "", "", OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
    }


    //    初始化控件视图
    private void initView() {
        // Splitting on "-" keeps the first part. For example, "A-B" gives "A", and a city with no
        // dash is kept whole.
        String[] strs = ConstansYdt.city.split("[-]");
        initialCity = strs[0];
        pullSc.setMode(PullToRefreshBase.Mode.BOTH);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("黄页列表");
        // The category id from the intent becomes the starting sortid filter. The title extra is
        // shown in the category label.
        sortid = getIntent().getStringExtra("Sortid");
        String title = getIntent().getStringExtra("Title");
        tvVocation.setText(title);
        tvAddress.setText(initialCity);
    }

    //    初始化数据
    private void initDate() {
        // city is still "" at this point, so the region and category requests go out before the
        // city filter is set below.
        pageListPresenter.getLocalRegionDate(this, ConstansYdt.tokenBean, city, "ZONE", "62");
        pageListPresenter.getYellowPageCat(this, ConstansYdt.tokenBean, "13");
        // The first load filters by the full ConstansYdt.city. Later requests use the city field,
        // which keeps that value until the area picker changes it.
        city = ConstansYdt.city;
        getList(sortid, classid, city);
    }

    //    请求所有数据的统一接口
    private void getList(String sortid, String classid, String city) {
        // A new filter always starts again from page 1. The request asks for page "1" in NORMAL
        // mode, not as a pull-up or pull-down.
        page = 1;
        pageListPresenter.getYellowPageList(YellowPagesListActivity.this, ConstansYdt.tokenBean, "", "13",
                sortid, classid, city, px, "", "1", "10", "", "", OkhttpUtil.GetUrlMode.NORMAL);
    }


    //    控件的点击事件
    @OnClick({R.id.ll_address, R.id.ll_title_left, R.id.ll_vocation})
    public void onClick(View view) {
        // Dispatches the three containers bound to this method: back closes the screen, address
        // opens the area popup and vocation opens the category popup.
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_address:
                initPopopuWindowArea();
                break;
            case R.id.ll_vocation:
                initPopopWindowCat();
                break;
        }
    }


    @Override
    public void setYellowPageCatAdapter(ArrayList<InstitutionCatBean> CatDate) {
        // Only the left category adapter is built here. It is attached to a list when the category
        // popup opens in initCat.
        YellowPageCatBeen = CatDate;
        LeftCatAdapter = new YellowPageLeftCatAdapter(YellowPageCatBeen, context);
    }

    @Override
    public void setYellowPageListAdapter(ArrayList<InstitutionListBean> ListDate) {
        // An empty result changes nothing: the earlier rows and adapter stay, and the refresh
        // indicator is not touched.
        if (ListDate.size() > 0) {
            listdata = ListDate;
            // A new adapter is built for each non-empty result, so the list shows exactly this
            // result.
            institutionAdapter = new IndexInstitutionListAdapter(ListDate, context);
            lvYellowPage.setAdapter(institutionAdapter);
            if (pullSc != null && pullSc.isRefreshing()) {
                pullSc.onRefreshComplete();
            }
        }
    }

    @Override
    public void setLocalRegionAdapter(ArrayList<LocalRegionBean.loclAllRegion> localregion) {
        // An empty region list keeps the adapters that are already there.
        if(localregion.size()!=0){
            localRegionBean = new ArrayList<>();
            zone = new ArrayList<String>();

            if (localregion.size() > 0) {
                // The regions are copied into a fresh list, so later index lookups in LeftArea
                // read this copy.
                for (int i = 0; i < localregion.size(); i++) {
                    localRegionBean.add(localregion.get(i));
                }
            } else {
                localRegionBean = localregion;
            }
            leftRegionAdapter = new LeftRegionAdapter(localRegionBean, this);
            leftRegionAdapter.setLRegionSelectedPosition(lRigion);
            // The first region is the default. LAllLRegion and the right-hand zone list both start
            // from index 0 until LeftArea changes them.
            LAllLRegion = (LocalRegionBean.loclAllRegion) leftRegionAdapter.getItem(0);
            zone = localRegionBean.get(0).getZone();
            rightRegionAdapter = new RightRegionAdapter(YellowPagesListActivity.this, zone);
        }

    }

    @Override
    public void notifysetDateChangeAdapter(ArrayList<InstitutionListBean> Institution) {
        // The refresh indicator is ended before the data check, so an empty page still stops the
        // pull animation.
        if (pullSc.isRefreshing()) {
            pullSc.onRefreshComplete();
        }
        if (Institution != null && Institution.size() > 0) {
            // institutionAdapter must already have been created by setYellowPageListAdapter,
            // because this method only notifies it.
            listdata = Institution;
            institutionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public ArrayList<InstitutionListBean> getInstitution() {
        // Creates an empty list the first time, so the presenter never gets null.
        if (listdata == null) {
            listdata = new ArrayList<>();
        }
        return listdata;
    }


    private void initPopopWindowCat() {

        // v is shared with initCat and initAreaView, which look up their lists inside whichever
        // popup layout was inflated last.
        v = getLayoutInflater().inflate(R.layout.popupwindow_business_cat, null);
        // The popup is created before initCat, so the popup field already refers to this window
        // when RightCat is built.
        setPopopuWindow(v, AddressVocation);
        initCat();
    }

    private void initCat() {

        leftCat = (ListView) v.findViewById(R.id.left_cat);
        rightCat = (ListView) v.findViewById(R.id.right_cat);
        leftCat.setAdapter(LeftCatAdapter);

        // If the categories have not arrived yet, the adapter is null. This block is then skipped,
        // and the popup lists get no click handlers.
        if (LeftCatAdapter != null && LeftCatAdapter.getCount() > 0) {
            // The right list starts with the catalog of the first category.
            GCBean = (InstitutionCatBean) LeftCatAdapter.getItem(0);
            rightBean = GCBean.getCatalog();
            if (rightBean.size() > 0) {
                rightCatAdapter = new YellowPageRightCatAdapter(context, rightBean, 0);
                rightCat.setAdapter(rightCatAdapter);
            }

            leftCat.setVerticalScrollBarEnabled(true);
            leftCat.setOnItemClickListener(new LeftCat());
            rightCat.setOnItemClickListener(new RightCat(popup));
        }
    }

    /**
     * 左侧选则一级菜单后显示右侧二级菜单
     */
    private class LeftCat implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int catPosition, long l) {
            // The old state is invalidated, and the clicked position is then marked as selected.
            // After that, a fresh right adapter is built from the chosen category's catalog.
            LeftCatAdapter.notifyDataSetInvalidated();
            LeftCatAdapter.setSelectedPosition(catPosition);
            GCBean = (InstitutionCatBean) LeftCatAdapter.getItem(catPosition);
            rightBean = GCBean.getCatalog();
            rightCatAdapter = new YellowPageRightCatAdapter(context, rightBean, catPosition);
            rightCatAdapter.notifyDataSetChanged();
            rightCat.setAdapter(rightCatAdapter);
        }
    }

    /**
     * 选择二级目录popwindow点击事件
     */
    private class RightCat implements AdapterView.OnItemClickListener {
        PopupWindow pop;

        public RightCat(PopupWindow popup) {
            pop = popup;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The second-level entry's id becomes classid and its parent's id becomes sortid. The
            // label reads "parent-child", for example "A-B". The list is then reloaded from page
            // 1.
            RightDate = (CatalogBean) rightCatAdapter.getItem(position);
            rightCatAdapter.setRightselectedPosition(position);
            classid = RightDate.getId_N();
            sortid = GCBean.getId();
            tvVocation.setText(GCBean.getTitle() + "-" + RightDate.getTitle());
            getList(sortid, classid, city);
            // Dismissing runs the listener set in setPopopuWindow, which restores the window
            // brightness.
            popup.dismiss();
        }
    }

    //    创建区域选择列表
    private void initPopopuWindowArea() {
        // The area views and handlers are set up before the popup is shown. The click handlers
        // read the popup field only when clicked, and by then it holds this window.
        v = getLayoutInflater().inflate(R.layout.popupwindow_business_area, null);
        initAreaView();
        setPopopuWindow(v, AddressVocation);
    }

    private void initAreaView() {
        lAllRegion = (TextView) v.findViewById(R.id.left_ALLArea);
        rAllRegion = (TextView) v.findViewById(R.id.right_ALLArea);
        leftArea = (ListView) v.findViewById(R.id.left_area);
        rightArea = (ListView) v.findViewById(R.id.right_area);
        leftArea.setAdapter(leftRegionAdapter);
        rightArea.setAdapter(rightRegionAdapter);
        leftArea.setVerticalScrollBarEnabled(true);
        leftArea.setOnItemClickListener(new LeftArea());
        rightArea.setOnItemClickListener(new RightArea(popup));

        lAllRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to initialCity, not the full ConstansYdt.city used on the first load.
                // For example, with "A-B" the first load filters by "A-B", but this choice filters
                // by "A".
                city = initialCity;
                tvAddress.setText(initialCity);
                getList(sortid, classid, initialCity);
                popup.dismiss();
            }
        });
        rAllRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the city with the region name. For example, region "R" gives "R". The
                // label shows only the region.
                city = LAllLRegion.getRegion();
                tvAddress.setText(LAllLRegion.getRegion());
                getList(sortid, classid, city);
                popup.dismiss();
            }
        });
    }

    //    弹出popopWindow
    private void setPopopuWindow(View v, LinearLayout anchor) {
        // A focusable popup that fills the width and wraps its height. Together with the
        // transparent background and outside-touchable set below, a tap outside the popup closes
        // it.
        popup = new PopupWindow(v, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        ColorDrawable cd = new ColorDrawable(0);
        popup.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the screen behind the popup to 40% alpha. The dismiss listener sets it back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.update();
        popup.showAsDropDown(anchor, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 选择区域中左侧,右侧联动菜单
     */
    private class LeftArea implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The chosen region becomes LAllLRegion, so the right "all" entry and RightArea both
            // use it. Its zones, read from localRegionBean at the same index, fill a new right
            // adapter.
            leftRegionAdapter.notifyDataSetInvalidated();
            leftRegionAdapter.setLRegionSelectedPosition(position);
            LAllLRegion = (LocalRegionBean.loclAllRegion) leftRegionAdapter.getItem(position);
            zone = localRegionBean.get(position).getZone();
            rightRegionAdapter = new RightRegionAdapter(context, zone);
            rightArea.setAdapter(rightRegionAdapter);
            rightRegionAdapter.notifyDataSetChanged();
        }
    }

    private class RightArea implements AdapterView.OnItemClickListener {

        PopupWindow pop;

        public RightArea(PopupWindow popup) {
            pop = popup;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The zone string from the right list is kept in Rzone. The label and the city filter
            // below use it.
            Rzone = (String) rightRegionAdapter.getItem(position);
            rightRegionAdapter.setRightselectedPosition(position);
            // Replaces the city with "region-zone". For example, region "R" and zone "Z" give
            // "R-Z". Only the zone is shown in the label.
            city = LAllLRegion.getRegion() + "-" + Rzone;
            tvAddress.setText(Rzone);
            getList(sortid, classid, city);
            popup.dismiss();
        }
    }
}
