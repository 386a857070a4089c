/*
 * Runs a paged keyword search through AchievementPresenter and shows the hits as either merchant
 * rows or order rows, chosen once from the caller's action. init reads the extras, picks the
 * single adapter and wires the search triggers. search clears old hits and asks for page 1. The
 * presenter answers through setAchievement or setAgencyMerchant, which replace the list, or
 * through addAchievement or addAgencyMerchant, which append to it and advance page. hideLoading
 * closes any open refresh and, once a search has run, shows the empty text; pulling stays disabled
 * until a load returns at least one row.
 */
package com.yd.bangbendi.activity.role;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.AchievementAdapter;
import com.yd.bangbendi.adapter.AgencyMerchantAdapter;
import com.yd.bangbendi.bean.AchievementBean;
import com.yd.bangbendi.bean.AchievementItemBean;
import com.yd.bangbendi.bean.AgencyMerchantBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.AchievementPresenter;
import com.yd.bangbendi.mvp.view.IAchievementView;

import java.util.ArrayList;
import java.util.List;

import utils.CodeUtil;
import utils.OkhttpUtil;

import view.FinalToast;

/**
 * 搜索业绩：在 AchievementActivity 当前页签的范围内按关键字(title)搜索。
 * extras: "action" 当前页签的请求类型(TICHENG_LIST 订单 / TICHENG_SHANG 代理商家 /
 * TICHENG_USER_LIST 某个下级 / TICHENG_SHANG_LIST 某个商家的订单)，"companyId" 商家或下级的 id(可为空)。
 * 点击结果与 AchievementActivity 相同：订单看详情，商家打开该商家的业绩。
 */
public class AchievementSearchActivity extends ParentActivity implements IAchievementView {

    private ImageView imgTitleLeft;
    private LinearLayout llTitleLeft;
    private EditText edtSearch;
    private TextView tvSearch;
    private TextView tvSearchEmpty;
    private PullToRefreshListView plvSearchResult;

    private Context context;
    /**
     * Built with this activity as its view, so its results come back through the set, add and
     * hideLoading methods below.
     */
    private AchievementPresenter presenter = new AchievementPresenter(this);
    /**
     * 调用方传来的请求类型，点击行为按它区分
     */
    private String action = "TICHENG_LIST";
    /**
     * 实际发给搜索接口的请求类型
     */
    private String searchAction = "TICHENG_LIST";
    private String companyId = "";
    /**
     * Stays empty until the first accepted search; hideLoading uses that to keep the empty text
     * hidden on the untouched screen.
     */
    private String keyword = "";
    /**
     * The last page that has been loaded; pull-up asks for page + 1 without changing it.
     */
    private int page = 1;

