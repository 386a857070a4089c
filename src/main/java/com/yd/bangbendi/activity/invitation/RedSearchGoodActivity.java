/*
 * Lets the user pick an advertising link from one of three tabs (goods, businesses or a typed
 * custom URL) and hands it back to the caller through setResult. The presenter fetches pages for
 * the current action, "SHOP_LIST" or "COMPANY", and setData fills a separate list and adapter for
 * each. The pull listeners, tab clicks and setData all read and write the shared page, loadingMore
 * and action fields. Each tab parks its page counter in goodPage or companyPage while hidden and
 * reuses its adapter when shown again. Tapping a row, or confirming a custom URL, ends the
 * activity with companyId, adUrl and goodName extras.
 */
package com.yd.bangbendi.activity.invitation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.RedSearchGoodAdapter;
import com.yd.bangbendi.bean.RedSearchCompanyBean;
import com.yd.bangbendi.bean.RedSearchGoodBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.RedSearchGoodPresenter;
import com.yd.bangbendi.mvp.view.IRedSearchGoodView;

import java.util.List;

import utils.OkhttpUtil;

public class RedSearchGoodActivity extends ParentActivity implements IRedSearchGoodView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.plv_search_data)
    PullToRefreshListView plvSearchData;
    @Bind(R.id.rl_goods)
    RelativeLayout rlGoods;
    @Bind(R.id.ll_custom_url)
    LinearLayout llCustomUrl;
    @Bind(R.id.ll_url_search)
    LinearLayout llSearch;
    @Bind(R.id.edt_input_custom_url)
    EditText edtInputCustomUrl;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    private Context context;
    /**
     * Page number last received for the list now shown. While page is 1, setData replaces the list
     * instead of appending to it.
     */
    private int page = 1;
    /**
     * Saved page counters for the goods and business tabs. savePage writes them when a tab is
     * left, and the tab click reads them back on return.
     */
    private int goodPage = 1;
    private int companyPage = 1;
    /**
     * Set by a pull-up; setData then counts the page that arrived. A reload from page 1 clears
     * it.
     */
    private boolean loadingMore;

    /**
     * Trimmed search text of the last search, reused by both pulls. Editing the field changes
     * nothing until initNetWorkDate runs again.
     */
    String searchTitle = "";
    RedSearchGoodPresenter presenter = new RedSearchGoodPresenter(this);
    private List<RedSearchGoodBean.ListBean> searchGoodListBean;
    private List<RedSearchCompanyBean.ListBean> searchCompanyListBean;
    private RedSearchGoodAdapter goodAdapter;
    private RedSearchGoodAdapter companyAdapter;
    /**
     * Request type sent to the presenter, also read by item clicks. Only "SHOP_LIST" and "COMPANY"
     * are ever assigned.
     */
    private String action = "SHOP_LIST";
    /**
     * The tab currently highlighted, which selectorView resets when another tab is picked.
     */
    private RelativeLayout rlLastCheckView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_search_good);
        ButterKnife.bind(this);
        init();
        plvSearchData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1 and clears loadingMore, so setData treats the
                // reply as a replacement.
                page = 1;
                loadingMore = false;
                presenter.getData(context, searchTitle, ConstansYdt.userBean.getUid(), action, page, OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the next page; setData raises the page number when it arrives, so it
                // is appended.
                loadingMore = true;
                presenter.getData(context, searchTitle, ConstansYdt.userBean.getUid(), action, page + 1, OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
        // First load: goods tab, empty search text, page 1.
        page = 1;
        presenter.getData(this, searchTitle, ConstansYdt.userBean.getUid(), action, page, OkhttpUtil.GetUrlMode.NORMAL);
    }

    private void init() {
        context = this;
        // Marks the goods tab as active, so the first switch to another tab can undo its
        // highlight.
        rlLastCheckView = rlGoods;
        tvTitle.setText("选择广告链接");
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.blacks));
        rlTitle.setBackgroundResource(R.color.white);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("完成");
        // BOTH enables pull-down refresh and pull-up paging, which fire the two callbacks set in
        // onCreate.
        plvSearchData.setMode(PullToRefreshBase.Mode.BOTH);
        plvSearchData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions count the pull-to-refresh header as row 0, hence position - 1. For
                // example, tapping the first data row gives position 1 and reads element 0.
                if (action.equals("COMPANY")) {
                    // the business tab shows the company list
                    RedSearchCompanyBean.ListBean company = searchCompanyListBean.get(position - 1);
                    setResultFinish(company.getCid(), company.getUrl(), company.getName());
                    return;
                }
                setResultFinish(searchGoodListBean.get(position - 1).getCid(), searchGoodListBean.get(position - 1).getUrl(), searchGoodListBean.get(position - 1).getName());
            }
        });
    }

    /**
     * 返回商品链接
     */
    private void setResultFinish(int companyId, String adUrl, String goodName) {
        // The caller receives RESULT_OK with these three extras; companyId is 0 for a custom link.
        Intent intent = new Intent();
        intent.putExtra("companyId", companyId);
        intent.putExtra("adUrl", adUrl);
        intent.putExtra("goodName", goodName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.tv_search, R.id.rl_goods, R.id.rl_business, R.id.ll_title_left, R.id.rl_custom, R.id.ll_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_search:
                initNetWorkDate();
                break;
            case R.id.rl_goods:
                selectorView(view);
                // savePage must run while action still names the tab being left, so it files that
                // tab's page before action is overwritten.
                savePage();
                action = "SHOP_LIST";
                llSearch.setVisibility(View.VISIBLE);
                llCustomUrl.setVisibility(View.GONE);
                // On the first visit to a tab (no adapter yet), page 1 is loaded with the current
                // search text. Later visits restore the saved page and cached list without a
                // request.
                if (goodAdapter == null) {
                    initNetWorkDate();
                } else {
                    page = goodPage;
                    plvSearchData.setAdapter(goodAdapter);
                }
                break;
            case R.id.rl_business:
                selectorView(view);
                savePage();
                action = "COMPANY";
                llSearch.setVisibility(View.VISIBLE);
                llCustomUrl.setVisibility(View.GONE);
                if (companyAdapter == null) {
                    initNetWorkDate();
                } else {
                    page = companyPage;
                    plvSearchData.setAdapter(companyAdapter);
                }
                break;
            // The custom tab leaves action, page and the list untouched and only swaps the search
            // row for the URL input.
            case R.id.rl_custom:
                llSearch.setVisibility(View.GONE);
                selectorView(view);
                llCustomUrl.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_title_right:
                // Confirm acts only while the custom URL panel is shown. On the goods and business
                // tabs, a row tap is what returns a link.
                if (llCustomUrl.getVisibility() == View.VISIBLE) {
                    setResultFinish(0, edtInputCustomUrl.getText().toString().trim(), "自定义链接");
                }
                break;
        }
    }

    /**
     * Stores page under whichever tab action names at the moment of the call.
     */
    private void savePage() {
        if ("COMPANY".equals(action)) {
            companyPage = page;
        } else {
            goodPage = page;
        }
    }

    /**
     * Starts a fresh search for the current action: it reads the trimmed text, resets to page 1,
     * clears loadingMore and uses NORMAL mode.
     */
    private void initNetWorkDate() {
        searchTitle = edtSearch.getText().toString().trim();
        page = 1;
        loadingMore = false;
        presenter.getData(this, searchTitle, ConstansYdt.userBean.getUid(), action, page, OkhttpUtil.GetUrlMode.NORMAL);
    }

    /**
     * In the tapped tab, TextView children are disabled and all other children shown; the previous
     * tab gets the reverse. Disabling the tab view itself makes it ignore clicks, so tapping the
     * active tab again does nothing until another tab is chosen.
     */
    private void selectorView(View view) {
        RelativeLayout rlCheckView = (RelativeLayout) view;
        for (int i = 0; i < rlCheckView.getChildCount(); i++) {
            if (rlCheckView.getChildAt(i) instanceof TextView) {
                rlCheckView.getChildAt(i).setEnabled(false);
            } else {
                rlCheckView.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
        rlCheckView.setEnabled(false);
        if (rlLastCheckView != null) {
            for (int i = 0; i < rlLastCheckView.getChildCount(); i++) {
                if (rlLastCheckView.getChildAt(i) instanceof TextView) {
                    rlLastCheckView.getChildAt(i).setEnabled(true);
                } else {
                    rlLastCheckView.getChildAt(i).setVisibility(View.GONE);
                }
            }
            rlLastCheckView.setEnabled(true);
        }
        // Remembers this tab so the next call can reset it.
        rlLastCheckView = rlCheckView;
    }

    @Override
    public <T> void setData(T t) {
        // Stops the pull indicator for whichever pull started this request.
        if (plvSearchData.isRefreshing()) {
            plvSearchData.onRefreshComplete();
        }
        // Counting the page before the page == 1 test is what makes a pulled-up reply append. For
        // example, from page 1 a pull-up asks for 2; here page becomes 2, so the list below is not
        // cleared.
        if (loadingMore) {
            loadingMore = false;
            page++;
        }
        if (t instanceof RedSearchGoodBean) {
            // The first goods reply adopts the returned list itself as the adapter's data and
            // installs the adapter. Later replies change that same list, which the adapter picks
            // up on notifyDataSetChanged.
            if (searchGoodListBean == null) {
                searchGoodListBean = ((RedSearchGoodBean) t).getList();
                goodAdapter = new RedSearchGoodAdapter(this, searchGoodListBean);
                plvSearchData.setAdapter(goodAdapter);
            } else {
                // Page 1 (pull-down, search or first tab visit) replaces the contents; any other
                // page appends.
                if (page == 1) {
                    searchGoodListBean.clear();
                }
                searchGoodListBean.addAll(((RedSearchGoodBean) t).getList());
                goodAdapter.notifyDataSetChanged();
            }
        } else if (t instanceof RedSearchCompanyBean) {
            // Company replies follow the same steps with their own list and adapter.
            if (searchCompanyListBean == null) {
                searchCompanyListBean = ((RedSearchCompanyBean) t).getList();
                companyAdapter = new RedSearchGoodAdapter(this, searchCompanyListBean);
                plvSearchData.setAdapter(companyAdapter);
            } else {
                if (page == 1) {
                    searchCompanyListBean.clear();
                }
                searchCompanyListBean.addAll(((RedSearchCompanyBean) t).getList());
                companyAdapter.notifyDataSetChanged();
            }
        }
    }
}
