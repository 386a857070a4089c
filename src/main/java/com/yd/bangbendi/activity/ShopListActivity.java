/*
 * Shows a pull-to-refresh list of shops filtered by a top-level category (sortId), a subcategory
 * (classId) and a sort key (px), and can swap in product search results. Each filter change resets
 * page to 1 and asks ShopListPresenter for data. The presenter answers through the IShopListView
 * methods: setStyleAdapter for the category tree, setLifeAdapter and notifysetDateChangeAdapter
 * for list rows, and shopList for search. The category popup reads the adapters that
 * setStyleAdapter builds, so it expects that reply to have arrived. Both popups share one popup
 * field and the STATE counter that drives their highlight.
 */
package com.yd.bangbendi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.adapter.BusinessShopListAdapter;
import com.yd.bangbendi.adapter.ShopCatTypeAdapter;
import com.yd.bangbendi.adapter.ShopListAdapter;
import com.yd.bangbendi.adapter.ShopRightCatAdapter;
import com.yd.bangbendi.adapter.ShopSortAdapter;
import com.yd.bangbendi.bean.BusinessShopListBean;
import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.ShopListBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.ShopListPresenter;
import com.yd.bangbendi.mvp.view.IShopListView;

import java.util.ArrayList;

import utils.OkhttpUtil;

import view.FinalToast;

