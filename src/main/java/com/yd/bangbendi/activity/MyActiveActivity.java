/*
 * Shows the user's activities split into three tabs: joined, not joined and expired. onCreate
 * binds the views, takes the user from the launching intent and has initView start the load
 * through the presenter. The loaded list reaches setDate, which sorts each bean into one of three
 * lists kept as fields and shows the tab currently marked. A tab tap goes through onClick to
 * pitchOn, which marks that tab by disabling its text and showing its underline, and then builds a
 * new adapter over that tab's list. Whenever the chosen list is empty, the placeholder replaces
 * the ListView.
 */
package com.yd.bangbendi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.MyActiveAdapter;
import com.yd.bangbendi.bean.MyActiveBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MyActivePresenter;
import com.yd.bangbendi.mvp.view.IMyActiveView;

import java.util.ArrayList;

public class MyActiveActivity extends ParentActivity implements IMyActiveView {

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
    @Bind(R.id.tv_Ypartake)
    TextView tvYpartake;
    @Bind(R.id.tv_Ypartake_line)
    TextView tvYpartakeLine;
    @Bind(R.id.rl_Ypartake)
    RelativeLayout rlYpartake;
    @Bind(R.id.tv_Npartake)
    TextView tvNpartake;
    @Bind(R.id.tv_Npartake_line)
    TextView tvNpartakeLine;
    @Bind(R.id.rl_Npartake)
    RelativeLayout rlNpartake;
    @Bind(R.id.lv_active)
    ListView lvActive;
    @Bind(R.id.img_empy_describe)
    ImageView imgEmpyDescribe;
    @Bind(R.id.tv_empy_describe)
    TextView tvEmpyDescribe;
    @Bind(R.id.ll_empy)
    LinearLayout llEmpy;
    @Bind(R.id.tv_expired)
    TextView tvExpired;
    @Bind(R.id.tv_expired_line)
    TextView tvExpiredLine;
    @Bind(R.id.rl_expired)
    RelativeLayout rlExpired;
    /**
     * Replaced by a new adapter over the chosen list on each tab switch and in setDate.
     */
    private MyActiveAdapter adapter;
    /**
     * Tab texts and their underlines, filled in initView; pitchOn compares by identity against
     * these, so a tab not added here is never marked or unmarked.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();
    private ArrayList<TextView> tvLines = new ArrayList<>();
    /**
     * Built at field initialisation with this activity as its view, before onCreate runs.
     */
    private MyActivePresenter presenter = new MyActivePresenter(this);
    UserBean userBean;
    /**
     * Not-joined, joined and expired beans. setDate appends to them and nothing here clears them,
     * so they keep every bean from every call for the life of the activity.
     */
    ArrayList<MyActiveBean> myNBeen = new ArrayList<>();
    ArrayList<MyActiveBean> myYBeen = new ArrayList<>();
    ArrayList<MyActiveBean> overdueBeen = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myactive);
        ButterKnife.bind(this);
        // initView calls getUid on this right away, so the launching intent must carry a UserBean
        // under this key.
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        initView();
    }

    private void initView() {
        showLoading();
        // The request goes out before the tab lists are filled, which only matters to pitchOn;
        // setDate picks the tab from the texts' enabled state, and with none disabled it shows the
        // joined list.
        presenter.getActiveDate(this, ConstansYdt.tokenBean, userBean.getUid(), "");
        // Order is not significant: pitchOn matches by reference, not by position.
        tvs.add(tvYpartake);
        tvs.add(tvNpartake);
        tvs.add(tvExpired);
        tvLines.add(tvYpartakeLine);
        tvLines.add(tvNpartakeLine);
        tvLines.add(tvExpiredLine);
        tvTitle.setText("我的活动");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgEmpyDescribe.setImageResource(R.drawable.activity_wireframe);
        tvEmpyDescribe.setText(R.string.active_no_date);
    }

    /**
     * Each tab case follows the same steps: mark the tab, wrap its list in a new adapter, then
     * show either the list or the empty placeholder. With an empty list the ListView is hidden but
     * keeps its previous adapter, since setAdapter only runs in the non-empty branch.
     */
    @OnClick({R.id.ll_title_left, R.id.rl_Ypartake, R.id.rl_Npartake, R.id.rl_expired})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.rl_Ypartake://参加的活动
                pitchOn(tvYpartake, tvYpartakeLine);
                adapter = new MyActiveAdapter(myYBeen, MyActiveActivity.this);
                if (adapter.getCount() == 0) {
                    llEmpy.setVisibility(View.VISIBLE);
                    lvActive.setVisibility(View.GONE);
                } else {
                    lvActive.setAdapter(adapter);
                    llEmpy.setVisibility(View.GONE);
                    lvActive.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_Npartake://未参加的活动
                pitchOn(tvNpartake, tvNpartakeLine);
                adapter = new MyActiveAdapter(myNBeen, MyActiveActivity.this);
                if (adapter.getCount() == 0) {
                    llEmpy.setVisibility(View.VISIBLE);
                    lvActive.setVisibility(View.GONE);
                } else {
                    lvActive.setAdapter(adapter);
                    llEmpy.setVisibility(View.GONE);
                    lvActive.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_expired://已过期的活动
                pitchOn(tvExpired, tvExpiredLine);
                adapter = new MyActiveAdapter(overdueBeen, MyActiveActivity.this);
                if (adapter.getCount() == 0) {
                    llEmpy.setVisibility(View.VISIBLE);
                    lvActive.setVisibility(View.GONE);
                } else {
                    lvActive.setAdapter(adapter);
                    llEmpy.setVisibility(View.GONE);
                    lvActive.setVisibility(View.VISIBLE);
                }
                break;
        }
    }


    /**
     * Marks one tab as selected: its text is disabled and every other enabled, its underline made
     * visible and the others INVISIBLE so they still take space. Example: pitchOn(tvExpired,
     * tvExpiredLine) leaves tvYpartake and tvNpartake enabled, tvExpired disabled and only
     * tvExpiredLine showing. A null argument skips that half, and setDate reads the disabled state
     * back to know which tab is current.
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

    @Override
    public void setDate(ArrayList<MyActiveBean> Date) {
        // An empty input changes nothing on screen, leaving whatever the list or placeholder
        // showed before.
        if (Date.size() != 0) {
            while (Date.size() > 0) {
                MyActiveBean activeBean = Date.remove(0);
                // Beans whose isActivestate() is false go to the expired list.
                if (activeBean.isStatus() && activeBean.isActivestate()) {
                    myYBeen.add(activeBean);
                } else if (!activeBean.isStatus() && activeBean.isActivestate()) {
                    myNBeen.add(activeBean);
                } else {
                    overdueBeen.add(activeBean);
                }
            }
            // After sorting, the joined list is shown first, or the list of the tab already marked.
            adapter = new MyActiveAdapter(!tvNpartake.isEnabled() ? myNBeen : !tvExpired.isEnabled() ? overdueBeen : myYBeen, MyActiveActivity.this);
            // With the chosen list empty the placeholder shows even if the other two lists hold
            // beans; tapping another tab brings those up.
            if (adapter.getCount() == 0) {
                llEmpy.setVisibility(View.VISIBLE);
                lvActive.setVisibility(View.GONE);
            } else {
                llEmpy.setVisibility(View.GONE);
                lvActive.setVisibility(View.VISIBLE);
                lvActive.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onError106() {
        llEmpy.setVisibility(View.VISIBLE);
        lvActive.setVisibility(View.GONE);
    }
}
