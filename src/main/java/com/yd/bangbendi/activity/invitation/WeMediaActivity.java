/*
 * Shows two tappable images under a white title bar with a back button; each image opens
 * WeMediaArticleActivity with a different int. onCreate styles the title bar and sizes both images
 * to the same width and aspect ratio before any click can arrive.
 */
package com.yd.bangbendi.activity.invitation;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import utils.CodeUtil;

/**
 * 自媒体
 */
public class WeMediaActivity extends ParentActivity {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.img_article)
    ImageView imgArticle;
    @Bind(R.id.img_income)
    ImageView imgIncome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_media);
        ButterKnife.bind(this);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        rlTitle.setBackgroundResource(R.color.white);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.blacks));
        tvTitle.setText(getString(R.string.we_media));
        // Both images share this width: the screen width minus a margin dimension.
        int width = CodeUtil.getScreenWidth(this) - getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_double_half_margin);
        // Height keeps a 338:223 ratio. The .0 forces floating-point division: width 700 gives 700
        // / 338.0 * 223 ≈ 461.8, cut to 461, where integer division would give 2 * 223 = 446.
        int height = (int) (width / 338.0 * 223);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        imgArticle.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, height);
        // Only the second image gets a top margin, which spaces it below the first.
        params1.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_three_margin), 0, 0);
        imgIncome.setLayoutParams(params1);
    }

    @OnClick({R.id.ll_title_left, R.id.img_article, R.id.img_income})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.img_article:
                // Both images open the same activity and differ only in the int passed: 0 here, 1
                // for the income image.
                WeMediaArticleActivity.start(this, 0);
                break;
            case R.id.img_income:
                WeMediaArticleActivity.start(this, 1);
                break;
        }
    }
}
