/*
 * Shows a pull-to-refresh list of either article or income entries for the current user, chosen by
 * the integer "type" extra. onCreate wires the header, refresh and item-click listeners, then
 * fires the first request through WeMediaArticlePresenter. The presenter answers through
 * setArticle or setIncome, which replace the list and adapter, or through addArticle or addIncome,
 * which append to them. page, searchKey and listBean are shared by all these callbacks. The search
 * button and pull-down reset page to 1, pull-up asks for page + 1, and page only advances when an
 * appended batch arrives.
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
import com.yd.bangbendi.adapter.ArticleAdapter;
import com.yd.bangbendi.bean.ArticleBean;
import com.yd.bangbendi.bean.IncomeBean;
import com.yd.bangbendi.mvp.presenter.WeMediaArticlePresenter;
import com.yd.bangbendi.mvp.view.WeMediaArticleView;
import com.yd.bangbendi.utils.CacheUtil;

import java.util.List;

import utils.OkhttpUtil;

public class WeMediaArticleActivity extends ParentActivity implements WeMediaArticleView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.plv_article)
    PullToRefreshListView plvArticle;
    private Context context;
    /**
     * Raw list so it can hold either ArticleBean.ListBean or IncomeBean.ListBean items; the
     * adapter and the item-click handler read this same instance.
     */
    private List listBean;
    private ArticleAdapter articleAdapter;
    /**
     * Read from the launching intent; 0 selects the article view and any other value selects the
     * income view.
     */
    private int type = 0;
    /**
     * Last page loaded into listBean, starting at 1.
     */
    private int page = 1;
    /**
     * Built in the field initializer with this activity as its view, so it exists before onCreate
     * issues the first request.
     */
    private WeMediaArticlePresenter presenter = new WeMediaArticlePresenter(this);
    /**
     * Current search text sent with every request; it stays empty until the search button is
     * pressed.
     */
    private String searchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_media_article);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing, which gives the article title and request
        // argument 2.
        type = getIntent().getIntExtra("type", 0);
        context = this;
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        imgTitleLeft.setVisibility(View.VISIBLE);
        rlTitle.setBackgroundResource(R.color.white);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.blacks));
        tvTitle.setText(type == 0 ? "创客文章" : "创客收益");
        plvArticle.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // Pull-down restarts from page 1 with NORMAL mode and the current searchKey.
                presenter.getArticle(context, CacheUtil.getUserBean().getUid(), type == 0 ? 2 : -1, page, searchKey, OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Requests page + 1 without changing page itself. page moves forward only in
                // addArticle or addIncome when the returned list is non-null, so a failed or empty
                // load retries the same page next time.
                presenter.getArticle(context, CacheUtil.getUserBean().getUid(), type == 0 ? 2 : -1, page + 1, searchKey, OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
        plvArticle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions are shifted by one against listBean, so position 1 maps to index
                // 0. The item's class decides which detail arguments are used.
                if (listBean.get(position - 1) instanceof ArticleBean.ListBean) {
                    ArticleBean.ListBean listBean = (ArticleBean.ListBean) WeMediaArticleActivity.this.listBean.get(position - 1);
                    InvitationDetatilActivity.start(context, listBean.getTitle(), listBean.getId(), listBean.getIspic());
                } else if (listBean.get(position - 1) instanceof IncomeBean.ListBean) {
                    IncomeBean.ListBean listBean = (IncomeBean.ListBean) WeMediaArticleActivity.this.listBean.get(position - 1);
                    // Income items always pass 1 as the third argument, where article items pass
                    // their own getIspic value.
                    InvitationDetatilActivity.start(context, listBean.getTitle(), listBean.getId(), 1);
                }
            }
        });
        // First load, the same request as a pull-down, with page 1 and an empty searchKey.
        presenter.getArticle(context, CacheUtil.getUserBean().getUid(), type == 0 ? 2 : -1, page, searchKey, OkhttpUtil.GetUrlMode.NORMAL);
    }

    /**
     * Launches this screen; pass 0 for articles or any other value for income.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WeMediaArticleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void setIncome(IncomeBean income) {
        // Replaces the list and builds a new adapter, so pages appended earlier are dropped; page
        // is left as is because every NORMAL request starts from page 1.
        listBean = income.getList();
        articleAdapter = new ArticleAdapter(context, listBean);
        // Ends the pull-down animation when this answer came from a refresh.
        if (plvArticle.isRefreshing()) {
            plvArticle.onRefreshComplete();
        }
        plvArticle.setAdapter(articleAdapter);
    }

    @Override
    public void setArticle(ArticleBean article) {
        listBean = article.getList();
        articleAdapter = new ArticleAdapter(context, listBean);
        if (plvArticle.isRefreshing()) {
            plvArticle.onRefreshComplete();
        }
        plvArticle.setAdapter(articleAdapter);
    }

    @Override
    public void addIncome(IncomeBean income) {
        if (income.getList() != null) {
            // Appends into the same list the adapter already holds, so notifyDataSetChanged below
            // shows the new rows without building a new adapter.
            listBean.addAll(income.getList());
            page++;
        }
        // Runs even when nothing was appended, so the pull-up indicator is still cleared.
        articleAdapter.notifyDataSetChanged();
        if (plvArticle.isRefreshing()) {
            plvArticle.onRefreshComplete();
        }
    }

    @Override
    public void addArticle(ArticleBean article) {
        if (article.getList() != null) {
            listBean.addAll(article.getList());
            page++;
        }
        articleAdapter.notifyDataSetChanged();
        if (plvArticle.isRefreshing()) {
            plvArticle.onRefreshComplete();
        }
    }

    @OnClick({R.id.ll_title_left, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_search:
                // The trimmed text becomes the new searchKey, which later pull-down and pull-up
                // requests also reuse; typing " news " searches "news" from page 1.
                searchKey = edtSearch.getText().toString().trim();
                page = 1;
                presenter.getArticle(context, CacheUtil.getUserBean().getUid(), type == 0 ? 2 : -1, page, searchKey, OkhttpUtil.GetUrlMode.NORMAL);
                break;
        }
    }
}
