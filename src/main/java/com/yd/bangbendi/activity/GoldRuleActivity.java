package com.yd.bangbendi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yd.bangbendi.R;

/**
 * 金币规则：金币商城(GoldCoinStoreActivity)的"规则"入口，静态说明金币怎么得、怎么用。
 * 代码里没有规则的 H5 地址，所以直接用文字显示。
 */
public class GoldRuleActivity extends ParentActivity {

    /**
     * 规则条目，内容取自应用里金币的实际用法(邀约奖励、商城兑换、兑换记录、金币明细)
     */
    private static final String[] RULES = {
            "成功邀约好友开通智客，可获得50金币（广场“赚金币”）。",
            "金币可在金币商城兑换商品，每件商品所需的金币数以商品页标价为准。",
            "兑换前需先登录；当前金币不足时无法兑换该商品。",
            "兑换成功后，可在金币商城“我的兑换”中查看兑换记录。",
            "金币的收入和消费可在“金币明细”中查看。"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_rule);
        ImageView imgTitleLeft = (ImageView) findViewById(R.id.img_title_left);
        LinearLayout llTitleLeft = (LinearLayout) findViewById(R.id.ll_title_left);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvGoldRule = (TextView) findViewById(R.id.tv_gold_rule);

        tvTitle.setText("金币规则");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StringBuilder text = new StringBuilder();
        for (int i = 0; i < RULES.length; i++) {
            if (i > 0) {
                text.append("\n\n");
            }
            text.append(i + 1).append(". ").append(RULES[i]);
        }
        tvGoldRule.setText(text.toString());
    }
}
