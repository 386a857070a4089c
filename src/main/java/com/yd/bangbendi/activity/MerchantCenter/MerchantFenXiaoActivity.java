/*
 * Shows the merchant's distribution records under two tabs, business and shop, in one
 * pull-to-refresh list. initView loads the saved merchant login and asks the presenter for the
 * data, which returns through setBusiness and setShop. Tapping a tab calls pitchOn to mark it and
 * attaches an adapter over that tab's stored list. Whether the shop label is enabled is the shared
 * state that tells the setters which tab is showing: a disabled shop label means the shop tab is
 * selected.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.MerchantBFenxiaoAdapter;
import com.yd.bangbendi.adapter.MerchantSFenXiaoAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantFenxiaoBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantFenXiaoPresenter;
import com.yd.bangbendi.mvp.view.IMerchantFenXiaoView;

import java.util.ArrayList;

import utils.MySharedData;

/**
 * 商家中心 - 我的分销
 */

public class MerchantFenXiaoActivity extends ParentActivity implements IMerchantFenXiaoView {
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
    @Bind(R.id.tv_business)
    TextView tvBusiness;
    @Bind(R.id.tv_business_line)
    TextView tvBusinessLine;
    @Bind(R.id.rl_business)
    RelativeLayout rlBusiness;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.tv_shop_line)
    TextView tvShopLine;
    @Bind(R.id.rl_shop)
    RelativeLayout rlShop;
    @Bind(R.id.plv_publish)
    PullToRefreshListView plvPublish;


    private BusinessLoginBean BLBean;//商家登录


    /**
     * Tab labels and their underlines, kept in matching order (business first, shop second) so
     * pitchOn can scan them.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();
    private ArrayList<TextView> tvLines = new ArrayList<>();

    /**
     * Start as empty lists, so tapping a tab before the presenter answers attaches an adapter over
     * an empty list.
     */
    private ArrayList<MerchantFenxiaoBean.PROFXBean> shopBeen = new ArrayList<>();
    private ArrayList<MerchantFenxiaoBean.COMFXBean> businessBeen = new ArrayList<>();

    /**
     * Created with this activity as its view, so results return through setBusiness and setShop.
     */
    private MerchantFenXiaoPresenter presenter = new MerchantFenXiaoPresenter(this);
    private MerchantBFenxiaoAdapter businessAdapter;
    private MerchantSFenXiaoAdapter shopAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_fenxiao);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        MySharedData mySharedData = new MySharedData();
        BLBean = new BusinessLoginBean();
        BLBean = mySharedData.getAllDate(MerchantFenXiaoActivity.this, BLBean);
        showLoading();
        // The uuid comes from the login just loaded; the tab lists below are filled after the
        // request is sent.
        presenter.getFenXiao(MerchantFenXiaoActivity.this, ConstansYdt.tokenBean, "", "", BLBean.getUuid());

        // pitchOn only affects views present in these lists, so both tabs must be added here.
        tvs.add(tvBusiness);
        tvs.add(tvShop);
        tvLines.add(tvBusinessLine);
        tvLines.add(tvShopLine);

        tvTitle.setText("我的分销");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
    }

    /**
     * 联动点亮
     *
     * @param textView
     */
    private void pitchOn(TextView textView, TextView tvLine) {
        // Disables the chosen label and enables the others, then shows the chosen underline and
        // hides the rest, matching views by identity. A null argument skips its half, leaving
        // those views as they were. For example, pitchOn(tvShop, tvShopLine) disables tvShop,
        // enables tvBusiness, shows tvShopLine and hides tvBusinessLine.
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


    @OnClick({R.id.ll_title_left, R.id.rl_business, R.id.rl_shop})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_title_left://按钮 - 返回
                finish();
                break;
            case R.id.rl_business://按钮 - 商家分销
                // A new adapter is built on each tap from the latest stored list, so data that
                // arrived after an earlier tap is shown.
                pitchOn(tvBusiness, tvBusinessLine);
                businessAdapter = new MerchantBFenxiaoAdapter(businessBeen, MerchantFenXiaoActivity.this);
                plvPublish.setAdapter(businessAdapter);
                break;
            case R.id.rl_shop://按钮 - 商品分销
                pitchOn(tvShop, tvShopLine);
                shopAdapter = new MerchantSFenXiaoAdapter(shopBeen, MerchantFenXiaoActivity.this);
                plvPublish.setAdapter(shopAdapter);
                break;

        }
    }

    /**
     * Keeps the data and builds the adapter, but attaches it only while the shop label is enabled,
     * that is, while the shop tab is not selected; otherwise the next business tap picks up the
     * stored list.
     */
    @Override
    public void setBusiness(ArrayList<MerchantFenxiaoBean.COMFXBean> businessDate) {
        this.businessBeen = businessDate;
        businessAdapter = new MerchantBFenxiaoAdapter(businessBeen, MerchantFenXiaoActivity.this);
        if (tvShop.isEnabled()) {
            plvPublish.setAdapter(businessAdapter);
        }

    }

    /**
     * Mirror of setBusiness: the list is always stored, but an adapter is built and attached only
     * while the shop label is disabled, meaning the shop tab is selected.
     */
    @Override
    public void setShop(ArrayList<MerchantFenxiaoBean.PROFXBean> shopBean) {
        this.shopBeen = shopBean;
        if (!tvShop.isEnabled()) {
            shopAdapter = new MerchantSFenXiaoAdapter(shopBeen, MerchantFenXiaoActivity.this);
            plvPublish.setAdapter(shopAdapter);
        }

    }
}
