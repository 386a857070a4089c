/*
 * Shows a coin store screen: a header with the saved user's avatar and point balance, a grid of
 * shop categories, and a paged grid of goods. onCreate binds the views, fills the header from
 * shared data, and then asks the presenter for the first page of goods and for the category list.
 * The presenter answers through the IGoldCoinStoreView callbacks below, which build or refresh the
 * adapters. page and sortid are the paging state these methods share: pull-down and a category
 * click reset page to 1, and pull-up asks for page + 1. The presenter subclass moves page forward
 * only when a pull-up brings items.
 */
package com.yd.bangbendi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.LoginActivity;
import com.yd.bangbendi.adapter.GoldMallIntegralCommodityAdapter;
import com.yd.bangbendi.adapter.ShopCatAdapter;
import com.yd.bangbendi.bean.CatalogBean;
import com.yd.bangbendi.bean.IntergralCommodityBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.TokenBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.GoldCoinStorePresenter;
import com.yd.bangbendi.mvp.view.IGoldCoinStoreView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

import view.CircleImageView;
import view.MyGridView;

public class GoldCoinStoreActivity extends ParentActivity implements IGoldCoinStoreView, AdapterView.OnItemClickListener {
    /**
     * Request code used when the exchange row sends a user who is not logged in to the login
     * screen.
     */
    private final static int REQUEST_CODE = 5;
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
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.gold_tv)
    TextView goldTv;
    @Bind(R.id.exchange_ll)
    LinearLayout exchangeLl;
    @Bind(R.id.rule_ll)
    LinearLayout ruleLl;
    @Bind(R.id.viewpager_type)
    GridView viewpagerType;
    @Bind(R.id.rl_vp_bd)
    RelativeLayout rlVpBd;
    @Bind(R.id.gd_bs_goods)
    MyGridView gdBsGoods;
    @Bind(R.id.pullToRefresh)
    PullToRefreshScrollView pullToRefresh;
    @Bind(R.id.ll_my_gold)
    LinearLayout llMyGold;
    private Context context;
    private PartGetBean.Module module;
    Intent intent;
    /**
     * Only pull-up results pass through this override, and they do so before the presenter handles
     * them. With page 1 loaded, a pull-up asks for page 2; a non-empty answer then sets page to 2.
     * An empty answer leaves page unchanged, so the next pull-up asks for the same page again.
     */
    private GoldCoinStorePresenter goldCoinStorePresenter = new GoldCoinStorePresenter(this) {
        @Override
        public <T> void onPullUpSuccess(T t, Class cla) {
            if (!((ArrayList) t).isEmpty()) {
                page++;
            }
            super.onPullUpSuccess(t, cla);
        }
    };
    private GoldMallIntegralCommodityAdapter goldMallIntegralCommodityAdapter;
    private ShopCatAdapter shopCatAdapter;
    private ArrayList<IntergralCommodityBean> intergralCommodityBeen;
    /**
     * Last page of goods known to be loaded. It starts at 1 to match the first request in getDate.
     */
    private int page = 1;
    private ArrayList<CatalogBean> shopCatBeen = new ArrayList<>();
    /**
     * Set and read by the presenter through setTokenBean and getTokenBean. The requests made in
     * this class pass ConstansYdt.tokenBean instead.
     */
    private TokenBean tokenBean;
    private UserBean userBean;
    String eventId = "";
    /**
     * Category id sent with every goods request, so refreshing and paging stay inside the last
     * category clicked. It starts empty.
     */
    String sortid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_coin_store);
        // Views must be bound before initView and the listener setup below touch them.
        ButterKnife.bind(this);
        context = this;
        initView();
        getDate(context);
        viewpagerType.setOnItemClickListener(this);
        // BOTH turns on pull-down to reload and pull-up to load the next page.
        pullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts at page 1 in the current category, six items per request, in
                // PULL_DOWN mode.
                page = 1;
                goldCoinStorePresenter.getIntegralCommodityDate(context, ConstansYdt.tokenBean, page, 6, "", sortid, OkhttpUtil.GetUrlMode.PULL_DOWN);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Asks for the page after the last loaded one, so the first pull-up asks for page
                // 2. The counter moves up once that page brings items.
                goldCoinStorePresenter.getIntegralCommodityDate(context, ConstansYdt.tokenBean, page + 1, 6, "", sortid, OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });

    }

    private void initView() {
        intent = getIntent();
        userBean = new UserBean();
        // The saved user is read once here for the header. The same userBean is also handed to
        // each goods adapter.
        userBean = MySharedData.getAllDate(this, userBean);
        tvTitle.setText(getResources().getString(R.string.goldmall));
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(userBean.getFace(), headImg);
        goldTv.setText(userBean.getPoint());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
    /**
     * Shows the loading indicator, then requests the first six goods in the current category and
     * the category list of type "POINT", both in NORMAL mode.
     */
    protected void getDate(Context context) {
        showLoading();
        goldCoinStorePresenter.getIntegralCommodityDate(context, ConstansYdt.tokenBean, 1, 6, "", sortid, OkhttpUtil.GetUrlMode.NORMAL);
        goldCoinStorePresenter.getShopCatDate(context, ConstansYdt.tokenBean, "", "POINT", OkhttpUtil.GetUrlMode.NORMAL);
    }


    @Override
    public void setGoldMallInteralCommodityAdapter(ArrayList<IntergralCommodityBean> intergralCommoditys) {
        // An empty result shows an empty grid. Otherwise the items
        // are copied into a fresh list behind a new adapter.
        if (intergralCommoditys != null) {
            if (intergralCommoditys.size() > 0) {
                intergralCommodityBeen = new ArrayList<>();
                for (int i = 0; i < intergralCommoditys.size(); i++) {
                    intergralCommodityBeen.add(intergralCommoditys.get(i));
                }
            } else {
                intergralCommodityBeen = intergralCommoditys;
            }
            goldMallIntegralCommodityAdapter = new GoldMallIntegralCommodityAdapter(intergralCommodityBeen, context, userBean);
            gdBsGoods.setAdapter(goldMallIntegralCommodityAdapter);
        }
    }

    @Override
    public void setShopCatAdapter(ArrayList<CatalogBean> shopCats) {
        // With no categories, the whole category block is hidden. Otherwise a copy of the list
        // backs a new ShopCatAdapter on the category grid.
        if (shopCats.size() == 0) {
            rlVpBd.setVisibility(View.GONE);
        } else {
            if (shopCats.size() > 0) {
                shopCatBeen = new ArrayList<>();
                for (int i = 0; i < shopCats.size(); i++) {
                    shopCatBeen.add(shopCats.get(i));
                }
            } else {
                shopCatBeen = shopCats;
            }
            shopCatAdapter = new ShopCatAdapter(shopCatBeen, context);
            viewpagerType.setAdapter(shopCatAdapter);
        }
    }

    /**
     * Never returns null. Before the first goods result arrives, it creates an empty list and
     * keeps it, so later calls return that same list.
     */
    @Override
    public ArrayList<IntergralCommodityBean> getintergralCommoditys() {
        if (intergralCommodityBeen == null) {
            intergralCommodityBeen = new ArrayList<>();
        }
        return intergralCommodityBeen;
    }

    @Override
    public void setTokenBean(TokenBean bean) {
        tokenBean = bean;
    }

    @Override
    public TokenBean getTokenBean() {
        return tokenBean;
    }

    @Override
    public void notifysetDateChangeAdapter(ArrayList<IntergralCommodityBean> intergralCommoditys) {
        // Any running pull gesture is ended first, even when no items came back, so the spinner
        // does not keep turning.
        if (pullToRefresh.isRefreshing()) {
            pullToRefresh.onRefreshComplete();
        }
        // A null or empty result leaves the list and the grid as they were. Otherwise the field
        // takes the new list and the adapter is told to redraw.
        if (intergralCommoditys != null && intergralCommoditys.size() > 0) {
            intergralCommodityBeen = intergralCommoditys;
            goldMallIntegralCommodityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the four rows that the view binder wires to this method, switching on the clicked
     * view's id.
     */
    @OnClick({R.id.ll_title_left, R.id.ll_my_gold, R.id.exchange_ll, R.id.rule_ll,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                this.finish();
                break;
            case R.id.ll_my_gold:
                Intent intent_gold = new Intent(context, GoldDetailActivity.class);
                startActivity(intent_gold);
                break;
            case R.id.exchange_ll:
                // The user is read again here instead of using the copy from initView, so a login
                // made since then is seen. A missing uid opens login with REQUEST_CODE and
                // returns; otherwise the uid goes to the exchange screen as the "uid" extra.
                userBean = MySharedData.getAllDate(this, new UserBean());
                if ((userBean == null) || (userBean.getUid().isEmpty())) {
                    startActivityForResult(new Intent(GoldCoinStoreActivity.this, LoginActivity.class), REQUEST_CODE);
                    return;
                } else {
                    Intent intent = new Intent(this, MyGoldExchangeActivity.class);
                    intent.putExtra("uid", userBean.getUid());
                    startActivity(intent);
                }
                break;
            case R.id.rule_ll:
                Intent intent1 = new Intent(this, GoldRuleActivity.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * A category click makes that category's id the filter, resets page to 1 and reloads the first
     * six goods in NORMAL mode, the same way as the first load. notifyDataSetChanged then redraws
     * the category grid.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShopCatAdapter madapter = (ShopCatAdapter) parent.getAdapter();
        CatalogBean catBean = (CatalogBean) madapter.getItem(position);
        showLoading();
        sortid = catBean.getId_N();
        page = 1;
        goldCoinStorePresenter.getIntegralCommodityDate(context, ConstansYdt.tokenBean, 1, 6, "", sortid, OkhttpUtil.GetUrlMode.NORMAL);
        madapter.notifyDataSetChanged();
    }

}
