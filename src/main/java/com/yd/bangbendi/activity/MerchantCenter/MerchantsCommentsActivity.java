/*
 * Shows a merchant's reviews: a percentage figure at the top and a list below that supports
 * pull-down refresh and pull-up load-more. onCreate binds the views and builds a presenter with
 * this activity as its view. initDatas then reads the stored business login and requests both the
 * summary and page 1 of ten REVIEW items. The presenter answers through the IMerchantsReviewsView
 * callbacks. getContet sets the percentage, getCommentsLists replaces the list adapter, and
 * loadMoreMents appends through the existing adapter and advances pageIndex.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.yd.bangbendi.adapter.MeracherCommentsAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantsCommentsBean;
import com.yd.bangbendi.bean.ReviewsGetBean;
import com.yd.bangbendi.mvp.presenter.MerachantsPresenter;
import com.yd.bangbendi.mvp.view.IMerchantsReviewsView;

import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 评论中心
 */

public class MerchantsCommentsActivity extends ParentActivity implements IMerchantsReviewsView {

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
    @Bind(R.id.tv_baifenbi)
    TextView tvBaifenbi;
    @Bind(R.id.ll_viewgroup)
    LinearLayout llViewgroup;
    @Bind(R.id.lv_comment)
    ListView lvComment;
    @Bind(R.id.pullto_refresh)
    PullToRefreshScrollView pulltoRefresh;
    /**
     * Created in onCreate with this activity as both the context and the view that receives
     * results.
     */
    MerachantsPresenter merachantsPresenter;
    /**
     * Page number of the last loaded comments page. It starts at 1 because initDatas loads page
     * 1.
     */
    int pageIndex = 1;
    /**
     * Null until the first getCommentsLists result; addCommentDatas does nothing while it is null.
     */
    MeracherCommentsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_comments);
        // Must run before initDatas, which immediately uses the bound title views.
        ButterKnife.bind(this);
        // Built before initDatas because initDatas sends requests through it.
        merachantsPresenter = new MerachantsPresenter(this, this);
        initDatas();
        // BOTH turns on the pull-down and pull-up gestures handled by the listener below.
        pulltoRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        pulltoRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resetting to 1 means the next pull-up asks for page 2 again; the reload uses
                // NORMAL mode and page 1, the same as the first load.
                pageIndex = 1;
                loadCommentLists(OkhttpUtil.GetUrlMode.NORMAL, pageIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Asks for the next page; the result arrives in loadMoreMents, which appends it and
                // advances the page number.
                loadCommentLists(OkhttpUtil.GetUrlMode.PULL_UP, pageIndex + 1);
            }
        });
    }

    @OnClick(R.id.img_title_left)
    public void onClick() {
        finish();
    }

    @Override
    public void getCommentsLists(MerchantsCommentsBean mBean) {
        // Stops the pull indicator, and hideLoading closes the dialog opened by showLoading in
        // initDatas.
        pulltoRefresh.onRefreshComplete();
        hideLoading();
        // A fresh adapter replaces the whole list rather than appending to it.
        setAdapter(mBean);

    }

    @Override
    public void getContet(ReviewsGetBean rBean) {
        setCommentText(rBean);
    }

    @Override
    public void loadMoreMents(MerchantsCommentsBean mBean) {
        pulltoRefresh.onRefreshComplete();
        // Example: with pageIndex at 1, a pull-up asks for page 2, and this result makes pageIndex
        // 2, so the next pull-up asks for page 3. If this callback does not run, pageIndex stays
        // put and the next pull-up asks for the same page again.
        pageIndex++;
        addCommentDatas(mBean);
    }

    public void initDatas() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.comment));
        BusinessLoginBean userBean = new BusinessLoginBean();
        // The stored login supplies the uuid, tid and company id that both requests send.
        userBean = MySharedData.getAllDate(this,userBean);
        showLoading();
        // Appending "" turns the tid into the string the presenter expects.
        merachantsPresenter.getMerachtComments(userBean.getUuid(), userBean.getTid() + "", "",userBean.getCompanyid());
        // "1" and "10" are the page number and page size, matching loadCommentLists(NORMAL, 1).
        merachantsPresenter.getCommentsLists(OkhttpUtil.GetUrlMode.NORMAL,userBean.getUuid(), userBean.getTid()+"", "", userBean.getCompanyid(), "1", "10", "", "REVIEW");
    }

    void setCommentText(ReviewsGetBean rBean) {
        // Example: a discount of 95 shows as "95%".
        tvBaifenbi.setText(rBean.getDiscount() + "%");
    }

    void setAdapter(MerchantsCommentsBean mBean) {
        mAdapter = new MeracherCommentsAdapter(this, mBean.getList());
        lvComment.setAdapter(mAdapter);
    }

    /**
     * Despite its name, pageSize is the page number: it fills the slot where initDatas passes "1",
     * while the page size stays "10".
     */
    public void loadCommentLists(OkhttpUtil.GetUrlMode modle, int pageSize) {
        BusinessLoginBean userBean = new BusinessLoginBean();
        userBean = MySharedData.getAllDate(this,userBean);
        merachantsPresenter.getCommentsLists( modle,userBean.getUuid(), userBean.getTid()+"", "", userBean.getCompanyid(), String.valueOf(pageSize), "10", "", "REVIEW");
    }

    public void addCommentDatas(MerchantsCommentsBean mBean) {
        // A load-more result that arrives before any adapter exists is dropped, although
        // loadMoreMents has already advanced pageIndex.
        if (mAdapter != null) {
            mAdapter.notifalDataChange(mBean.getList());
        }
    }
}