public class ShopListActivity extends ParentActivity implements IShopListView {

    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.type_search)
    TextView typeSearch;
    private ShopSortAdapter shopSortAdapter;
    private ShopCatTypeAdapter shopCatTypeAdapter;
    private ShopRightCatAdapter shopRightCatAdapter;
    private PopupWindow popup;
    @Bind(R.id.tv_cat)
    TextView tvCat;
    @Bind(R.id.tv_sort)
    TextView tvSort;
    @Bind(R.id.ll_top_srot)
    LinearLayout llTopSrot;
    private ListView LvSort;
    /**
     * Top-level categories with a "全部" row at index 0 added by leftAdapterAddTitle, so list
     * position p shows server category p - 1.
     */
    private ArrayList<ShopCatBean> ShopCateTypes;
    private ArrayList<CatalogBean> rightBean;// 二级分类信息
    CatalogBean RightDate;
    private ListView leftCatlistview;
    private ListView rightCatlistview;
    private Context context;
    @Bind(R.id.pull_lv)
    PullToRefreshListView pullLv;
    private String sortId = "";// 一级分类的ID
    private String classId = "";// 二级分类的ID
    private String brandid = "";// 品牌id
    private String catName = "";// 展示类型名称
    /**
     * Last page merged into listdata; pull-down and every filter change set it back to 1.
     */
    private int page = 1;// 加载数据的页数
    private String uid = "";// 用户id
    private String eventid = "2";// 展示的类型（行业的类型）
    private String cid = "";// 城市id
    private String shopid = "";// 商家id
    private String action = "";
    /**
     * Sort key sent with every list request; lvSort sets it together with host, one value per sort
     * option 0 to 3.
     */
    private String px = "px_asc";// 排序要显示的东西
    private View v;
    private ShopListPresenter presenter = new ShopListPresenter(this);
    private ShopListAdapter mListAdapter;// 基本适配器
    private ArrayList<ShopListBean> listdata = new ArrayList<ShopListBean>();
    /**
     * Selected left-list position, counted with the "全部" row at 0, so the default 1 means the
     * first server category.
     */
    private int leftCat = 1;
    private int rightCat = 0;
    /**
     * One counter is shared by the sort and category toggles and by popup dismissal, and
     * its parity decides highlight and label state. Odd after an increment means open or
     * highlighted. Adding or removing any increment shifts the parity seen by all the others.
     */
    private int STATE = 0;
    /**
     * Odd means search results are showing and the button reads "取消"; even means the normal list
     * is showing.
     */
    private int searchState = 0;// 搜索按钮的状态
    ShopCatBean leftType;
    String text = "";
    private BusinessShopListAdapter searchAdapter;
    private ArrayList<BusinessShopListBean> searchdata = new ArrayList<BusinessShopListBean>();
    @Bind(R.id.iv_cat)
    ImageView ivCat;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    /**
     * Index of the last chosen sort option; each newly built sort popup restores this row as its
     * selection.
     */
    private int host = 0;
    String SortCat = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_shop_list);
        // Must run before tvCat and pullLv are used below; it fills every @Bind field.
        ButterKnife.bind(this);
        context = this;
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing or was put as null, so these four
        // fields can be null instead of "".
        sortId = intent.getStringExtra("sort_id");
        classId = intent.getStringExtra("class_id");
        eventid = intent.getStringExtra("eventid");
        catName = intent.getStringExtra("cat_name");
        tvCat.setText(catName);
        // First load asks for page 1 in NORMAL mode. The category reply from getTopCatData comes
        // back through setStyleAdapter.
        presenter.getListData(context, true, ConstansYdt.tokenBean, uid,
                eventid, page, cid, sortId, classId, brandid, ConstansYdt.city,
                px, shopid, action, OkhttpUtil.GetUrlMode.NORMAL);// 首次加载页面数据
        presenter.getTopCatData(context, ConstansYdt.tokenBean,
                ConstansYdt.city, eventid);
        // BOTH turns on both gestures, which reach onPullDownToRefresh and onPullUpToRefresh
        // below.
        pullLv.setMode(PullToRefreshBase.Mode.BOTH);
        setListener();
    }

    /**
     * Puts all four extras that onCreate reads. A null argument reaches onCreate as a null field.
     */
    public static void start(Context context, String sort_id, String class_id,
                             String cat_name, String eventid) {
        Intent intent = new Intent(context, ShopListActivity.class);
        intent.putExtra("sort_id", sort_id);
        intent.putExtra("class_id", class_id);
        intent.putExtra("cat_name", cat_name);
        intent.putExtra("eventid", eventid);
        context.startActivity(intent);
    }

    /**
     * 设置各种监听器
     */
    private void setListener() {

        /**
         * 对ListView设置分页刷新
         */
        pullLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts paging, so the next pull-up asks for page 2.
                page = 1;
                presenter.getListData(context, true, ConstansYdt.tokenBean,
                        uid, eventid, page, cid, sortId, classId, brandid,
                        ConstansYdt.city, px, shopid, action,
                        OkhttpUtil.GetUrlMode.PULL_DOWN);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Asks for the page after the last loaded one; page advances in
                // notifysetDateChangeAdapter once its rows arrive. After page 2 has loaded, the
                // next pull-up asks for page 3.
                presenter.getListData(context, true, ConstansYdt.tokenBean,
                        uid, eventid, page + 1, cid, sortId, classId, brandid,
                        ConstansYdt.city, px, shopid, action,
                        OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });

        /**
         * 对ListView设置点击事件
         */
        pullLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                int infoid = 0;
                int bid = 0;
                // The list carries header views, so the adapter seen here wraps the one passed to
                // setAdapter. Unwrapping it tells search mode (BusinessShopListAdapter) apart from
                // the normal list (ShopListAdapter).
                HeaderViewListAdapter adapter = (HeaderViewListAdapter) parent.getAdapter();
                ListAdapter wrappedAdapter = adapter.getWrappedAdapter();
                // position 减 1 以跳过列表头部
                if (wrappedAdapter instanceof BusinessShopListAdapter) {
                    infoid = ((BusinessShopListAdapter) wrappedAdapter).getItem(position - 1).getId();
                    bid = ((BusinessShopListAdapter) wrappedAdapter).getItem(position - 1).getBid();
                } else if (wrappedAdapter instanceof ShopListAdapter) {
                    infoid = ((ShopListAdapter) wrappedAdapter).getItem(position - 1).getId_N();
                    bid = ((ShopListAdapter) wrappedAdapter).getItem(position - 1).getBid_N();
                }
                // If the wrapped adapter is neither type, both extras are sent as 0. The business
                // id travels under the key "eventid".
                Intent intentIn = new Intent(context, GoodDetailsActivity.class);
                intentIn.putExtra("id", infoid);
                intentIn.putExtra("eventid", bid);
                startActivity(intentIn);
            }
        });
    }

    /**
     * 排序和的展示的二级分类的侧滑布局
     */
    @Override
    public void setStyleAdapter(ArrayList<ShopCatBean> topdata) {
        if (topdata.size() > 0) {
            // From now on, every list request uses the first category's eventid instead of the one
            // from the intent.
            eventid = topdata.get(0).getEventid_N();
            // A non-empty reply is copied, so adding the "全部" row later leaves topdata untouched.
            // An empty reply is used as it is, so the row goes into topdata itself.
            ShopCateTypes = new ArrayList<ShopCatBean>();
            for (int i = 0; i < topdata.size(); i++) {
                ShopCateTypes.add(topdata.get(i));
            }
        } else {
            ShopCateTypes = topdata;
        }
        shopCatTypeAdapter = new ShopCatTypeAdapter(context, ShopCateTypes);// 设置左边一级菜单的适配器
        shopCatTypeAdapter.setSelectedPosition(leftCat);
        if (ShopCateTypes.isEmpty()) {
            // A blank category with an empty catalog gives rightAdapterAddTitle a list to put its
            // "全部" row into.
            leftType = new ShopCatBean();
            leftType.setCatalog(new ArrayList<CatalogBean>());
        } else {
            // Runs before leftAdapterAddTitle adds the "全部" row, so with leftCat 1 this reads
            // index 0, the first server category. After the row is added, that same category sits
            // at position 1.
            leftType = shopCatTypeAdapter.getItem(leftCat - 1);
        }
        leftAdapterAddTitle();// 一级菜单头部增加全部
        rightAdapterAddTitle();// 二级菜单头部增加全部
    }

    /**
     * 本地生活（未设置侧滑的内容）的展示
     */
    @Override
    public void setLifeAdapter(ArrayList<ShopListBean> lifes) {
        // Replaces every row in place. The adapter is created only once and is then reused on the
        // same listdata object.
        listdata.clear();
        listdata.addAll(lifes);
        if (mListAdapter == null) {
            mListAdapter = new ShopListAdapter(context,listdata);
            pullLv.setAdapter(mListAdapter);
        } else {
            mListAdapter.notifyDataSetChanged();
        }
        //分页刷新结束
        if (pullLv != null && pullLv.isRefreshing()) {
            pullLv.onRefreshComplete();
        }
    }

    /**
     * 点击侧滑后，数据重新刷新
     */
    @Override
    public void notifysetDateChangeAdapter(ArrayList<ShopListBean> lifes) {
        // 上拉刷新停止
        if (pullLv.isRefreshing()) {
            pullLv.onRefreshComplete();
        }
        // Only a pull-up that brought rows passes a non-empty list (a failure passes null).
        if (lifes != null && lifes.size() > 0) {
            page++;
        }
        // Relies on setLifeAdapter having already created mListAdapter.
        mListAdapter.notifyDataSetChanged();// 数据刷新
    }

    @Override
    public ArrayList<ShopListBean> getLifes() {
        // Returns the live list behind mListAdapter, not a copy, so rows added to it appear after
        // the next notifyDataSetChanged.
        return listdata;
    }

    @Override
    public void setdate(String evendId, String sordId) {
        // Puts the normal list adapter back on the list. The two id arguments are not read.
        if (mListAdapter != null) {
            pullLv.setAdapter(mListAdapter);
        }
    }

    /**
     * 根据搜索得到商品列表
     */
    @Override
    public void shopList(ArrayList<BusinessShopListBean> shopDate) {
        if (shopDate.size() > 0) {
            // Search results replace the list and hide the filter bar. searchdata now refers to
            // the presenter's own list.
            llTopSrot.setVisibility(View.GONE);
            searchdata = shopDate;
            searchAdapter = new BusinessShopListAdapter(context, searchdata);
            pullLv.setVisibility(View.VISIBLE);
            pullLv.setAdapter(searchAdapter);
        } else {
            // An empty result clears the previous matches, hides the list and shows the filter bar
            // again.
            searchdata.clear();
            if (searchAdapter != null) {
                searchAdapter.notifyDataSetChanged();
            }
            pullLv.setVisibility(View.GONE);
            llTopSrot.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_return, R.id.tv_sort, R.id.tv_cat, R.id.type_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sort:// 排序部分
                // Worked example: STATE 0 → tap sort → 1, odd, so it is highlighted and the popup
                // opens. Dismissing the popup makes it 2, even, so it turns gray. The next tap
                // makes it 3 and highlights it again.
                STATE++;
                if (STATE % 2 == 0) {
                    tvSort.setTextColor(Color.DKGRAY);
                    ivSort.setImageResource(R.drawable.icon_bottom);
                } else {
                    tvSort.setTextColor(context.getResources().getColor(
                            R.color.business_center_bg));
                    ivSort.setImageResource(R.drawable.icon_top_top);
                }
                // Each tap builds and shows a new popup, and the popup field then points to it.
                initPopupWindowSort();
                break;
            case R.id.tv_cat:// 分类部分
                STATE++;
                if (STATE % 2 == 0) {
                    tvCat.setTextColor(Color.DKGRAY);
                    ivCat.setImageResource(R.drawable.icon_bottom);
                } else {
                    tvCat.setTextColor(context.getResources().getColor(
                            R.color.business_center_bg));
                    ivCat.setImageResource(R.drawable.icon_top_top);
                }
                initPopopWindowCat();
                break;
            case R.id.type_search:
                // With an empty box only the toast shows and searchState does not change. This also
                // applies when the button reads "取消".
                text = edtSearch.getText().toString();
                if (text.length() == 0) {
                    FinalToast.ErrorContext(context, "请输入商品名");
                } else {
                    // First non-empty tap: searchState 1, so search runs and the button reads
                    // "取消". Second tap: searchState 2, so the box is cleared and mListAdapter is
                    // put back.
                    searchState++;
                    if (searchState % 2 == 0) {
                        edtSearch.setText("");
                        typeSearch.setText("搜索");
                        llTopSrot.setVisibility(View.VISIBLE);
                        pullLv.setVisibility(View.VISIBLE);
                        pullLv.setAdapter(mListAdapter);
                    } else {
                        typeSearch.setText("取消");
                        // The matches come back through shopList.
                        presenter.getSearch(context, text, "3");
                    }
                }
                break;
        }
    }

    /**
     * 初始化分类的PopupWindow
     */
    private void initPopopWindowCat() {
        // initCat reads the shared field v, so the layout must be inflated and the popup built
        // before it runs.
        v = getLayoutInflater().inflate(R.layout.popupwindow_business_cat, null);
        setPopopuWindow(v);
        initCat();
    }

    /**
     * 初始化分类的PopupWindow的内容
     */
    private void initCat() {
        leftCatlistview = (ListView) v.findViewById(R.id.left_cat);
        rightCatlistview = (ListView) v.findViewById(R.id.right_cat);
        // Both adapters come from setStyleAdapter and the rebuilds in LeftCat. The two calls below
        // highlight the rows that match the current sortId and classId.
        leftCatlistview.setAdapter(shopCatTypeAdapter);
        rightCatlistview.setAdapter(shopRightCatAdapter);
        shopCatTypeAdapter.setSelectedPositionItem(sortId);
        shopRightCatAdapter.setRightselectedPositionItem(classId);
        leftCatlistview.setVerticalScrollBarEnabled(true);
        leftCatlistview.setOnItemClickListener(new LeftCat());
        rightCatlistview.setOnItemClickListener(new RightCat(popup));
    }

    /**
     * 点击分类的事件
     *
     */
    private class LeftCat implements
            android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int catPosition,
                                long l) {
            // Position 0 is the "全部" row: it clears both filters, reloads page 1 and closes the
            // popup.
            if (catPosition == 0) {
                sortId = "";
                classId = "";
                page = 1;
                presenter.getListData(context, true, ConstansYdt.tokenBean,
                        uid, eventid, page, cid, sortId, classId, brandid,
                        ConstansYdt.city, px, shopid, action,
                        OkhttpUtil.GetUrlMode.NORMAL);
                tvCat.setText("全部分类");
                popup.dismiss();
            } else {
                // Picking a real category only fills the right list with its subcategories. The
                // popup stays open, and nothing reloads until a right-hand row is chosen.
                leftCat = catPosition;
                shopCatTypeAdapter.setSelectedPosition(catPosition);
                shopCatTypeAdapter.notifyDataSetChanged();
                leftType = shopCatTypeAdapter.getItem(catPosition);
                catName = leftType.getTitle();
                tvCat.setText(catName);
                sortId = leftType.getId_N();
                rightAdapterAddTitle();
                // rightAdapterAddTitle builds a new adapter object, so it has to be attached
                // again.
                rightCatlistview.setAdapter(shopRightCatAdapter);
                shopRightCatAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 一级菜单增加全部
     */
    private void leftAdapterAddTitle() {
        ShopCatBean infoCatBean = new ShopCatBean();
        infoCatBean.setTitle("全部");
        // The title check stops repeated calls from adding a second "全部" row. Testing isEmpty
        // first keeps get(0) from running on an empty list.
        if (ShopCateTypes.isEmpty() || !ShopCateTypes.get(0).getTitle().equals("全部")) {
            ShopCateTypes.add(0, infoCatBean);
        }
        // A new adapter over the updated list replaces the one built in setStyleAdapter.
        shopCatTypeAdapter = new ShopCatTypeAdapter(context, ShopCateTypes);
    }

    /**
     * 二级菜单增加全部
     */
    private void rightAdapterAddTitle() {
        // rightBean is the category's own catalog list, so the "全部" row is added into the bean and
        // stays for later visits. The title check keeps it from being added twice.
        rightBean = leftType.getCatalog();
        CatalogBean catalogBean = new CatalogBean();
        catalogBean.setTitle("全部");
        catalogBean.setId_N("-1");
        if (rightBean.size() == 0 || !rightBean.get(0).getTitle().equals("全部")) {
            rightBean.add(0, catalogBean);
        }
        shopRightCatAdapter = new ShopRightCatAdapter(context, rightBean,
                rightCat);
    }

    private class RightCat implements
            android.widget.AdapterView.OnItemClickListener {
        PopupWindow pop;

        public RightCat(PopupWindow popup) {
            pop = popup;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Position 0 drops only the subcategory: sortId stays, and the label goes back to the
            // category name.
            if (position == 0) {
                classId = "";
                page = 1;
                presenter.getListData(context, true, ConstansYdt.tokenBean,
                        uid, eventid, page, cid, sortId, classId, brandid,
                        ConstansYdt.city, px, shopid, action,
                        OkhttpUtil.GetUrlMode.NORMAL);
                tvCat.setText(catName);
                popup.dismiss();
            } else {
                // Any other row filters by its subcategory id and reloads page 1 with the new
                // label.
                RightDate = shopRightCatAdapter.getItem(position);
                shopRightCatAdapter.setRightselectedPosition(position);
                classId = RightDate.getId_N();
                page = 1;
                tvCat.setText(RightDate.getTitle());
                presenter.getListData(context, true, ConstansYdt.tokenBean,
                        uid, eventid, page, cid, sortId, classId, brandid,
                        ConstansYdt.city, px, shopid, action,
                        OkhttpUtil.GetUrlMode.NORMAL);
                popup.dismiss();
            }
        }
    }

    /**
     * 初始化排序
     */
    private void initPopupWindowSort() {
        v = getLayoutInflater().inflate(R.layout.popupwindow_business_sort1,null);
        setPopopuWindow(v);
        initSort();
    }

    /**
     * 显示排序的具体内容
     */
    private void initSort() {
        LvSort =(ListView) v.findViewById(R.id.lv_sort);
        // The four labels are in the same order as the cases 0 to 3 in lvSort, which map each
        // position to its label, px and host.
        ArrayList<String> date = new ArrayList<String>();
        date.add("智能排序");
        date.add("价格排序");
        date.add("销量排序");
        date.add("人气排序");
        shopSortAdapter = new ShopSortAdapter(context, date);
        LvSort.setAdapter(shopSortAdapter);
        shopSortAdapter.selectedPosition(host);
        LvSort.setVerticalScrollBarEnabled(true);
        LvSort.setOnItemClickListener(new lvSort());
    }

    /**
     * 排序的点击事件
     *
     */
    private class lvSort implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            SortCat = (String) shopSortAdapter.getItem(position);
            shopSortAdapter.selectedPosition(position);
            // For example, position 1 sets the label to "价格排序", px to "price_asc" and host to 1.
            // The list holds only four rows, so every position has a case.
            switch (position) {
                case 0:
                    tvSort.setText("智能排序");
                    px = "px_asc";
                    host = 0;
                    break;
                case 1:
                    tvSort.setText("价格排序");
                    px = "price_asc";
                    host = 1;
                    break;
                case 2:
                    tvSort.setText("销量排序");
                    px = "sales_asc";
                    host = 2;
                    break;
                case 3:
                    tvSort.setText("人气排序");
                    px = "visits_asc";
                    host = 3;
                    break;
            }
            // 按新的排序刷新数据
            page = 1;
            presenter.getListData(context, true, ConstansYdt.tokenBean, uid,
                    eventid, page, cid, sortId, classId, brandid,
                    ConstansYdt.city, px, shopid, action,
                    OkhttpUtil.GetUrlMode.NORMAL);
            // Closing the popup runs the OnDismissListener, which bumps STATE again and restores
            // the window alpha.
            popup.dismiss();
        }
    }

    /**
     * 设置PopupWindow的一些属性
     *
     * @param v PopupWindow的内容
     */
    private void setPopopuWindow(View v) {
        // Passing true makes the popup take focus, so touches go to it while it is shown.
        popup = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The ARGB value has zero alpha, so the popup gets a background that draws nothing
        // visible.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popup.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 40% while the popup is showing. onDismiss sets it back
        // to 1, and without that step the screen would stay dim.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popup.setFocusable(true);
        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        popup.update();
        // Opens directly under the filter bar with no offset.
        popup.showAsDropDown(llTopSrot, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Both sort and category controls are set together, whatever popup closed, so they
                // follow the shared parity.
                STATE++;
                if (STATE % 2 == 0) {
                    ivSort.setImageResource(R.drawable.icon_bottom);
                    ivCat.setImageResource(R.drawable.icon_bottom);
                    tvCat.setTextColor(Color.DKGRAY);
                    tvSort.setTextColor(Color.DKGRAY);
                } else {
                    tvCat.setTextColor(context.getResources().getColor(
                            R.color.business_center_bg));
                    tvSort.setTextColor(context.getResources().getColor(
                            R.color.business_center_bg));
                    ivSort.setImageResource(R.drawable.icon_top_top);
                    ivCat.setImageResource(R.drawable.icon_top_top);
                }
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
}
