/*
 * Shows the user's coupons under three tabs, each identified by an action string sent with the
 * request: COUPON_CHECK for not used, COUPON_SUCCESS for used and LIST for expired. pitchOn is the
 * single path for switching tabs. It records the action, asks the presenter for that tab's list if
 * none is cached yet, and otherwise shows the list or the empty panel; it then highlights the tab.
 * A response comes back through getDatas, which caches the list and calls pitchOn again only if
 * that tab is still selected, so the second pass finds the list and displays it.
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
import com.yd.bangbendi.adapter.MyConponAdapter;
import com.yd.bangbendi.bean.MyCouponBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MyCouponPresenter;
import com.yd.bangbendi.mvp.view.IMyCouponView;

import java.util.ArrayList;

import utils.OkhttpUtil;

public class MyCouponActivity extends ParentActivity implements IMyCouponView {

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
    /**
     * Created with this activity as its IMyCouponView, so its results come back into the view
     * methods below.
     */
    private MyCouponPresenter presenter = new MyCouponPresenter(this);
    /**
     * One cached list per tab. null means that tab's data has not arrived yet, and pitchOn then
     * sends a request; a non-null list, even an empty one, is never requested again.
     */
    private ArrayList<MyCouponBean> NotUsedBean;
    private ArrayList<MyCouponBean> AlreadyUsedBean;
    private ArrayList<MyCouponBean> ExpiredBean;
    /**
     * One adapter per tab, created the first time the tab is displayed and reused afterwards, so
     * it keeps the list it was built with even if the field is later replaced.
     */
    private MyConponAdapter myConponNotUsedAdapter, myConponAlreadyAdapter, myConponExpiredAdapter;

    @Bind(R.id.tv_not_used)
    TextView tvNotUsed;
    @Bind(R.id.tv_not_used_line)
    TextView tvNotUsedLine;
    @Bind(R.id.rl_not_used)
    RelativeLayout rlNotUsed;
    @Bind(R.id.tv_Already_used)
    TextView tvAlreadyUsed;
    @Bind(R.id.tv_Already_used_line)
    TextView tvAlreadyUsedLine;
    @Bind(R.id.rl_Already_used)
    RelativeLayout rlAlreadyUsed;
    @Bind(R.id.tv_expired)
    TextView tvExpired;
    @Bind(R.id.tv_expired_line)
    TextView tvExpiredLine;
    @Bind(R.id.rl_expired)
    RelativeLayout rlExpired;

    /**
     * Tab labels and their underlines, filled in initView. pitchOn compares entries by reference
     * with the chosen pair, so a view left out of these lists is never enabled, disabled, shown or
     * hidden.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();
    private ArrayList<TextView> tvLines = new ArrayList<>();
    /**
     * The action string of the current tab. It is sent to the server, and getDatas shows a
     * response only while its tab is still this one.
     */
    private String action;
    private String uid;
    @Bind(R.id.plv_publish)
    PullToRefreshListView plvPublish;
    @Bind(R.id.img_empy_describe)
    ImageView imgEmpyDescribe;
    @Bind(R.id.tv_empy_describe)
    TextView tvEmpyDescribe;
    @Bind(R.id.ll_empy)
    LinearLayout llEmpy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycoupon);
        ButterKnife.bind(this);
        // Sent unchanged with every coupon request; a missing extra leaves it null.
        uid = getIntent().getStringExtra("uid");
        initView();
    }

    private void initView() {
        action = "COUPON_CHECK";

        // The "not used" tab is requested first, and shown when its response reaches getDatas.
        presenter.getMyCoupon(this, ConstansYdt.tokenBean, "1", uid, action, OkhttpUtil.GetUrlMode.NORMAL);

        tvs.add(tvNotUsed);
        tvs.add(tvAlreadyUsed);
        tvs.add(tvExpired);
        tvLines.add(tvNotUsedLine);
        tvLines.add(tvAlreadyUsedLine);
        tvLines.add(tvExpiredLine);

        tvTitle.setText("我的卡券");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);

        imgEmpyDescribe.setImageResource(R.drawable.coupons_wireframe);
        tvEmpyDescribe.setText(R.string.coupons_no_date);

    }

    @Override
    public void getDatas(ArrayList<MyCouponBean> data, String requested) {
        switch (requested) {
            case "COUPON_CHECK":
                NotUsedBean = data;
                if (requested.equals(action)) pitchOn(tvNotUsed, tvNotUsedLine, action);
                break;
            case "COUPON_SUCCESS":
                AlreadyUsedBean = data;
                if (requested.equals(action)) pitchOn(tvAlreadyUsed, tvAlreadyUsedLine, action);
                break;
            case "LIST":
                ExpiredBean = data;
                if (requested.equals(action)) pitchOn(tvExpired, tvExpiredLine, action);
                break;

        }

    }

    /**
     * Shows the empty-state panel in place of the list. pitchOn also calls this when the used or
     * expired tab has no entries.
     */
    @Override
    public void Error106() {
        llEmpy.setVisibility(View.VISIBLE);
        plvPublish.setVisibility(View.GONE);
    }


    @OnClick({R.id.ll_title_left, R.id.rl_not_used, R.id.rl_Already_used, R.id.rl_expired})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.rl_expired:
                pitchOn(tvExpired, tvExpiredLine, "LIST");
                break;
            case R.id.rl_not_used:
                pitchOn(tvNotUsed, tvNotUsedLine, "COUPON_CHECK");
                break;
            case R.id.rl_Already_used:
                pitchOn(tvAlreadyUsed, tvAlreadyUsedLine, "COUPON_SUCCESS");
                break;
        }

    }

    /**
     * Action should be one of the three known strings; any other value skips loading but still
     * updates the highlight. When the tab's list is null, the request is sent and the list view
     * keeps whatever adapter it had. The highlight therefore changes at once, and the content
     * follows when getDatas calls back.
     */
    private void pitchOn(TextView tv, TextView tvLine, String Action) {
        // Set before any request, which is sent for this tab.
        action = Action;
        switch (Action) {
            case "COUPON_SUCCESS":
                if (AlreadyUsedBean == null) {
                    presenter.getMyCoupon(this, ConstansYdt.tokenBean, "1", uid, action, OkhttpUtil.GetUrlMode.NORMAL);
                } else {
                    if (myConponAlreadyAdapter == null) {
                        myConponAlreadyAdapter = new MyConponAdapter(this, AlreadyUsedBean, action);
                    }
                    if (myConponAlreadyAdapter.getCount() == 0) Error106();
                    else {
                        plvPublish.setAdapter(myConponAlreadyAdapter);
                        llEmpy.setVisibility(View.GONE);
                        plvPublish.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "COUPON_CHECK":
                if (NotUsedBean == null) {
                    presenter.getMyCoupon(this, ConstansYdt.tokenBean, "1", uid, action, OkhttpUtil.GetUrlMode.NORMAL);
                } else {
                    if (myConponNotUsedAdapter == null) {
                        myConponNotUsedAdapter = new MyConponAdapter(this, NotUsedBean, action);
                    }
                    // An empty list ends the same way as Error106: the empty panel is visible and
                    // the list is gone.
                    if (myConponNotUsedAdapter.getCount() == 0) {
                        llEmpy.setVisibility(View.VISIBLE);
                        plvPublish.setVisibility(View.GONE);

                    } else {
                        llEmpy.setVisibility(View.GONE);
                        plvPublish.setVisibility(View.VISIBLE);
                        plvPublish.setAdapter(myConponNotUsedAdapter);
                    }

                }
                break;
            case "LIST":
                if (ExpiredBean == null) {
                    presenter.getMyCoupon(this, ConstansYdt.tokenBean, "1", uid, action, OkhttpUtil.GetUrlMode.NORMAL);
                } else {
                    if (myConponExpiredAdapter == null) {
                        myConponExpiredAdapter = new MyConponAdapter(this, ExpiredBean, action);
                    }
                    if (myConponExpiredAdapter.getCount() == 0) Error106();
                    else {
                        llEmpy.setVisibility(View.GONE);
                        plvPublish.setVisibility(View.VISIBLE);
                        plvPublish.setAdapter(myConponExpiredAdapter);
                    }
                }

                break;
        }

        // The chosen label is disabled and the other two are enabled; a null tv leaves the labels
        // as they were.
        if (tv != null) {
            for (TextView tv1 : tvs) {
                if (tv1 == tv) {
                    tv1.setEnabled(false);
                } else {
                    tv1.setEnabled(true);
                }
            }
        }

        // Only the chosen tab's underline is visible. INVISIBLE rather than GONE keeps the space
        // of the hidden underlines in the layout.
        if (tvLine != null) {
            for (TextView tv2 : tvLines) {
                if (tv2 == tvLine) {
                    tv2.setVisibility(View.VISIBLE);
                } else {
                    tv2.setVisibility(View.INVISIBLE);
                }
            }
        }

    }
}
