/*
 * Shows the fixed gold-coin rules page: it inflates the layout, sets the title text and shows the
 * left title area so that a tap there closes the page.
 */
package com.yd.bangbendi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.bangbendi.R;

/**
 * 金币规则：金币商城(GoldCoinStoreActivity)的"规则"入口打开，不带参数。
 */
public class GoldRuleActivity extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_rule);
        ImageView imgTitleLeft = (ImageView) findViewById(R.id.img_title_left);
        LinearLayout llTitleLeft = (LinearLayout) findViewById(R.id.ll_title_left);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);

        tvTitle.setText("金币规则");
        // Both the container and its image are made visible. The click listener sits on the
        // container, so a tap anywhere in it, including on the image, finishes the page.
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
