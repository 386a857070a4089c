/*
 * Shows a pull-to-refresh list of shops, filtered by category and ordered by a sort key, with both
 * filters chosen from popups that drop below the top bar. It overrides GroupItemFragment's hooks
 * (getView, initDate, getDate, setDate, setTitle). getDate asks ShopListPresenter for the shop
 * list and the top categories, and the presenter answers through IShopListView callbacks such as
 * setLifeAdapter and setStyleAdapter. Every list request sends the shared filter fields sortId,
 * classId, px and eventid. The popup click handlers change those fields, request again and dismiss
 * the popup. The category popup uses the adapters that setStyleAdapter builds.
 */
package com.yd.bangbendi.fragment;

import Interface.ITitle;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.BusinessSortAdapter;
import com.yd.bangbendi.adapter.ShopCatTypeAdapter;
import com.yd.bangbendi.adapter.ShopListAdapter;
import com.yd.bangbendi.adapter.ShopRightCatAdapter;
import com.yd.bangbendi.bean.BusinessShopListBean;
import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.ShopCatBean;
import com.yd.bangbendi.bean.ShopListBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.ShopListPresenter;
import com.yd.bangbendi.mvp.view.IShopListView;

import java.util.ArrayList;

import utils.OkhttpUtil;

import view.MyListView;

