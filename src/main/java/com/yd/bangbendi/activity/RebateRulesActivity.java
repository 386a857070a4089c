/*
 * Shows the user's rebate tiers, accumulated spending and withdrawable amount, and lets them
 * request a cashback or open the rebate record list. initView sends two presenter requests. Their
 * answers come back through setRuleInfo (totals) and setRulesDate (tier list), in either order.
 * Both recompute moneyI, the highest tier whose threshold the total reaches, before setTvRules
 * writes the tier sentence. When the withdrawable amount is the string "0", the next button turns
 * grey and no cashback is posted. Otherwise postCashback receives the activity, which exposes the
 * amount and credentials through its getters.
 */
package com.yd.bangbendi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.adapter.RebateRulesAdapter;
import com.yd.bangbendi.bean.RebateRulesBean;
import com.yd.bangbendi.bean.RuleInfoBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.RebateRulesPresenter;
import com.yd.bangbendi.mvp.view.IRebateRulesView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.MyUtils;

import view.FinalToast;
import view.MyListView;

public class RebateRulesActivity extends ParentActivity implements IRebateRulesView {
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
    @Bind(R.id.total_money)
    TextView totalMoney;
    @Bind(R.id.back_money)
    TextView backMoney;
    @Bind(R.id.next)
    Button next;
    @Bind(R.id.lv_rebate)
    MyListView lvRebate;
    @Bind(R.id.tv_rules)
    TextView tvRules;
    UserBean userBean;
    private ArrayList<RebateRulesBean.RulesBean> rulesList = new ArrayList<>();
    RebateRulesBean.PointsBean pointsDate = new RebateRulesBean.PointsBean();
    /**
     * Placeholder until setRuleInfo replaces it. If the rules answer comes first, setRulesDate
     * compares thresholds against this bean's getMymoney.
     */
    RuleInfoBean ruleInfoBean = new RuleInfoBean();
    private RebateRulesPresenter presenter = new RebateRulesPresenter(this);
    private RebateRulesAdapter adapter;
    // index of the highest rule reached by the accumulated amount, -1 if none
    private int moneyI=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_rules);
        ButterKnife.bind(this);
        userBean = new UserBean();
        new MySharedData();
        userBean = MySharedData.getAllDate(this, userBean);
        initView();
    }
    private void initView() {
        // Both requests go out without waiting for each other, so the callbacks below must handle
        // either arrival order.
        showLoading();
        presenter.getRuleInfo(this, ConstansYdt.tokenBean, userBean.getUid(), userBean.getUkey());
        presenter.getRebateRules(this, ConstansYdt.tokenBean, userBean.getUid(), userBean.getUkey());
        tvTitle.setText("我的返利");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("返利记录");
    }

    private void setTvRules() {
        // These defaults cover an empty rule list, which produces a sentence with every amount at
        // 0.
        String price="0";
        String scale="0";
        String money="0";
        if (rulesList.size()>0){
            // With no tier reached, rule 0 is shown as the next goal; otherwise the reached tier
            // is shown. For example, with thresholds 200 and 800 and a total of 50, moneyI stays
            // -1 and the text quotes the 200 tier as the next level.
            int index = moneyI == -1 ? 0 : moneyI;
            price = rulesList.get(index).getT_Price();
            scale = rulesList.get(index).getR_Scale();
            money = rulesList.get(index).getA_Money();
        }
        if (moneyI==-1){
            tvRules.setText("下一等级返利标准为:累计消费金额达到" + price+ "元,返现" +scale + "%,可提现" + money + "元。");
        }else {
            tvRules.setText("你当前达到的返利标准为:累计消费金额达到" + price+ "元,返现" +scale + "%,可提现" + money + "元。");
        }

    }

    @Override
    public void setRulesDate(ArrayList<RebateRulesBean.RulesBean> Rules) {
        // New rules are appended to whatever rulesList already holds. moneyI takes i from Rules,
        // which matches the rulesList index only when rulesList was empty beforehand.
        if (Rules.size() > 0) {
            for (int i = 0; i < Rules.size(); i++) {
                rulesList.add(Rules.get(i));
                // If setRuleInfo has not run yet, it recomputes moneyI when it arrives.
                // parseDouble throws on a non-numeric T_Price. The last match wins,
                // so with rules in ascending price order this is the highest tier reached. For
                // example, thresholds 100, 500 and 1000 with a total of 600 give moneyI = 1.
                if (Double.parseDouble(Rules.get(i).getT_Price())<=ruleInfoBean.getMymoney()){
                    moneyI=i;
                }
            }
        } else {
            // An empty answer replaces the list, so the adapter is built on an empty list and
            // setTvRules falls back to its "0" defaults.
            rulesList = Rules;
        }
        // A new adapter is built on every call instead of notifying the old one.
        adapter = new RebateRulesAdapter(rulesList, this);
        lvRebate.setAdapter(adapter);
        MyUtils.getTotalHeightofListView(lvRebate);
        setTvRules();
    }

    @Override
    public void setPoints(RebateRulesBean.PointsBean Points) {
        pointsDate = Points;
    }

    @Override
    public void setRuleInfo(RuleInfoBean ruleInfo) {
        ruleInfoBean = ruleInfo;
        // Mymoney fills the accumulated total and Price fills the withdrawable amount. Price is
        // also the value getMoney later reports.
        totalMoney.setText("¥ " + ruleInfoBean.getMymoney() + "元");
        backMoney.setText("¥ " + ruleInfoBean.getPrice() + "元");
        if (rulesList.size() > 0) {
            // Reset first so that a total below every threshold gives -1 instead of keeping an
            // older index.
            moneyI = -1;
            for (int i = 0; i < rulesList.size(); i++) {
                if (Double.parseDouble(rulesList.get(i).getT_Price()) <= ruleInfoBean.getMymoney()) {
                    moneyI = i;
                }
            }
            // This only runs when tiers are already present. If the rules arrive later,
            // setRulesDate computes moneyI against this bean and refreshes the text itself.
            setTvRules();
        }
        // Only the exact string "0" counts here and in onClick. The button is only restyled and
        // stays clickable, so onClick repeats the check.
        if (ruleInfoBean.getPrice().equals("0")) {
            next.setBackgroundResource(R.drawable.biankuang_gray_solid);
            next.setTextColor(Color.WHITE);
        }
    }

    @Override
    public String getMoney() {
        // Returns the withdrawable amount from the latest setRuleInfo, or the placeholder bean's
        // price before that call arrives.
        return ruleInfoBean.getPrice();
    }

    @Override
    public String getUuid() {
        return userBean.getUid();
    }

    @Override
    public String getUkey() {
        return userBean.getUkey();
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                // Opens RebateListActivity on top of this screen; finishing that list returns
                // here.
                startActivity(new Intent(RebateRulesActivity.this, RebateListActivity.class));
                break;
            case R.id.next:
                // Same "0" test as in setRuleInfo. The toast says the accumulated amount has not
                // reached the cashback level, and no request is made.
                if (ruleInfoBean.getPrice().equals("0")) {
                    FinalToast.ErrorContext(this, "当前累计金额未达返现标准");
                } else {
                    presenter.postCashback(RebateRulesActivity.this);
                }
                break;
        }
    }
}
