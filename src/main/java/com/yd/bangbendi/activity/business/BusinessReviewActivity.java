/*
 * Shows a review summary and a paged, pull-to-refresh list of reviews for the id passed under KEY.
 * onCreate asks the presenter for the summary and the first page. The presenter answers through
 * setTop for the header, setAdapter for a new list and notifyAdapter for an appended page.
 * pageindex tracks the last page appended, so the pull handlers and notifyAdapter must stay in
 * step.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.BusinessReviewAdapter;
import com.yd.bangbendi.bean.BusinessReviewDetailBean;
import com.yd.bangbendi.bean.BusinessReviewNumberBean;
import com.yd.bangbendi.mvp.presenter.BusinessReviewDetailPresenter;
import com.yd.bangbendi.mvp.view.IBusinessReviewDetailView;

import java.util.ArrayList;

import utils.OkhttpUtil;

public class BusinessReviewActivity extends ParentActivity implements IBusinessReviewDetailView {



    @Bind(R.id.tv_reviewnumber)
    TextView tvReviewnumber;
    @Bind(R.id.tv_percent)
    TextView tvPercent;
    @Bind(R.id.lv_review_list)
    PullToRefreshListView lvReviewList;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;


    /**
     * This is the same list instance the adapter holds, so appending to it and notifying shows new
     * rows without building a new adapter.
     */
    private ArrayList<BusinessReviewDetailBean> BSDetailBeans;

    /**
     * Built during field initialization, before onCreate runs, with only the activity passed in.
     */
    private BusinessReviewDetailPresenter presenter = new BusinessReviewDetailPresenter(this);

    private BusinessReviewAdapter mAdapter;

    private Context context;
    /**
     * Starts at 1; setAdapter leaves it unchanged, and each notifyAdapter adds 1.
     */
    private int pageindex=1;

    private String infoid;
    public static final String KEY="key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_review);
        ButterKnife.bind(this);

        context=this;
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("评论");

        infoid = getIntent().getStringExtra(KEY);
        presenter.getModify(context,"16",infoid);
        presenter.getUrlDate(context,pageindex,infoid, OkhttpUtil.GetUrlMode.NORMAL);

        // BOTH enables the pull-down and pull-up gestures, and each one is routed to the listener
        // below.
        lvReviewList.setMode(PullToRefreshBase.Mode.BOTH);

        lvReviewList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 before the request means any later notifyAdapter continues
                // counting from the first page.
                pageindex=1;
                presenter.getUrlDate(context,pageindex,infoid, OkhttpUtil.GetUrlMode.PULL_DOWN);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Each pull-up asks for the page after the last one loaded (notifyAdapter counts
                // it), and pull-down resets the count to 1.
                presenter.getUrlDate(context,pageindex+1,infoid, OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });

    }

    @Override
    public void setTop(BusinessReviewNumberBean BSNumberBean) {

        tvReviewnumber.setText("评价("+BSNumberBean.getNumber()+")");
        String discount = BSNumberBean.getDiscount();
        String substring=discount;
        try{
            // For example, "85.5" has indexOf 2 and gives "85", shown as "85%"; with no '.',
            // indexOf is -1 and substring(0, -1) throws, which the catch below absorbs.
            substring = discount.substring(0, discount.indexOf("."));
        }catch(StringIndexOutOfBoundsException e){
            // no decimal point: keep the whole value
        }

        tvPercent.setText(substring+"%");

    }

    @Override
    public void notifyAdapter(ArrayList<BusinessReviewDetailBean> array) {
        // For example, after the first page pageindex is 1, a pull-up requests page 2, and this
        // step moves pageindex to 2 so the next pull-up requests page 3.
        pageindex+=1;
        // Depends on setAdapter having already created BSDetailBeans and mAdapter.
        BSDetailBeans.addAll(array);
        mAdapter.notifyDataSetChanged();
        // Ends the refresh indicator started by either pull gesture.
        lvReviewList.onRefreshComplete();
    }

    @Override
    public void setAdapter(ArrayList<BusinessReviewDetailBean> array) {
        // Replaces the list and adapter outright, so any pages appended earlier are dropped.
        BSDetailBeans=array;
        mAdapter=new BusinessReviewAdapter(context,BSDetailBeans);
        lvReviewList.setAdapter(mAdapter);
        lvReviewList.onRefreshComplete();

    }


    @OnClick(R.id.ll_title_left)
    public void onClick(){
        finish();
    }
}
