/*
 * Screen that lists the merchant's shops and lets the user switch to one. init reads the saved
 * login record and asks the presenter for the shop list using the saved uuid and secret.
 * setAdapter, the IShopManagmentView callback, shows the result with the current shop marked.
 * Tapping a row marks it and asks the presenter for a login with that shop's credentials. When the
 * screen is launched with is_add set to true, a right title button opens AuthenticationActivity to
 * add a shop.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.Enum.EShop;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.ShopItemAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.ShopItemBean;
import com.yd.bangbendi.mvp.presenter.ShopManagmentPresenter;
import com.yd.bangbendi.mvp.view.IShopManagmentView;

import java.util.ArrayList;

import utils.MySharedData;

//选择店铺
public class ShopManagementActivity extends ParentActivity implements IShopManagmentView {
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.lv_shop)
    ListView lvShop;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;

    private ShopItemAdapter adapter;
    private BusinessLoginBean blBean;
    private String uuid;
    /**
     * Set in onCreate and cleared in onDestroy. Because the field is static, it would otherwise
     * keep the destroyed activity reachable. Presenter calls and the adapter receive this value.
     */
    public static Context context;
    private String secret;

    /**
     * The presenter is built during field initialization, before onCreate runs, with this screen
     * as its view. init makes the first request.
     */
    private ShopManagmentPresenter presenter = new ShopManagmentPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_management);
        ButterKnife.bind(this);
        context = this;
        init();
    }

    private void init() {
        rlTitle.setBackgroundResource(R.color.activity_bg);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setBackgroundResource(R.drawable.icon_shutdown);
        // These sizes are raw pixels, so the icon is 40 by 40 pixels on every screen density. The
        // new params replace the ones from the layout.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(40, 40);
        imgTitleLeft.setLayoutParams(ll);
        tvTitle.setText("选择店铺");
        tvTitle.setTextColor(getResources().getColor(R.color.blacks));
        blBean = new BusinessLoginBean();
        // getAllDate fills blBean from saved data. Its uuid, secret and companyid drive the first
        // request and the preselected row.
        blBean = MySharedData.getAllDate(context, blBean);
        // The extra defaults to false, so a caller that passes no extra gets no add button.
        boolean is_add = getIntent().getBooleanExtra("is_add", false);
        if (is_add){
            llTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText(R.string.add);
            tvTitleRight.setTextSize(17);
            tvTitleRight.setTextColor(getResources().getColor(R.color.text_join_business_top));
        }
        lvShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows exist only after setAdapter has attached an adapter, so adapter is always
                // set when this runs. The row is marked before the request so the choice shows at
                // once.
                adapter.setSelectPosition(position);
                adapter.notifyDataSetChanged();
                ShopItemBean shopItemBean = (ShopItemBean) adapter.getItem(position);
                // This is the same presenter call as the list request, but with BusinessLoginBean
                // as the result type and the LOGIN action, using the tapped shop's own uuid and
                // secret.
                presenter.getShopList(context,
                        BusinessLoginBean.class,
                        shopItemBean.getUuid(),
                        shopItemBean.getSecret(),
                        "LOGIN");
            }
        });

        presenter.getShopList(context,
                ShopItemBean.class,
                blBean.getUuid(),
                blBean.getSecret(),
                "LIST");



    }

    @Override
    public void setAdapter(ArrayList<ShopItemBean> shopItemLists){

        // Counts rows up to the first shop whose getCompanyid_N equals the saved companyid. For
        // example, a match on the third item preselects position 2. With an empty list, or no
        // match, the adapter is attached with no row marked.
        int selectPosition = 0;
        adapter = new ShopItemAdapter(context, shopItemLists);
        adapter.setSelectPosition(-1);
        for (ShopItemBean shopItemBean : shopItemLists){
            if (shopItemBean.getCompanyid_N().equals(blBean.getCompanyid())){
                adapter.setSelectPosition(selectPosition);
                break;
            }
            selectPosition++;
        }
        // The adapter is attached only after the selection is set, so the first draw of the list
        // already shows the mark.
        lvShop.setAdapter(adapter);


    }

    @OnClick({R.id.ll_title_right, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                // The extra is read again so that a tap does nothing when the button was never
                // shown. The adapter check covers a tap before the list has loaded, or when the
                // list is empty.
                boolean is_add = getIntent().getBooleanExtra("is_add", false);
                if (is_add && adapter != null && adapter.getCount() > 0) {
                    Intent nIntent = new Intent(context, AuthenticationActivity.class);
                    // The uuid and secret come from the first shop in the list, not from the
                    // selected row.
                    ShopItemBean shopItemBean = (ShopItemBean) adapter.getItem(0);
                    nIntent.putExtra("shop_type", EShop.ADD);
                    // from carries the simple class name, ShopManagementActivity, for the next
                    // screen to read.
                    nIntent.putExtra("from", ShopManagementActivity.class.getSimpleName());
                    nIntent.putExtra("uuid", shopItemBean.getUuid());
                    nIntent.putExtra("secret", shopItemBean.getSecret());
                    startActivity(nIntent);
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        context = null;
    }
}
