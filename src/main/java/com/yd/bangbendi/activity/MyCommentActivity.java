/*
 * Shows the user's comments in two tabs, news and yellow pages, sharing one pull-to-refresh list
 * and an empty-state panel. onCreate binds the views, reads the user from the launching intent and
 * calls initView, which shows loading and asks the presenter for data. The presenter answers
 * through setDate or onError106. setDate sorts the results into two lists by tid, and onClick
 * switches tabs by building a fresh adapter over the chosen list. The selected tab is marked by
 * disabling its title and showing its underline, and setDate reads this state back through
 * isEnabled.
 */
package com.yd.bangbendi.activity;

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
import com.yd.bangbendi.adapter.MyNCommentAdapter;
import com.yd.bangbendi.bean.MyCommentBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MyCommentPresenter;
import com.yd.bangbendi.mvp.view.IMyCommentView;

import java.util.ArrayList;

public class MyCommentActivity extends ParentActivity implements IMyCommentView {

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
    @Bind(R.id.tv_yellow_pages)
    TextView tvyellowPages;
    @Bind(R.id.tv_yellow_pages_line)
    TextView tvYellowPagesLine;
    @Bind(R.id.rl_yellow_pages)
    RelativeLayout rlYellowPages;
    @Bind(R.id.plv_publish)
    PullToRefreshListView plvPublish;
    @Bind(R.id.img_empy_describe)
    ImageView imgEmpyDescribe;
    @Bind(R.id.tv_empy_describe)
    TextView tvEmpyDescribe;
    @Bind(R.id.ll_empy)
    LinearLayout llEmpy;

    /**
     * These two lists hold the tab titles and underlines in matching order. pitchOn walks them to
     * mark one tab, and they stay empty until initView fills them.
     */
    private ArrayList<TextView> tvs = new ArrayList<TextView>();
    private ArrayList<TextView> tvLines = new ArrayList<TextView>();
    private MyNCommentAdapter Nadapter;
    private MyYCommentAdapter Yadapter;

    private MyCommentPresenter presenter = new MyCommentPresenter(this);
    /**
     * One list of comments per tab. setDate only appends to these lists and nothing here clears
     * them, so a second delivery adds to what is already there.
     */
    ArrayList<MyCommentBean> myNewsBeen = new ArrayList<>();
    ArrayList<MyCommentBean> myYellowBeen = new ArrayList<>();

    /**
     * 用户信息
     */
    UserBean userBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycomment);
        ButterKnife.bind(this);
        // The userBean extra must be present, because initView calls getUid on it at once.
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        // This call has to come after ButterKnife.bind, because initView uses the bound fields.
        initView();
    }

    private void initView() {
        showLoading();
        presenter.getMyCollectuina(this, ConstansYdt.tokenBean, userBean.getUid(), "");

        tvs.add(tvNews);
        tvs.add(tvyellowPages);

        tvLines.add(tvNewsLine);
        tvLines.add(tvYellowPagesLine);

        tvTitle.setText("我的评论");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgEmpyDescribe.setImageResource(R.drawable.icon_comment);
        tvEmpyDescribe.setText(R.string.comment_no_date);
    }


    @Override
    public void setDate(ArrayList<MyCommentBean> Date) {
        // With no results, only the loading state is dropped. The list and the empty panel keep
        // their current visibility.
        if (Date.size() == 0) {
            hideLoading();
        } else {
            if (Date.size() > 0) {
                for (int i = 0; i < Date.size(); i++) {
                    // Worked example: tids 1, 3, 5, 16, 1 put two entries in myNewsBeen and one,
                    // the tid 5 entry, in myYellowBeen. The tid 3 and 16 entries are dropped.
                    if (Date.get(i).getTid() == 1) {
                        myNewsBeen.add(Date.get(i));
                    } else {
                        if (Date.get(i).getTid() == 3 || Date.get(i).getTid() == 16) {
                        } else {
                            myYellowBeen.add(Date.get(i));
                        }
                    }
                }
            }
            // The news tab is what appears first, unless the yellow-pages tab is already marked:
            // then its list is shown as its click shows it.
            if (!tvyellowPages.isEnabled()) {
                // Routing through onClick reuses its tab code, which rebuilds the yellow-pages
                // adapter and empty state. The return skips the news display below.
                onClick(findViewById(R.id.rl_yellow_pages));
                return;
            }
            // The adapter is rebuilt over the whole accumulated news list instead of being updated
            // in place.
            Nadapter = new MyNCommentAdapter(myNewsBeen, MyCommentActivity.this);
            // When the list is empty, the list view is hidden and the empty panel, set up in
            // initView with the comment icon and text, is shown instead.
            if (Nadapter.getCount() == 0) {
                plvPublish.setVisibility(View.GONE);
                llEmpy.setVisibility(View.VISIBLE);
            } else {
                plvPublish.setAdapter(Nadapter);
                plvPublish.setVisibility(View.VISIBLE);
                llEmpy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError106() {
        // Shows the same empty panel as an empty tab and leaves the tab marks as they are.
        plvPublish.setVisibility(View.GONE);
        llEmpy.setVisibility(View.VISIBLE);
    }

    /**
     * Only the chosen title is disabled, so a disabled title means selected. Only the chosen
     * underline is VISIBLE; the others become INVISIBLE and still keep their space. A match is
     * found by identity, and a null argument leaves its group untouched.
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

    @OnClick({R.id.ll_title_left, R.id.rl_news, R.id.rl_yellow_pages})
    public void onClick(View v) {
        // Dispatches on the view id. Besides the bound click listeners, setDate also calls this
        // method directly with the yellow-pages container.
        switch (v.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.rl_news:

                // The tab is marked before the adapter is swapped, so the tab marks change even
                // when this tab's list turns out empty.
                pitchOn(tvNews, tvNewsLine);
                Nadapter = new MyNCommentAdapter(myNewsBeen, MyCommentActivity.this);
                if (Nadapter.getCount() == 0) {
                    plvPublish.setVisibility(View.GONE);
                    llEmpy.setVisibility(View.VISIBLE);
                } else {
                    plvPublish.setAdapter(Nadapter);
                    plvPublish.setVisibility(View.VISIBLE);
                    llEmpy.setVisibility(View.GONE);
                }

                break;
            case R.id.rl_yellow_pages:

                // This branch mirrors the news branch, with the yellow-pages list and its own
                // adapter type.
                pitchOn(tvyellowPages, tvYellowPagesLine);
                Yadapter = new MyYCommentAdapter(myYellowBeen, MyCommentActivity.this);
                if (Yadapter.getCount() == 0) {
                    plvPublish.setVisibility(View.GONE);
                    llEmpy.setVisibility(View.VISIBLE);
                } else {
                    plvPublish.setAdapter(Yadapter);
                    plvPublish.setVisibility(View.VISIBLE);
                    llEmpy.setVisibility(View.GONE);
                }

                break;
            // Any other id does nothing, since only the three ids above are wired to this method.
            default:

                break;
        }
    }


}
