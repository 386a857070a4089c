/*
 * Shows a list of product entries for the current user. onCreate binds the views and loads stored
 * user data. initUI then asks the presenter for the entries using the shared token and the user's
 * uid, and the presenter reports back through the IMerchantFenXiaoView callbacks. Only setShop
 * acts on its data, replacing the list's adapter.
 */
package com.yd.bangbendi.activity.percenters;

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
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.MerchantSFenXiaoAdapter;
import com.yd.bangbendi.bean.MerchantFenxiaoBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantFenXiaoPresenter;
import com.yd.bangbendi.mvp.view.IMerchantFenXiaoView;

import java.util.ArrayList;

import utils.MySharedData;

public class FenXiaoShopDetailActivity extends ParentActivity implements IMerchantFenXiaoView {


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
    @Bind(R.id.list)
    ListView list;

    /**
     * The presenter is created with this activity as its view, so results from getFenXiao come
     * back through setBusiness and setShop.
     */
    private MerchantFenXiaoPresenter presenter = new MerchantFenXiaoPresenter(this);
    private UserBean userBean;
    private ArrayList<MerchantFenxiaoBean.PROFXBean> shopBeen = new ArrayList<>();
    private MerchantSFenXiaoAdapter shopAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenxiao_detail);
        ButterKnife.bind(this);
        new MySharedData();
        userBean = new UserBean();
        // The return value of getAllDate replaces the fresh UserBean. initUI calls getUid on it,
        // so that result must be non-null.
        userBean = MySharedData.getAllDate(this, userBean);

        initUI();
    }

    private void initUI() {
        // The two empty strings and the static ConstansYdt.tokenBean are passed straight to the
        // presenter. userBean must already be loaded here, which is why initUI runs after the
        // getAllDate call.
        presenter.getFenXiao(this, ConstansYdt.tokenBean, "", "", userBean.getUid());
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("产品分销");
    }

    @Override
    public void setBusiness(ArrayList<MerchantFenxiaoBean.COMFXBean> businessDate) {

    }

    @Override
    public void setShop(ArrayList<MerchantFenxiaoBean.PROFXBean> shopBean) {
        // Each call replaces the list and builds a new adapter instead of adding to the old one,
        // so the ListView shows only the latest batch; an empty list gives an empty view.
        shopBeen = shopBean;
        shopAdapter = new MerchantSFenXiaoAdapter(shopBeen, this);
        list.setAdapter(shopAdapter);
    }

    @OnClick(R.id.img_title_left)
    public void onClick() {
        finish();
    }
}
