/*
 * Shows the user's saved items in one pull-to-refresh list with four tabs: news, goods, business
 * and forum. onCreate binds the views, reads the UserBean from the intent and asks the presenter
 * for the collection; the presenter answers through setDate, which splits the items by type into
 * four lists. Tab clicks go through onClick, which marks the tab with pitchOn and puts that tab's
 * list behind a fresh adapter, or shows the empty panel when the list has no items. The four lists
 * and the enabled state of the tab labels are the state that setDate and onClick share.
 */
package com.yd.bangbendi.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.MyCBusinessAdapter;
import com.yd.bangbendi.adapter.MyCForumAdapter;
import com.yd.bangbendi.adapter.MyCGoodsAdapter;
import com.yd.bangbendi.adapter.MyCollectionaAdapter;
import com.yd.bangbendi.bean.MyCollectionaBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MyCollectionaPresenter;
import com.yd.bangbendi.mvp.view.IMyCollectionaView;

import java.util.ArrayList;

/**
 * Implements IMyCollectionaView so the presenter can hand results back through setDate.
 */
public class MyCollectionaActivity extends ParentActivity implements IMyCollectionaView {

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
    @Bind(R.id.tv_news)
    TextView tvNews;
    @Bind(R.id.tv_news_line)
    TextView tvNewsLine;
    @Bind(R.id.rl_news)
    RelativeLayout rlNews;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_goods_line)
    TextView tvGoodsLine;
    @Bind(R.id.rl_goods)
    RelativeLayout rlGoods;
    @Bind(R.id.tv_business)
    TextView tvBusiness;
    @Bind(R.id.tv_business_line)
    TextView tvBusinessLine;
    @Bind(R.id.rl_business)
    RelativeLayout rlBusiness;
    @Bind(R.id.tv_forum)
    TextView tvForum;
    @Bind(R.id.tv_forum_line)
    TextView tvForumLine;
    @Bind(R.id.rl_forum)
    RelativeLayout rlForum;
    @Bind(R.id.plv_publish)
    PullToRefreshListView plvPublish;
    @Bind(R.id.img_empy_describe)
    ImageView imgEmpyDescribe;
    @Bind(R.id.tv_empy_describe)
    TextView tvEmpyDescribe;
    @Bind(R.id.ll_empy)
    LinearLayout llEmpy;
    /**
     * One adapter per tab; each is replaced by a new instance every time its tab is shown, so none
     * keeps state between clicks.
     */
    private MyCollectionaAdapter Nadapter;
    private MyCGoodsAdapter Gadapter;
    private MyCBusinessAdapter Badapter;
    private MyCForumAdapter Fadapter;


    UserBean userBean;
    /**
     * Buckets filled by setDate and read by onClick; they are only appended to, so they hold
     * everything received since the activity was created.
     */
    ArrayList<MyCollectionaBean> myNewsBeen = new ArrayList<>();
    ArrayList<MyCollectionaBean> myBusinessBeen = new ArrayList<>();
    ArrayList<MyCollectionaBean> myGoodsBeen = new ArrayList<>();
    ArrayList<MyCollectionaBean> myForumBeen = new ArrayList<>();


    /**
     * Tab labels and underline views in the same order (news, goods, business, forum); pitchOn
     * compares against them by reference.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();
    private ArrayList<TextView> tvLines = new ArrayList<>();
    /**
     * Built with this activity as its view when the field is initialised, before onCreate runs.
     */
    private MyCollectionaPresenter presenter = new MyCollectionaPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collectiona);
        ButterKnife.bind(this);
        Intent intent = getIntent();

        // Starts on the empty panel with the list hidden until data arrives.
        llEmpy.setVisibility(View.VISIBLE);
        plvPublish.setVisibility(View.GONE);
        // The launching intent must carry a UserBean under "userBean", because initView reads its
        // uid and ukey right away and would throw on null.
        userBean = (UserBean) intent.getSerializableExtra("userBean");
        initView();
    }

    private void initView() {
        showLoading();
        llEmpy.setVisibility(View.VISIBLE);
        plvPublish.setVisibility(View.GONE);
        // Requests the collection with the token, user id and key; the result comes back later
        // through setDate.
        presenter.getMyCollectuina(this, ConstansYdt.tokenBean, userBean.getUid(), userBean.getUkey(), "1", "6");
        tvs.add(tvNews);
        tvs.add(tvGoods);
        tvs.add(tvBusiness);
        tvs.add(tvForum);

        tvLines.add(tvNewsLine);
        tvLines.add(tvGoodsLine);
        tvLines.add(tvBusinessLine);
        tvLines.add(tvForumLine);
        tvTitle.setText("我的收藏");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvEmpyDescribe.setText(R.string.collection_no_date);

    }

    /**
     * Marks one tab as selected: the chosen label is disabled and every other label enabled, and
     * the chosen underline is made visible while the others become INVISIBLE, which keeps their
     * layout space. Either argument may be null to skip that half. For pitchOn(tvGoods,
     * tvGoodsLine), only tvGoods is disabled and only tvGoodsLine shows; setDate later reads this
     * disabled state to find the current tab.
     */
    private void pitchOn(TextView textView, TextView tvLine) {
        if (textView != null) {
            for (TextView tv : tvs) {
                if (tv == textView) {
                    tv.setEnabled(false);
                } else {
                    tv.setEnabled(true);
                }
            }
        }
        if (tvLine != null) {
            for (TextView tl : tvLines) {
                if (tl == tvLine) {
                    tl.setVisibility(View.VISIBLE);
                } else {
                    tl.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    @OnClick({R.id.rl_goods, R.id.rl_news, R.id.ll_title_left, R.id.rl_business, R.id.rl_forum})
    public void onClick(View view) {
        // Each tab case picks its bucket; when the bucket is empty, the previous adapter stays on
        // plvPublish but the list is hidden behind llEmpy.
        switch (view.getId()) {
            case R.id.rl_goods:
                pitchOn(tvGoods, tvGoodsLine);
                Gadapter = new MyCGoodsAdapter(myGoodsBeen, this);
                if(Gadapter.getCount()==0){
                    llEmpy.setVisibility(View.VISIBLE);
                    plvPublish.setVisibility(View.GONE);
                }else{
                    plvPublish.setAdapter(Gadapter);
                    llEmpy.setVisibility(View.GONE);
                    plvPublish.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.rl_news:
                pitchOn(tvNews, tvNewsLine);
                Nadapter = new MyCollectionaAdapter(myNewsBeen, this);
                if(Nadapter.getCount()==0){
                    llEmpy.setVisibility(View.VISIBLE);
                    plvPublish.setVisibility(View.GONE);
                }else{
                    plvPublish.setAdapter(Nadapter);
                    llEmpy.setVisibility(View.GONE);
                    plvPublish.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_business:
                pitchOn(tvBusiness, tvBusinessLine);
                Badapter = new MyCBusinessAdapter(myBusinessBeen, this);
                if(Badapter.getCount()==0){
                    llEmpy.setVisibility(View.VISIBLE);
                    plvPublish.setVisibility(View.GONE);
                }else{
                    plvPublish.setAdapter(Badapter);
                    llEmpy.setVisibility(View.GONE);
                    plvPublish.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_forum:
                pitchOn(tvForum, tvForumLine);
                Fadapter = new MyCForumAdapter(myForumBeen, this);
                if(Fadapter.getCount()==0){
                    llEmpy.setVisibility(View.VISIBLE);
                    plvPublish.setVisibility(View.GONE);
                }else{
                    plvPublish.setAdapter(Fadapter);
                    llEmpy.setVisibility(View.GONE);
                    plvPublish.setVisibility(View.VISIBLE);

                }
                break;

            // The back area in the title bar closes the activity.
            case R.id.ll_title_left:
                finish();
                break;
        }

    }

    @Override
    public void setDate(ArrayList<MyCollectionaBean> Date) {
        // An empty result only stops the loading indicator and leaves the empty panel from
        // initView on screen.
        if(Date.size()==0){
            hideLoading();
        }else {
            if (Date.size() > 0) {
                // Sort by type: 3 goods, 16 business, 26 forum, anything else news
                for (int i = 0; i < Date.size(); i++) {
                    // For example, items with Tid_N 3, 16 and 7 go to the goods, business and news
                    // buckets in that order.
                    if (Date.get(i).getTid_N() == 3) {
                        myGoodsBeen.add(Date.get(i));
                    } else if (Date.get(i).getTid_N() == 16) {
                        myBusinessBeen.add(Date.get(i));
                    } else if (Date.get(i).getTid_N() == 26) {
                        myForumBeen.add(Date.get(i));
                    } else {
                        myNewsBeen.add(Date.get(i));
                    }
                }
            }
            // A tab other than news that is already marked shows its bucket as its click does.
            if (!tvGoods.isEnabled() || !tvBusiness.isEnabled() || !tvForum.isEnabled()) {
                // The nested choice prefers goods, then business, then forum: with tvBusiness
                // disabled and tvGoods enabled, it reruns the rl_business click, which rebuilds
                // that tab's adapter from the updated bucket.
                onClick(findViewById(!tvGoods.isEnabled() ? R.id.rl_goods : !tvBusiness.isEnabled() ? R.id.rl_business : R.id.rl_forum));
                hideLoading();
                // Returning here skips the news rebuild below, so the tab the user picked stays on
                // screen.
                return;
            }
            // Rebuilds the news adapter from the news bucket. It is attached to plvPublish only
            // when the bucket is not empty.
            Nadapter = new MyCollectionaAdapter(myNewsBeen, this);
            if (Nadapter.getCount() == 0) {
                llEmpy.setVisibility(View.VISIBLE);
                plvPublish.setVisibility(View.GONE);
            } else {
                plvPublish.setAdapter(Nadapter);
                llEmpy.setVisibility(View.GONE);
                plvPublish.setVisibility(View.VISIBLE);
            }
            // Loading ends only after the news view is settled, as in the other two branches.
            hideLoading();
        }
    }
}
