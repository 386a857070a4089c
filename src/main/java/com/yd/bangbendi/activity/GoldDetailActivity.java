/*
 * Shows the stored user's gold balance and the gold records split into an income list and a
 * spending list, with two tabs to switch between them. onCreate binds the views, reads the stored
 * user and calls initView, which shows a loading indicator and asks MyGoldDetailPresenter for the
 * records using the token, uid and ukey. Results arrive in setDate, the IGoldDetailView callback,
 * which sorts them into the two lists and shows one of them. Tab taps go through pitchOn to mark
 * the chosen tab, then rebuild the adapter over the matching list.
 */
package com.yd.bangbendi.activity;

import android.content.Intent;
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
import com.yd.bangbendi.adapter.GoldDetailAdapter;
import com.yd.bangbendi.bean.GoldDetailBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MyGoldDetailPresenter;
import com.yd.bangbendi.mvp.view.IGoldDetailView;

import java.util.ArrayList;

import utils.MySharedData;

/**
 * Function:金币详情页
 */
public class GoldDetailActivity extends ParentActivity implements IGoldDetailView {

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
    @Bind(R.id.gold_num)
    TextView goldNum;
    @Bind(R.id.gold_mall)
    TextView goldMall;
    @Bind(R.id.tv_income)
    TextView tvIncome;
    @Bind(R.id.tv_income_line)
    TextView tvIncomeLine;
    @Bind(R.id.rl_income)
    RelativeLayout rlIncome;
    @Bind(R.id.tv_pay_pages)
    TextView tvPayPages;
    @Bind(R.id.tv_pay_pages_line)
    TextView tvPayPagesLine;
    @Bind(R.id.rl_pay_pages)
    RelativeLayout rlPayPages;
    @Bind(R.id.lv_gold)
    ListView lvGold;

    UserBean userBean;//用户实体类
    private GoldDetailAdapter goldDetailAdapter;//金币适配器
    /**
     * Tab labels and their underlines, filled in initView; pitchOn scans them and matches by
     * identity, so only views added here take part in tab selection.
     */
    private ArrayList<TextView> tvs = new ArrayList<TextView>();
    private ArrayList<TextView> tvLines = new ArrayList<TextView>();
    private ArrayList<GoldDetailBean> goldDetailBeen = new ArrayList<>();//金币收入集合
    private ArrayList<GoldDetailBean> goldPayBeen = new ArrayList<>();//金币消费集合

    private MyGoldDetailPresenter presenter = new MyGoldDetailPresenter(this);

    /**
     * Function:点击事件的绑定
     * @param view
     */
    @OnClick({R.id.ll_title_left, R.id.gold_mall, R.id.rl_income, R.id.rl_pay_pages})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.gold_mall://跳转到金币商城
                startActivity(new Intent(this, GoldCoinStoreActivity.class));
                break;
            case R.id.rl_income:
                // A tab tap marks that tab and gives the list a fresh adapter over records setDate
                // has already sorted; no new request is made.
                pitchOn(tvIncome, tvIncomeLine);
                goldDetailAdapter = new GoldDetailAdapter(goldDetailBeen, this);
                lvGold.setAdapter(goldDetailAdapter);
                break;
            case R.id.rl_pay_pages:
                pitchOn(tvPayPages, tvPayPagesLine);
                goldDetailAdapter = new GoldDetailAdapter(goldPayBeen, this);
                lvGold.setAdapter(goldDetailAdapter);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_detail);
        // Binding has to come before initView, which writes to the bound fields straight away.
        ButterKnife.bind(this);
        userBean = new UserBean();
        new MySharedData();
        // The stored user supplies uid and ukey for the request and point for the balance shown.
        userBean = MySharedData.getAllDate(this, userBean);
        initView();
    }

    /**
     * Function:界面初始化
     */
    private void initView() {
        // The indicator stays up until setDate calls hideLoading, which it does for both an empty
        // and a non-empty result.
        showLoading();
        presenter.getGoldDetail(this, ConstansYdt.tokenBean, userBean.getUid(), userBean.getUkey());
        tvs.add(tvIncome);
        tvs.add(tvPayPages);
        tvLines.add(tvIncomeLine);
        tvLines.add(tvPayPagesLine);
        tvTitle.setText("金币明细");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        // The balance is the stored point value, not a figure taken from the detail response.
        goldNum.setText(userBean.getPoint());
    }

    /**
     * Function:获得服务器给的金币明细数据
     * @param Date
     */
    @Override
    public void setDate(ArrayList<GoldDetailBean> Date) {
        // An empty result only hides the loading indicator; no adapter is set, so the list stays
        // as it was.
        if (Date.size() == 0) {
            hideLoading();
        } else {
            if (Date.size() > 0) {
                for (int i = 0; i < Date.size(); i++) {
                    // A record flagged "True" counts as income and one flagged "False" as
                    // spending; any other value goes into neither list.
                    if (Date.get(i).getIdentstate_B().equals("True")) {
                        goldDetailBeen.add(Date.get(i));
                    } else if (Date.get(i).getIdentstate_B().equals("False")) {
                        goldPayBeen.add(Date.get(i));
                    }
                }
            }
            // After a load the income list is shown, or the spending list if its tab is marked.
            goldDetailAdapter = new GoldDetailAdapter(tvPayPages.isEnabled() ? goldDetailBeen : goldPayBeen, this);
            lvGold.setAdapter(goldDetailAdapter);
            hideLoading();
        }
    }

    /**
     * Function:选中事件
     * @param textView
     * @param tvLine
     */
    private void pitchOn(TextView textView, TextView tvLine) {
        // The given label is disabled and every other label enabled, and only the given underline
        // is visible while the rest become INVISIBLE and keep their space. For example,
        // pitchOn(tvPayPages, tvPayPagesLine) leaves tvIncome enabled with tvIncomeLine hidden,
        // and tvPayPages disabled with its underline shown; setDate reads that disabled state to
        // choose the spending list. A null argument skips its group.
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
}
