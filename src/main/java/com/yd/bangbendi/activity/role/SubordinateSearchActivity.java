/*
 * Pages through the current user's subordinates whose name matches a keyword, using
 * SubordinatePresenter and a single result list. search trims the input, clears old results and
 * requests page 1. Pull-down requests page 1 again, and pull-up requests page + 1 in PULL_UP mode.
 * setData appends a PULL_UP reply and replaces the list for any other mode, then sets the pull
 * modes and the empty text from the row count. hideLoading ends any open refresh and shows the
 * empty text after a search that left no rows.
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
import com.yd.bangbendi.adapter.SubordinateAdapter;
import com.yd.bangbendi.bean.SubordinateBean;
import com.yd.bangbendi.mvp.presenter.SubordinatePresenter;
import com.yd.bangbendi.mvp.view.ISubordinateView;

import java.util.ArrayList;
import java.util.List;

import utils.CodeUtil;
import utils.OkhttpUtil;

import view.FinalToast;

/**
 * 搜索下级：按名称(title)搜索当前用户的下级，结果分页显示。
 * 点击一行与 SubordinateActivity 相同，打开 AchievementActivity 看该下级的业绩("data")。
 */
public class SubordinateSearchActivity extends ParentActivity implements ISubordinateView {

    private ImageView imgTitleLeft;
    private LinearLayout llTitleLeft;
    private EditText edtSearch;
    private TextView tvSearch;
    private TextView tvSearchEmpty;
    private PullToRefreshListView plvSearchResult;

    private Context context;
    /**
     * Built with this activity as its view; replies arrive in setData and hideLoading.
     */
    private SubordinatePresenter presenter = new SubordinatePresenter(this);
    /**
     * Holds the raw trimmed text, which is encoded again on each request; it stays empty until the
     * first accepted search.
     */
    private String keyword = "";
    /**
     * 页码从 1 开始，新搜索和下拉回到 1，上拉请求下一页，拿到数据后才加一
     */
    private int page = 1;
    private List<SubordinateBean.ListBean> bean = new ArrayList<>();
    private SubordinateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subordinate_search);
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
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        llTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edtSearch.setHint("请输入下级名称");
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search();
                    return true;
                }
                return false;
            }
        });
        tvSearchEmpty.setText("没有找到相关下级");
        tvSearchEmpty.setVisibility(View.GONE);

        adapter = new SubordinateAdapter(context, bean);
        plvSearchResult.setAdapter(adapter);
        // Pulling starts disabled, so nothing can be refreshed before a search.
        plvSearchResult.setMode(PullToRefreshBase.Mode.DISABLED);
        plvSearchResult.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // Reuses the last accepted keyword, not whatever the box holds now.
                presenter.getSubordinate(page, OkhttpUtil.GetUrlMode.NORMAL, CodeUtil.encode(keyword));
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page itself is raised only in setData once rows arrive, so after an empty reply
                // the same page is asked for again.
                presenter.getSubordinate(page + 1, OkhttpUtil.GetUrlMode.PULL_UP, CodeUtil.encode(keyword));
            }
        });
        plvSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 下拉刷新的头部占第 0 行
                int index = position - 1;
                // Skips the header row and anything past the data; position 1 opens bean[0].
                if (index < 0 || index >= bean.size()) {
                    return;
                }
                Intent intent = new Intent(context, AchievementActivity.class);
                // The whole row bean is passed, not just an id.
                intent.putExtra("data", bean.get(index));
                startActivity(intent);
            }
        });
    }

    /**
     * 用输入框的名称从第 1 页重新搜索
     */
    private void search() {
        String text = edtSearch.getText().toString().trim();
        // Blank input shows a toast and keeps the previous keyword and results.
        if (TextUtils.isEmpty(text)) {
            FinalToast.ErrorContext(context, "请输入关键字");
            return;
        }
        // Closes the soft keyboard before the request; a missing manager is skipped.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
        }
        keyword = text;
        page = 1;
        // 新的搜索先清空旧结果，没有数据(106)时列表就是空的
        bean.clear();
        adapter.notifyDataSetChanged();
        tvSearchEmpty.setVisibility(View.GONE);
        // 名称放进地址的查询串, 先编码
        presenter.getSubordinate(page, OkhttpUtil.GetUrlMode.NORMAL, CodeUtil.encode(keyword));
    }

    @Override
    public void setData(List<SubordinateBean.ListBean> list, OkhttpUtil.GetUrlMode mode) {
        // For example, with 20 rows from page 1, a PULL_UP reply of 20 gives 40 rows and page 2,
        // while an empty PULL_UP reply keeps 20 rows and page 1. NORMAL or any other mode replaces
        // the rows, and a null list leaves them empty.
        switch (mode) {
            case PULL_UP:
                if (list != null && list.size() > 0) {
                    bean.addAll(list);
                    page++;
                } else {
                    // 没有下一页了, 页码不变
                }
                break;
            default:
                bean.clear();
                if (list != null) {
                    bean.addAll(list);
                }
                break;
        }
        // Runs for every reply, so the refresh animation stops even when nothing was appended.
        adapter.notifyDataSetChanged();
        plvSearchResult.onRefreshComplete();
        // Pulling stays enabled only while rows exist; an empty result disables it and shows the
        // empty text.
        plvSearchResult.setMode(bean.size() > 0 ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.DISABLED);
        tvSearchEmpty.setVisibility(bean.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Returns early when the list view has not been bound yet.
        if (plvSearchResult == null) {
            return;
        }
        // 出错(如 106 无数据)时也要收起刷新; 成功时随后的 setData 会再按结果更新
        if (plvSearchResult.isRefreshing()) {
            plvSearchResult.onRefreshComplete();
        }
        // keyword is empty only before the first search, so the untouched screen never shows the
        // empty text.
        if (!TextUtils.isEmpty(keyword) && bean.isEmpty()) {
            tvSearchEmpty.setVisibility(View.VISIBLE);
        }
    }
}
