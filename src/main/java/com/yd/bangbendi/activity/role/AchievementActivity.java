/*
 * Screen that shows commission records with total sales and commission, plus a second tab listing
 * agency merchants. Intent extras pick the scope: a serialized subordinate under "data" switches
 * to that user's records, and companyId, companyName and action otherwise narrow the query. Every
 * load goes through presenter.getListDate with the user id, date range, companyId, action and a
 * page number. The view callbacks either replace a list with a fresh adapter or append to it.
 * mapPage holds the last loaded page per action; a refresh or a date change resets it to 1, and
 * only the append callbacks advance it. Tapping a merchant reopens this screen scoped to that
 * merchant, and tapping a record opens its detail.
 */
package com.yd.bangbendi.activity.role;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.AchievementAdapter;
import com.yd.bangbendi.adapter.AgencyMerchantAdapter;
import com.yd.bangbendi.bean.AchievementBean;
import com.yd.bangbendi.bean.AchievementItemBean;
import com.yd.bangbendi.bean.AgencyMerchantBean;
import com.yd.bangbendi.bean.SubordinateBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.AchievementPresenter;
import com.yd.bangbendi.mvp.view.IAchievementView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.CodeUtil;
import utils.OkhttpUtil;

public class AchievementActivity extends ParentActivity implements IAchievementView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_commission_price)
    TextView tvCommissionPrice;
    @Bind(R.id.plv_commission)
    PullToRefreshListView lvCommission;
    /**
     * Adapter for the record list, kept so that switching back to the order tab reattaches it
     * without a new request.
     */
    private AchievementAdapter adpter;
    private AchievementPresenter presenter = new AchievementPresenter(this);
    /**
     * Rows behind the record list; item clicks index into it.
     */
    private List<AchievementItemBean> been;
    /**
     * Empty until SelectTimeActivity returns a range, and passed unchanged with every request,
     * like endTime.
     */
    private String startTime = "";
    private String endTime = "";
    private Context context;
    double totalCommission = 0, totalPrice = 0;
    /**
     * Current page per action key; pull-up asks for the stored page plus one.
     */
    private Map<String, Integer> mapPage = new HashMap<>();

    private SubordinateBean.ListBean listBean;
    /**
     * Selects both the request type and the mapPage key, and decides which list item clicks read
     * from; init overwrites this default.
     */
    private String action = "TICHENG_LIST";
    private String companyId = "";
    private String companyName = "";
    private List<AgencyMerchantBean.ListBean> shopBeen;
    private AgencyMerchantAdapter shopAdpter;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ll_date)
    LinearLayout llDate;
    @Bind(R.id.rg_order_shop)
    RadioGroup rgOderShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        ButterKnife.bind(this);
        context = this;
        init();
        // The seeding runs after init so the key matches the action resolved from the intent;
        // "TICHENG_SHANG" is seeded too so the merchant tab has a page counter.
        mapPage.put(action,1);
        mapPage.put("TICHENG_SHANG",1);
        presenter.getListDate(ConstansYdt.userBean.getUid(), startTime, endTime, companyId, action,1,OkhttpUtil.GetUrlMode.NORMAL);
    }

    private void init() {
        // A missing extra becomes "" so the request always carries a non-null companyId.
        companyId = getIntent().getStringExtra("companyId");
        if (TextUtils.isEmpty(companyId)) {
            companyId = "";
        }
        companyName = getIntent().getStringExtra("companyName");
        listBean = (SubordinateBean.ListBean) getIntent().getSerializableExtra("data");
        action = getIntent().getStringExtra("action");
        if (TextUtils.isEmpty(action)) {
            action = "TICHENG_LIST";
        }
        // A subordinate bean overrides any extras: its name, the per-user action and its userid as
        // companyId.
        if (listBean != null) {
            companyName = listBean.getCname();
            action = "TICHENG_USER_LIST";
            companyId = listBean.getUserid() + "";
        }
        // With no name the screen shows the default title; a named scope gets the name plus a
        // suffix and loses the order/merchant tabs.
        if (TextUtils.isEmpty(companyName)) {
            tvTitle.setText("我的业绩");
        } else {
            tvTitle.setText(companyName + "的业绩");
            rgOderShop.setVisibility(View.GONE);
        }
        tvTitle.setTextColor(getResources().getColor(R.color.blacks));
        rlTitle.setBackgroundResource(R.color.white);
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setImageResource(R.drawable.search_green);

        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        rgOderShop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbt_order:
                        action = "TICHENG_LIST";
                        llDate.setVisibility(View.VISIBLE);
                        // The first visit to a tab fetches page 1; later visits reattach the
                        // cached adapter and send no request.
                        if (adpter == null) {
                            presenter.getListDate(ConstansYdt.userBean.getUid(), startTime, endTime, companyId, action,1,OkhttpUtil.GetUrlMode.NORMAL);
                        } else {
                            lvCommission.setAdapter(adpter);
                        }

                        break;
                    case R.id.rbt_agency_merchant:
                        action = "TICHENG_SHANG";
                        llDate.setVisibility(View.GONE);
                        if (shopAdpter == null) {
                            presenter.getListDate(ConstansYdt.userBean.getUid(), startTime, endTime, companyId, action,1,OkhttpUtil.GetUrlMode.NORMAL);
                        }
                        // On the first visit shopAdpter is still null, so the list stays empty
                        // until setAgencyMerchant attaches the new adapter.
                        lvCommission.setAdapter(shopAdpter);
                        break;
                }
            }
        });


        // BOTH enables pull-down refresh and pull-up loading of the next page.
        lvCommission.setMode(PullToRefreshBase.Mode.BOTH);
        lvCommission.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                totalCommission = 0;
                totalPrice = 0;
                // Refresh restarts paging for the active action at page 1.
                mapPage.put(action,1);
                // Only the record list is cleared here; setAgencyMerchant replaces shopBeen
                // outright.
                if (been != null && !"TICHENG_SHANG".equals(action)) {
                    been.clear();
                }
                presenter.getListDate(ConstansYdt.userBean.getUid(), startTime, endTime, companyId, action,1,OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the page after the current one, so page 2 follows page 1. The counter
                // advances in addAchievement or addAgencyMerchant only when that page brings rows.
                presenter.getListDate(ConstansYdt.userBean.getUid(), startTime, endTime, companyId, action,mapPage.get(action) + 1,OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
        lvCommission.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The action decides whether the tap opens a record's detail or drills into a
                // merchant.
                switch (action) {
                    case"TICHENG_LIST":
                    case"TICHENG_SHANG_LIST":
                    case"TICHENG_USER_LIST":
                        Intent intent = new Intent(context, AchievementDetaileActivity.class);
                        // Positions include the pull-to-refresh header row, so the first data row
                        // arrives as position 1 and reads index 0.
                        intent.putExtra("id", been.get(position - 1).getId() + "");
                        context.startActivity(intent);
                        break;
                    case "TICHENG_SHANG":
                        Intent intent2 = new Intent(context, AchievementActivity.class);
                        int companyid = shopBeen.get(position - 1).getCompanyid();
                        intent2.putExtra("companyId", companyid + "");
                        // The nested screen gets a company name, so its init hides the tabs and
                        // titles it with that merchant's name.
                        intent2.putExtra("action","TICHENG_SHANG_LIST");
                        intent2.putExtra("companyName",shopBeen.get(position - 1).getCname());
                        context.startActivity(intent2);
                        break;
                }
            }
        });
    }


    @OnClick({R.id.ll_select_date, R.id.ll_title_right, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_date:
                // Request code 1 is the one onActivityResult checks for the chosen range.
                Intent intent = new Intent(context, SelectTimeActivity.class);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_title_right:
                Intent searchIntent=new Intent(context,AchievementSearchActivity.class);
                // Search receives the current action and companyId so it queries the same scope.
                searchIntent.putExtra("action",action);
                searchIntent.putExtra("companyId",companyId);
                startActivity(searchIntent);
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int  requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the date picker changes the range.
        if (resultCode == RESULT_OK && requestCode == 1) {
            llDate.setVisibility(View.VISIBLE);
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            // Both ends set shows "start至end"; both empty hides the date row; if only one is set
            // it shows alone, for example only an end time shows just that end time.
            if (startTime.length() > 0 && endTime.length() > 0) {
                tvDate.setText(startTime + "至" + endTime);
            } else if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                llDate.setVisibility(View.GONE);
            } else {
                tvDate.setText(startTime + endTime);
            }
            // A new range invalidates the loaded pages, so paging restarts at 1 before the reload.
            mapPage.put(action,1);
            presenter.getListDate(ConstansYdt.userBean.getUid(), startTime, endTime, companyId, action,1,OkhttpUtil.GetUrlMode.NORMAL);
        }
    }

    @Override
    public void setAchievement(AchievementBean bean) {
        // An empty or null list still installs an empty adapter, which clears rows left from an
        // earlier load.
        if (bean.getList() != null && bean.getList().size() > 0) {
            been = bean.getList();
        }else {
            been=new ArrayList<>();
        }

        // The flag is true when companyId is non-empty, that is when the screen is scoped to a
        // company or user.
        adpter = new AchievementAdapter(context, been, !TextUtils.isEmpty(companyId));
        lvCommission.setAdapter(adpter);
        // Both totals come from the response, prefixed with the yuan sign and shown in bold.
        CodeUtil.setTextBOLD(tvTotalPrice, "￥" + bean.getZongyeji());
        CodeUtil.setTextBOLD(tvCommissionPrice, "￥" + bean.getZongti());
        // Ends the refresh indicator started by the pull gesture.
        lvCommission.onRefreshComplete();
    }

    @Override
    public void addAchievement(AchievementBean bean) {
        if (bean.getList() != null && bean.getList().size() > 0) {
            been.addAll(bean.getList());
            adpter.notifyDataSetChanged();
            // The counter advances only when rows arrive, so after page 2, an empty page 3 leaves
            // it at 2 and the next pull asks for page 3 again.
            mapPage.put(action,mapPage.get(action) + 1);
        }
        lvCommission.onRefreshComplete();

    }

    @Override
    public void setAgencyMerchant(AgencyMerchantBean bean) {
        // The indicator is stopped first, since this replaces the list whatever the response
        // holds.
        lvCommission.onRefreshComplete();
        if (bean.getList() != null && bean.getList().size() > 0) {
            shopBeen = bean.getList();
        }else {
            shopBeen=new ArrayList<>();
        }
        // A fresh adapter per load; the radio listener reuses it while it is non-null.
        shopAdpter = new AgencyMerchantAdapter(context, shopBeen);
        lvCommission.setAdapter(shopAdpter);
    }

    @Override
    public void addAgencyMerchant(AgencyMerchantBean bean) {
        if (bean.getList() != null && bean.getList().size() > 0) {
            shopBeen.addAll(bean.getList());
            shopAdpter.notifyDataSetChanged();
            // The literal key is used because merchant pages are always stored under
            // "TICHENG_SHANG".
            mapPage.put("TICHENG_SHANG",mapPage.get("TICHENG_SHANG") + 1);
        }
        lvCommission.onRefreshComplete();
    }
}
