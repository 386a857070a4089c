/*
 * Shows a paged, pull-to-refresh list of subordinate records loaded through SubordinatePresenter.
 * The header offers search, and tapping a row opens that record's achievement details. onCreate
 * styles the header, installs the item and refresh listeners, then requests page 1. The presenter
 * answers through setData with a mode that says whether to replace the list or append a page. The
 * fields page, bean and adapter are shared between the listeners and setData.
 */
package com.yd.bangbendi.activity.role;

import android.content.Intent;
import android.os.Bundle;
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
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.SubordinateAdapter;
import com.yd.bangbendi.bean.SubordinateBean;
import com.yd.bangbendi.mvp.presenter.SubordinatePresenter;
import com.yd.bangbendi.mvp.view.ISubordinateView;

import java.util.List;

import utils.OkhttpUtil;

public class SubordinateActivity extends ParentActivity implements ISubordinateView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.plv_subordinate)
    PullToRefreshListView plvSubordinate;

    /**
     * The presenter is built with this activity as its ISubordinateView, which is how results
     * reach setData.
     */
    private SubordinatePresenter presenter = new SubordinatePresenter(this);
    /**
     * Pages start at 1. Pull-down resets to 1, and pull-up asks for the next page and advances
     * once it arrives.
     */
    private int page = 1;
    /**
     * This is the backing list the adapter was built over. Later pages are added into it in place
     * and shown after notifyDataSetChanged.
     */
    private List<SubordinateBean.ListBean> bean;
    private SubordinateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subordinate);
        ButterKnife.bind(this);
        init();
        plvSubordinate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is reduced by one before indexing bean, so position 1 maps to the
                // first record. The chosen record goes to AchievementActivity as the data extra.
                SubordinateBean.ListBean listBean = bean.get(position - 1);
                Intent intent = new Intent(SubordinateActivity.this, AchievementActivity.class);
                intent.putExtra("data", listBean);
                startActivity(intent);
            }
        });

        plvSubordinate.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // NORMAL mode makes setData replace the list and the adapter, which discards any
                // pages appended so far.
                presenter.getSubordinate(page, OkhttpUtil.GetUrlMode.NORMAL, "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with page at 3, a pull-up requests page 4, and page becomes 4 only when
                // setData gets the PULL_UP result. A request that never answers leaves page at 3,
                // so the next pull-up asks for page 4 again.
                presenter.getSubordinate(page + 1, OkhttpUtil.GetUrlMode.PULL_UP, "");
            }
        });
        presenter.getSubordinate(page, OkhttpUtil.GetUrlMode.NORMAL, "");
    }

    private void init() {
        tvTitle.setTextColor(getResources().getColor(R.color.blacks));
        rlTitle.setBackgroundResource(R.color.white);
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setImageResource(R.drawable.search_green);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        tvTitle.setText("查看部门业绩");
    }

    @OnClick({R.id.ll_title_right, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                startActivity(new Intent(this, SubordinateSearchActivity.class));
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    public void setData(List<SubordinateBean.ListBean> bean, OkhttpUtil.GetUrlMode mode) {
        // NORMAL replaces bean and builds a new adapter over it. PULL_UP advances page and appends
        // the rows, building the adapter first if no NORMAL result ever arrived.
        switch (mode) {
            case NORMAL:
                this.bean = bean;
                adapter = new SubordinateAdapter(this, this.bean);
                plvSubordinate.setAdapter(adapter);
                break;
            case PULL_UP:
                page++;
                if (this.bean == null) {
                    this.bean = bean;
                    adapter = new SubordinateAdapter(this, this.bean);
                    plvSubordinate.setAdapter(adapter);
                } else {
                    this.bean.addAll(bean);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        // This runs for both modes, so the refresh indicator stops after any result is delivered.
        plvSubordinate.onRefreshComplete();
    }
}
