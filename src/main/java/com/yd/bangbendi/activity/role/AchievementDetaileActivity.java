/*
 * Shows the details of one achievement record. onCreate inflates the layout, binds the views,
 * styles the title bar, and asks the presenter to load the record named by the "id" intent extra.
 * The presenter answers through setDate, which fills the date, company, first order line, payment
 * label and the two amounts. When the extra is missing or empty nothing is requested, so the
 * fields keep the layout's defaults. The back container in the title bar is the only interaction,
 * and it finishes the activity.
 */
package com.yd.bangbendi.activity.role;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.AchievementDetailBean;
import com.yd.bangbendi.mvp.presenter.AchievementDetailPresenter;
import com.yd.bangbendi.mvp.view.IAchievementDetailView;

import java.util.List;

import utils.CodeUtil;

public class AchievementDetaileActivity extends ParentActivity implements IAchievementDetailView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.img_shop)
    ImageView imgShop;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_join_time)
    TextView tvJoinTime;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_pay_total_money)
    TextView tvPayTotalMoney;
    @Bind(R.id.tv_commission_price)
    TextView tvCommissionPrice;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;

    /**
     * Built at field initialisation with this activity as its view, so it exists before onCreate
     * runs and reports back through IAchievementDetailView.setDate.
     */
    private AchievementDetailPresenter presenter = new AchievementDetailPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_detaile);
        // Must follow setContentView, otherwise the required view lookups fail.
        ButterKnife.bind(this);
        String id = getIntent().getStringExtra("id");
        // TextUtils.isEmpty is true for both null and "", so either case skips the request.
        if (!TextUtils.isEmpty(id)) {
            presenter.getDate(id);
        }

        tvTitle.setText("我的业绩详情");
        tvTitle.setTextColor(getResources().getColor(R.color.blacks));
        rlTitle.setBackgroundResource(R.color.white);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_title_left)
    public void onClick() {
        finish();
    }

    @Override
    public void setDate(AchievementDetailBean bean) {
        tvDate.setText(bean.getCreatedate());
        tvCompanyName.setText(bean.getCompanycname());
        List<AchievementDetailBean.DinglistBean> dinglist = bean.getDinglist();
        // Only the first entry of the list is shown and any others are ignored. With an empty list
        // the shop image, name, spec, count and price are left as laid out. For example, a num of
        // 3 shows "x3".
        if (dinglist.size() > 0) {
            AchievementDetailBean.DinglistBean dl = dinglist.get(0);
            ImageLoader.getInstance().displayImage(dl.getImgurl(),imgShop);
            tvShopName.setText(dl.getPname());
            tvJoinTime.setText(dl.getSpec());
            tvNum.setText("x"+dl.getNum());
            CodeUtil.setTextBOLD(tvPrice, "￥"+dl.getDanjia());
        }
        // An ispay of 0 selects the first label, and any other value, such as 1 or 2, selects the
        // second.
        tvPayType.setText(bean.getIspay() == 0 ? "支付宝支付" : ("微信支付"));
        // Total and commission use the three-argument setTextBOLD with false, unlike the unit
        // price above, which gets a "￥" prefix and the two-argument form.
        CodeUtil.setTextBOLD(tvPayTotalMoney, bean.getZongprice(), false);
        CodeUtil.setTextBOLD(tvCommissionPrice, bean.getPrice(), false);
        tvRemark.setText(bean.getRemark());
    }
}
