/*
 * Shows the status of one ad-slot application. onCreate reads a state string and an AdsListBean
 * from the starting Intent and fills the region, validity period, type and category texts from the
 * bean. It then shows the one panel that matches the state and sets the title to match. Tapping
 * the left title container closes the screen.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.AdsListBean;

import utils.MyUtils;

public class AdsStateActivity extends ParentActivity {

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
    @Bind(R.id.zhong)
    LinearLayout zhong;
    @Bind(R.id.success)
    LinearLayout success;
    @Bind(R.id.fail)
    LinearLayout fail;
    @Bind(R.id.tv_zone)
    TextView tvZone;
    @Bind(R.id.tv_hangye)
    TextView tvHangye;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.time)
    TextView time;

    /**
     * Both fields are filled only in onCreate, from the Intent extras "Date" and "State". The code
     * dereferences both without checks, so the caller must supply them.
     */
    AdsListBean adsListBean;
    String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_apply_type);
        ButterKnife.bind(this);

        state = getIntent().getStringExtra("State");
        adsListBean = (AdsListBean) getIntent().getSerializableExtra("Date");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvZone.setText(adsListBean.getRegion());

        // The start and end times are each formatted as yyyy-MM-dd by MyUtils.getTime and joined
        // into a single validity sentence.
        time.setText("有效期为" + MyUtils.getTime(adsListBean.getStarttime_D(), "yyyy-MM-dd")
                + "至" + MyUtils.getTime(adsListBean.getEndtime_D(), "yyyy-MM-dd"));
        tvHangye.setText("行业");
        tvType.setText(adsListBean.getAdtype());
        tvHangye.setText(adsListBean.getSortname());
        // The three checks are independent, and each one shows its own panel and hides the other
        // two. A state other than ZHONG, SUCCESS or FAIL leaves panel visibility and title text as
        // the layout defines them.
        if (state.equals("ZHONG")) {
            zhong.setVisibility(View.VISIBLE);
            success.setVisibility(View.GONE);
            fail.setVisibility(View.GONE);
            tvTitle.setText("广告位申请中");
        }
        if (state.equals("SUCCESS")) {
            success.setVisibility(View.VISIBLE);
            fail.setVisibility(View.GONE);
            zhong.setVisibility(View.GONE);
            tvTitle.setText("广告位申请成功");
        }
        if (state.equals("FAIL")) {
            fail.setVisibility(View.VISIBLE);
            success.setVisibility(View.GONE);
            zhong.setVisibility(View.GONE);
            tvTitle.setText("广告位申请失败");
        }
    }

    /**
     * Bound through the view binder to the left title container; it ends the activity without
     * setting a result.
     */
    @OnClick(R.id.ll_title_left)
    public void onClick() {
        this.finish();
    }

}
