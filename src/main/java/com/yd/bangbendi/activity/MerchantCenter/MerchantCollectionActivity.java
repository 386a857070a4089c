/*
 * Shows a merchant's saved items in one pull-to-refresh list with two tabs, business and shop.
 * initView reads the stored merchant login, starts the presenter request and registers the tab
 * labels and underlines. The presenter later calls setBusiness and setShop with each list. The
 * chosen tab exists only as view state: its label is disabled and its underline visible, and both
 * callbacks read tvShop.isEnabled() to decide whether to show their list. onClick switches tabs by
 * building a new adapter over the latest stored list, or closes the screen.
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
import com.yd.bangbendi.adapter.MerchantCollectionAdapter;
import com.yd.bangbendi.adapter.MerchantShopCollectionAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantCollectionBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantCollectionPresenter;
import com.yd.bangbendi.mvp.view.IMerchantCollectionView;

import java.util.ArrayList;

import utils.MySharedData;

/*商家中心的收藏*/
public class MerchantCollectionActivity extends ParentActivity implements IMerchantCollectionView {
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
    /**
     * Holds the merchant login fields read from shared data. Its uuid and secret go out with the
     * collection request.
     */
    private BusinessLoginBean BLBean;
    /**
     * tvs and tvLines are filled in matching order in initView. pitchOn compares its arguments
     * against them by reference.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();
    private ArrayList<TextView> tvLines = new ArrayList<>();
    private MerchantShopCollectionAdapter shopAdapter;
    private MerchantCollectionAdapter businessAdapter;
    /**
     * Both lists start empty, so choosing a tab before data arrives shows an empty list rather
     * than failing.
     */
    private ArrayList<MerchantCollectionBean.ShopBean> shopBeen = new ArrayList<>();
    private ArrayList<MerchantCollectionBean.CompanyBean> businessBeen = new ArrayList<>();
    /**
     * The presenter is built with this activity as its view, so its results come back through
     * setBusiness and setShop.
     */
    private MerchantCollectionPresenter presenter = new MerchantCollectionPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_collection);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        new MySharedData();
        BLBean = new BusinessLoginBean();
        // getAllDate is called on the class, and the bean it returns replaces the fresh one just
        // created.
        BLBean = MySharedData.getAllDate(this, BLBean);
        showLoading();
        presenter.getCollection(this, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret());
        tvs.add(tvBusiness);
        tvs.add(tvShop);
        tvLines.add(tvBusinessLine);
        tvLines.add(tvShopLine);
        tvTitle.setText("收藏");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Marks one tab: the matching label is disabled, the others are enabled, the matching
     * underline is shown and the rest are hidden. A null argument skips its half. For example,
     * pitchOn(tvShop, tvShopLine) leaves tvBusiness enabled, tvShop disabled, tvShopLine visible
     * and tvBusinessLine invisible.
     */
    private void pitchOn(TextView tv, TextView tvLine) {
        if (tv != null) {
            for (TextView tvj : tvs) {
                if (tvj == tv) {
                    tvj.setEnabled(false);
                } else {
                    tvj.setEnabled(true);
                }
            }
        }
        if (tvLine != null) {
            for (TextView tvl : tvLines) {
                if (tvl == tvLine) {
                    tvl.setVisibility(View.VISIBLE);

                } else {
                    // INVISIBLE rather than GONE keeps the underline's space, so the tab labels do
                    // not shift.
                    tvl.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @OnClick({R.id.rl_business, R.id.ll_title_left, R.id.rl_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_business:
                pitchOn(tvBusiness, tvBusinessLine);
                // The business adapter is rebuilt on every click over whatever list setBusiness
                // last stored.
                businessAdapter = new MerchantCollectionAdapter(businessBeen, this);
                plvPublish.setAdapter(businessAdapter);
                break;
            case R.id.rl_shop:
                pitchOn(tvShop, tvShopLine);
                // A fresh adapter on each click picks up whatever list setShop last stored.
                shopAdapter = new MerchantShopCollectionAdapter(shopBeen, this);
                plvPublish.setAdapter(shopAdapter);
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    public void setBusiness(ArrayList<MerchantCollectionBean.CompanyBean> businessDate) {
        // An empty result keeps the previous list and adapter. A non-empty one replaces the list
        // and is shown at once unless the shop tab is currently marked.
        if (businessDate.size() != 0) {
            businessBeen = businessDate;
            businessAdapter = new MerchantCollectionAdapter(businessBeen, this);
            // An enabled tvShop means the shop tab is not marked: either business is showing or no
            // tab has been chosen yet.
            if (tvShop.isEnabled()) {
                plvPublish.setAdapter(businessAdapter);
            }
        }
    }

    @Override
    public void setShop(ArrayList<MerchantCollectionBean.ShopBean> shopBean) {
        // This stores the list and shows it at once if the shop tab is marked. An empty result is
        // ignored and the earlier list stays.
        if (shopBean.size() != 0) {
            shopBeen = shopBean;
            // A disabled tvShop means the shop tab is marked. Otherwise the list waits until
            // rl_shop is clicked.
            if (!tvShop.isEnabled()) {
                shopAdapter = new MerchantShopCollectionAdapter(shopBeen, this);
                plvPublish.setAdapter(shopAdapter);
            }
        }
    }
}