    /**
     * Only one of the two result lists is shown, depending on action, and the other stays empty,
     * so checks that need both to be empty in effect test only the visible one.
     */
    private List<AchievementItemBean> been = new ArrayList<>();
    private AchievementAdapter adapter;
    private List<AgencyMerchantBean.ListBean> shopBeen = new ArrayList<>();
    private AgencyMerchantAdapter shopAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_search);
        context = this;
        imgTitleLeft = (ImageView) findViewById(R.id.img_title_left);
        llTitleLeft = (LinearLayout) findViewById(R.id.ll_title_left);
        edtSearch = (EditText) findViewById(R.id.edt_search);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        tvSearchEmpty = (TextView) findViewById(R.id.tv_search_empty);
        plvSearchResult = (PullToRefreshListView) findViewById(R.id.plv_search_result);
        init();
    }

    private void init() {
        action = getIntent().getStringExtra("action");
        // A missing extra falls back to order search, so the later switch on action never sees
        // null.
        if (TextUtils.isEmpty(action)) {
            action = "TICHENG_LIST";
        }
        companyId = getIntent().getStringExtra("companyId");
        if (TextUtils.isEmpty(companyId)) {
            companyId = "";
        }
        // 某个商家的订单没有单独的搜索类型：按订单搜索，companyid 限定到该商家
        searchAction = "TICHENG_SHANG_LIST".equals(action) ? "TICHENG_LIST" : action;

        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        llTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the merchant list is searched by name; every other action searches by keyword.
        edtSearch.setHint("TICHENG_SHANG".equals(action) ? "请输入商家名称" : "请输入关键字");
        tvSearch.setText("搜索");
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search action or on an Enter key press; checking
                // ACTION_DOWN keeps the key's release from starting a second search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        tvSearchEmpty.setText("没有找到相关业绩");
        tvSearchEmpty.setVisibility(View.GONE);

        // Only one adapter is created, which is why notifyAdapters checks each for null; the order
        // adapter's third argument is true whenever companyId is set.
        if ("TICHENG_SHANG".equals(action)) {
            shopAdapter = new AgencyMerchantAdapter(context, shopBeen);
            plvSearchResult.setAdapter(shopAdapter);
        } else {
            // 与 AchievementActivity 相同：限定了商家或下级时显示支付方式
            adapter = new AchievementAdapter(context, been, !TextUtils.isEmpty(companyId));
            plvSearchResult.setAdapter(adapter);
        }
        // 搜索前不能刷新；有结果后下拉重搜、上拉加载下一页
        plvSearchResult.setMode(PullToRefreshBase.Mode.DISABLED);
        plvSearchResult.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1 with the last accepted keyword and the same
                // searchAction.
                page = 1;
                request(OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The next page is requested without touching page, and the add methods raise it
                // only when rows arrive. For example, with pages 1 and 2 loaded this asks for 3;
                // an empty reply leaves page at 2, so the next pull asks for 3 again.
                request(page + 1, OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
        plvSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 下拉刷新的头部占第 0 行
                int index = position - 1;
                // Branches on action rather than searchAction, so a search within one merchant's
                // orders still opens order details.
                switch (action) {
                    case "TICHENG_LIST":
                    case "TICHENG_SHANG_LIST":
                    case "TICHENG_USER_LIST":
                        // The bounds check also drops clicks on the header or on rows past the
                        // data; position 1 maps to been[0].
                        if (index >= 0 && index < been.size()) {
                            Intent intent = new Intent(context, AchievementDetaileActivity.class);
                            intent.putExtra("id", been.get(index).getId() + "");
                            startActivity(intent);
                        }
                        break;
                    case "TICHENG_SHANG":
                        if (index >= 0 && index < shopBeen.size()) {
                            AgencyMerchantBean.ListBean shop = shopBeen.get(index);
                            Intent intent = new Intent(context, AchievementActivity.class);
                            // Opens that merchant's achievements as TICHENG_SHANG_LIST, the same
                            // action this screen accepts for one merchant's orders.
                            intent.putExtra("companyId", shop.getCompanyid() + "");
                            intent.putExtra("action", "TICHENG_SHANG_LIST");
                            intent.putExtra("companyName", shop.getCname());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 用输入框的关键字从第 1 页重新搜索
     */
    private void search() {
        String text = edtSearch.getText().toString().trim();
        // Blank or whitespace-only input only shows a toast; keyword, page and the current results
        // stay as they were.
        if (TextUtils.isEmpty(text)) {
            FinalToast.ErrorContext(context, "请输入关键字");
            return;
        }
        hideKeyboard();
        keyword = text;
        page = 1;
        // 新的搜索先清空旧结果，没有数据(106)时列表就是空的
        been.clear();
        shopBeen.clear();
        notifyAdapters();
        tvSearchEmpty.setVisibility(View.GONE);
        request(OkhttpUtil.GetUrlMode.NORMAL);
    }

    private void request(OkhttpUtil.GetUrlMode mode) {
        request(page, mode);
    }

    /**
     * Takes the page explicitly so pull-up can ask for page + 1 while the field still holds the
     * last loaded page.
     */
    private void request(int page, OkhttpUtil.GetUrlMode mode) {
        // 关键字放进地址的查询串, 先编码
        presenter.getSearch(ConstansYdt.userBean.getUid(), CodeUtil.encode(keyword), companyId,
                searchAction, page, mode);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
        }
    }

    private void notifyAdapters() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (shopAdapter != null) {
            shopAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends the refresh animation and enables both pull directions only when rows exist; with count
     * 0, pulling is disabled and the empty text is shown.
     */
    private void afterLoad(int count) {
        plvSearchResult.onRefreshComplete();
        plvSearchResult.setMode(count > 0 ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.DISABLED);
        tvSearchEmpty.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setAchievement(AchievementBean bean) {
        // A missing bean or list leaves the list empty, which afterLoad turns into the empty text.
        been.clear();
        if (bean != null && bean.getList() != null) {
            been.addAll(bean.getList());
        }
        notifyAdapters();
        afterLoad(been.size());
    }

    @Override
    public void addAchievement(AchievementBean bean) {
        // Only a non-empty page is appended and counted, so page names the last page that brought
        // rows.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            been.addAll(bean.getList());
            notifyAdapters();
            page++;
        }
        // Called even when nothing came back, so the pull-up spinner stops either way.
        plvSearchResult.onRefreshComplete();
    }

    @Override
    public void setAgencyMerchant(AgencyMerchantBean bean) {
        shopBeen.clear();
        if (bean != null && bean.getList() != null) {
            shopBeen.addAll(bean.getList());
        }
        notifyAdapters();
        afterLoad(shopBeen.size());
    }

    @Override
    public void addAgencyMerchant(AgencyMerchantBean bean) {
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            shopBeen.addAll(bean.getList());
            notifyAdapters();
            page++;
        }
        plvSearchResult.onRefreshComplete();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Returns early when the list view has not been bound yet.
        if (plvSearchResult == null) {
            return;
        }
        // 出错(如 106 无数据)时也要收起刷新; 成功时随后的 set 方法会再按结果更新
        if (plvSearchResult.isRefreshing()) {
            plvSearchResult.onRefreshComplete();
        }
        // The empty text appears only after a search has run and both lists are still empty; a
        // later set call can hide it again.
        if (!TextUtils.isEmpty(keyword) && been.isEmpty() && shopBeen.isEmpty()) {
            tvSearchEmpty.setVisibility(View.VISIBLE);
        }
    }
}