public class ShopListFragment extends GroupItemFragment implements IShopListView {


    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.search_lay)
    RelativeLayout searchLay;
    @Bind(R.id.tv_cat)
    TextView tvCat;
    @Bind(R.id.tv_sort)
    TextView tvSort;
    @Bind(R.id.ll_top_srot)
    LinearLayout llTopSrot;
    @Bind(R.id.mlv_content)
    MyListView mlvContent;
    @Bind(R.id.pull_sc)
    PullToRefreshScrollView pullSc;
    /**
     * Adapter for the sort popup, rebuilt each time initSort runs.
     */
    private BusinessSortAdapter BSAdapter;
    private ListView LvSort;


    /**
     * Content view of the most recently opened popup; initCat and initSort look up their lists
     * inside it.
     */
    private View v;
    private ArrayList<ShopCatBean> ShopCateTypes;
    private ShopCatTypeAdapter shopCatTypeAdapter;
    private ListView leftCatlistview;


    /**
     * Subcategory most recently tapped in the right column.
     */
    CatalogBean RightDate;
    //分类id
    private String sortId = "";
    /**
     * Subcategory id sent with list requests; set by RightCat and cleared by the all-categories
     * handler.
     */
    private String classId = "";


    /**
     * Subcategories of the currently selected left category, shown in the right column.
     */
    private ArrayList<CatalogBean> rightBean;
    private ListView rightCatlistview;
    private ShopRightCatAdapter shopRightCatAdapter;

    /**
     * The popup currently on screen, replaced each time one opens; the item handlers dismiss
     * through this field.
     */
    private PopupWindow popup;
    private TextView lAllCat;
    private TextView rAllCat;

    private Context context;
    private String brandid = "";
    private int page = 1;
    //用户id
    private String uid = "";
    /**
     * Starts as "2", is reset to "2" in getDate, and is replaced by the first category's event id
     * in setStyleAdapter.
     */
    private String eventid = "2";
    private String cid = "";
    private String shopid = "";

    private String action = "HOTLIST";

    /**
     * Sort key sent with every list request; lvSort changes it according to the tapped position.
     */
    private String px = "list";

    private ArrayList<ShopListBean> listdata;
    private ShopListAdapter mListAdapter;
    private PartGetBean.Module module;
    /**
     * Created with this fragment as its view, so presenter results arrive through the
     * IShopListView methods below.
     */
    private ShopListPresenter presenter = new ShopListPresenter(this);

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_shop_list, null);
    }

    @Override
    protected void initDate(Context context) {
        this.context = context;
        // getString returns null for a missing key, and "".equals(null) is false, so the label is
        // replaced only when both ids were passed as empty strings.
        sortId = getArguments().getString("sort_id");
        classId = getArguments().getString("class_id");
        String strCatName = getArguments().getString("cat_name");
        tvCat.setText(strCatName);

        if ("".equals(sortId) && "".equals(classId)) {
            tvCat.setText("全部分类");
        }
        if (px == null) {
            tvSort.setText("智能排序");
        }
        // Loads here only when both a sort id and a category name were passed, e.g. sort_id "5"
        // with cat_name set; an empty or missing value skips this request.
        if (!TextUtils.isEmpty(sortId) && !TextUtils.isEmpty(strCatName))
            presenter.getListData(context, true, ConstansYdt.tokenBean, uid, eventid, page, cid, sortId, classId, brandid,
                    ConstansYdt.city, px, shopid, action, OkhttpUtil.GetUrlMode.NORMAL);
    }


    @Override
    public void noNetWork() {
        super.noNetWork();
        // Runs the base handling first, then shows error code 10004 with its string resource text.
        showError(10004, context.getResources().getString(R.string.nw_error_10004));
    }

    @Override
    public void setStyleAdapter(ArrayList<ShopCatBean> topdata) {
        // A non-empty list sets eventid from its first entry. The entries are copied into a new
        // list, so later changes to the topdata list itself do not reach the adapter.
        if (topdata.size() > 0) {
            eventid = topdata.get(0).getEventid_N();
            ShopCateTypes = new ArrayList<>();
            for (int i = 0; i < topdata.size(); i++) {
                ShopCateTypes.add(topdata.get(i));
            }

        } else {
            ShopCateTypes = topdata;
        }
        // The left adapter starts at leftCat, so after a reload the previously chosen left column
        // stays highlighted.
        shopCatTypeAdapter = new ShopCatTypeAdapter(context, ShopCateTypes);
        shopCatTypeAdapter.setSelectedPosition(leftCat);

        // An empty list gets an empty ShopCatBean with an empty catalog, so rightBean comes out as
        // an empty list rather than null. For example, 3 categories with leftCat 1 pick entry 1,
        // and its catalog fills the right column with rightCat highlighted.
        if (ShopCateTypes.isEmpty()) {
            leftType = new ShopCatBean();
            leftType.setCatalog(new ArrayList<CatalogBean>());
        } else {
            leftType = shopCatTypeAdapter.getItem(leftCat);
        }
        rightBean = leftType.getCatalog();
        shopRightCatAdapter = new ShopRightCatAdapter(context, rightBean, rightCat);
    }

    @Override
    protected void getDate(Context context) {
        this.context = context;
        Bundle bu = getArguments();
        module = (PartGetBean.Module) bu.getSerializable("date");
        // Reset before both requests, so the top-category request always sends "2" whatever an
        // earlier setStyleAdapter stored.
        eventid = "2";
        sortId = getArguments().getString("sort_id");
        presenter.getListData(context, true, ConstansYdt.tokenBean, uid, eventid, page, cid, sortId, classId, brandid,
                ConstansYdt.city, px, shopid, action, OkhttpUtil.GetUrlMode.NORMAL);
        // Its result comes back through setStyleAdapter, which updates eventid for later list
        // requests.
        presenter.getTopCatData(context, ConstansYdt.tokenBean, ConstansYdt.city, eventid);

    }

    @Override
    protected void setDate() {
        // Attaches whatever adapter setLifeAdapter last built; before the first result this is
        // null.
        mlvContent.setAdapter(mListAdapter);

    }

    @Override
    protected void setTitle(ITitle iTitle) {
        iTitle.cleanTitle();
    }

    @Override
    public void setLifeAdapter(ArrayList<ShopListBean> lifes) {
        // Each result builds a fresh adapter, so the shown list is replaced entirely rather than
        // appended to.
        listdata = lifes;
        mListAdapter = new ShopListAdapter(context, listdata);
        setDate();
    }

    @Override
    public void notifysetDateChangeAdapter(ArrayList<ShopListBean> lifes) {

    }

    @Override
    public ArrayList<ShopListBean> getLifes() {
        // Created on first request, so callers never receive null.
        if (listdata == null) {
            listdata = new ArrayList<>();
        }
        return listdata;
    }

    @Override
    public void setdate(String evendId, String sordId) {
        // Reattaches the existing adapter only after at least one result has built it.
        if (mListAdapter != null) {
            mlvContent.setAdapter(mListAdapter);
        }
    }

    @Override
    public void shopList(ArrayList<BusinessShopListBean> shopDate) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fields are bound into the view returned by the base class; onDestroyView unbinds them
        // after calling super.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.tv_cat, R.id.tv_sort})
    public void onClick(View view) {
        // Each tap inflates and shows a new popup rather than reusing the last one.
        switch (view.getId()) {
            case R.id.tv_cat:
                initPopopWindowCat();
                break;
            case R.id.tv_sort:
                initPopupWindowSort();
                break;

        }

    }

    private void initPopopWindowCat() {
        v = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_business_cat, null);
        // The popup must be created before initCat, because RightCat receives the popup field when
        // its listener is built.
        setPopopuWindow(v);
        initCat();
    }

    private void initCat() {
        leftCatlistview = (ListView) v.findViewById(R.id.left_cat);
        rightCatlistview = (ListView) v.findViewById(R.id.right_cat);
        leftCatlistview.setAdapter(shopCatTypeAdapter);
        rightCatlistview.setAdapter(shopRightCatAdapter);
        leftCatlistview.setVerticalScrollBarEnabled(true);
        leftCatlistview.setOnItemClickListener(new LeftCat());
        // The handler dismisses through the fragment's popup field, which is the same popup as
        // long as no other popup has been opened since.
        rightCatlistview.setOnItemClickListener(new RightCat(popup));
        if (lAllCat != null) {
            lAllCat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing both ids and reloading drops the category filter while keeping the
                    // current sort key.
                    sortId = "";
                    classId = "";
                    presenter.getListData(context, true, ConstansYdt.tokenBean, uid, eventid, page, cid, sortId, classId, brandid,
                            ConstansYdt.city, px, shopid, action, OkhttpUtil.GetUrlMode.NORMAL);
                    tvCat.setText("全部分类");
                    popup.dismiss();
                }
            });
        }
    }

    private void initPopupWindowSort() {
        v = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_business_sort1, null);
        setPopopuWindow(v);
        initSort();
    }

    /**
     * The switch in lvSort maps positions 0 to 5 to px. Positions 0 and 1 send "", 2 sends
     * "discount", 3 sends "visits", 4 sends "comment" and 5 sends "px".
     */
    private void initSort() {
        LvSort = (ListView) v.findViewById(R.id.lv_sort);
        ArrayList<String> date = new ArrayList<>();
        date.add("智能排序");
        date.add("离我最近");
        date.add("优惠额度");
        date.add("人气指数");
        date.add("点评数量");
        date.add("发布日期");
        BSAdapter = new BusinessSortAdapter(context, date);
        LvSort.setAdapter(BSAdapter);
        // host restores the highlight on the last chosen sort position.
        BSAdapter.selectedPosition(host);

        LvSort.setVerticalScrollBarEnabled(true);
        LvSort.setOnItemClickListener(new lvSort());
    }

    private class lvSort implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Stores the tapped label; the switch below sets the matching px and remembers the
            // position in host.
            SortCat = (String) BSAdapter.getItem(position);
            BSAdapter.selectedPosition(position);

            switch (position) {
                case 0:
                    tvSort.setText("智能排序");
                    px = "";
                    host = position;
                    break;
                case 1:
                    tvSort.setText("离我最近");
                    px = "";
                    host = position;

                    break;
                case 2:
                    tvSort.setText("优惠额度");
                    px = "discount";
                    host = position;
                    break;
                case 3:
                    tvSort.setText("人气指数");
                    px = "visits";
                    host = position;
                    break;
                case 4:
                    tvSort.setText("点评数量");
                    px = "comment";
                    host = position;
                    break;
                case 5:
                    tvSort.setText("发布日期");
                    px = "px";
                    host = position;
                    break;

            }
            // Runs after the switch, so the request carries the new px; for example, tapping
            // position 3 sends px "visits" and sets host to 3.
            presenter.getListData(context, true, ConstansYdt.tokenBean, uid, eventid, page, cid, sortId, classId, brandid,
                    ConstansYdt.city, px, shopid, action, OkhttpUtil.GetUrlMode.NORMAL);
            popup.dismiss();
        }
    }

    private void setPopopuWindow(View v) {
        popup = new PopupWindow(v, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 0x000000 has alpha 0, so the background is fully transparent; a background drawable lets
        // an outside touch dismiss the popup.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popup.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity window to 0.4 alpha while the popup shows; the dismiss listener puts
        // it back to 1.0.
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);
        popup.setFocusable(true);
        popup.setTouchable(true); // 设置PopupWindow可触摸
        popup.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸

        popup.update();
        // Anchored directly below the filter bar with no offset.
        popup.showAsDropDown(llTopSrot, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * Selection state kept across popups: the left category object and the left and right
     * positions handed to new adapters.
     */
    ShopCatBean leftType;
    private int leftCat = 0;
    private int rightCat = 0;
    /**
     * Title of the last tapped left category.
     */
    String Type = "";
//分类点击

    private class LeftCat implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int catPosition, long l) {
            shopCatTypeAdapter.notifyDataSetChanged();
            shopCatTypeAdapter.setSelectedPosition(catPosition);
            leftType = shopCatTypeAdapter.getItem(catPosition);
            Type = leftType.getTitle();
            sortId = leftType.getId_N();
            rightBean = leftType.getCatalog();

            // The new right adapter reuses rightCat, so index 2 chosen under one category is also
            // highlighted under the next.
            shopRightCatAdapter = new ShopRightCatAdapter(context, rightBean, rightCat);
            shopRightCatAdapter.notifyDataSetChanged();
            rightCatlistview.setAdapter(shopRightCatAdapter);
            leftCat = catPosition;

        }
    }


    private class RightCat implements AdapterView.OnItemClickListener {

        PopupWindow pop;

        public RightCat(PopupWindow popup) {
            pop = popup;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            RightDate = shopRightCatAdapter.getItem(position);
            shopRightCatAdapter.setRightselectedPosition(position);
            // The request below pairs this subcategory id with the sortId from the last left tap.
            classId = RightDate.getId_N();
            tvCat.setText(RightDate.getTitle());
            // Remembered so the right column highlights this position when rebuilt.
            rightCat = position;
            presenter.getListData(context, true, ConstansYdt.tokenBean, uid, eventid, page, cid, sortId, classId, brandid,
                    ConstansYdt.city, px, shopid, action, OkhttpUtil.GetUrlMode.NORMAL);
            popup.dismiss();

        }
    }


    String SortCat = "";

    /**
     * Last chosen sort position, 0 by default; initSort uses it to restore the highlight.
     */
    private int host = 0;
}
