/*
 * Shows an invite-flow screen with two tab labels, personal and business, each paired with a text
 * view, of which only one is visible at a time. onCreate binds the views and reads the "TAG"
 * intent extra, and initView picks the starting tab from it. Afterwards, clicks on the tab labels
 * switch between clickToPersonal and clickToBusiness, and the title bar's left area closes the
 * screen.
 */
package com.yd.bangbendi.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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

public class InviteFlowActivity extends ParentActivity {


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
    @Bind(R.id.personal)
    TextView personal;
    @Bind(R.id.business)
    TextView business;
    @Bind(R.id.personal_tv)
    TextView personalTv;
    @Bind(R.id.business_tv)
    TextView businessTv;


    /**
     * Backgrounds for the unselected and selected tab. They are loaded in initView before either
     * tab method runs, since both apply them.
     */
    Drawable whiteDrawable;
    Drawable blueDrawable;

    /**
     * Holds the starting tab from the intent: "P" selects personal, and any other string selects
     * business.
     */
    String Tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_flow);
        // Must follow setContentView so the bound views exist; initView then uses them.
        ButterKnife.bind(this);

        Tag = this.getIntent().getStringExtra("TAG");
        initView();
    }

    private void initView() {
        tvTitle.setText("邀约流程");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);

        Resources resources = getBaseContext().getResources();
        whiteDrawable = resources.getDrawable(R.color.white);
        blueDrawable = resources.getDrawable(R.drawable.invite_flow_blue);
        // Example: an extra of "P" shows personalTv with personal in white on blue, while "B" or
        // any other string takes the business branch.
        if (Tag.equals("P")) {
            clickToPersonal();
        } else {
            clickToBusiness();
        }
    }

    @OnClick({R.id.ll_title_left, R.id.personal, R.id.business})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.personal:
                clickToPersonal();
                break;
            case R.id.business:
                clickToBusiness();
                break;
        }
    }

    /**
     * The selected tab gets white text on the blue drawable, the other gets text_6 on white. GONE
     * removes the hidden text from layout rather than leaving blank space. clickToBusiness is the
     * exact mirror, and the two must be kept in step.
     */
    public void clickToPersonal() {
        personalTv.setVisibility(View.VISIBLE);
        businessTv.setVisibility(View.GONE);
        personal.setTextColor(getResources().getColor(R.color.white));
        personal.setBackgroundDrawable(blueDrawable);
        business.setTextColor(getResources().getColor(R.color.text_6));
        business.setBackgroundDrawable(whiteDrawable);
    }

    public void clickToBusiness() {
        personalTv.setVisibility(View.GONE);
        businessTv.setVisibility(View.VISIBLE);
        personal.setTextColor(getResources().getColor(R.color.text_6));
        personal.setBackgroundDrawable(whiteDrawable);
        business.setTextColor(getResources().getColor(R.color.white));
        business.setBackgroundDrawable(blueDrawable);
    }
}
