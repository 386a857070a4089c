/*
 * Lists a merchant's shop distribution entries. onCreate binds the views, loads the saved user
 * from MySharedData and then calls initUI, which asks MerchantFenXiaoPresenter for data using the
 * global token and the user's uid. Results come back through the IMerchantFenXiaoView callbacks,
 * and setBusiness shows them in the ListView through a new adapter.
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
import com.yd.bangbendi.adapter.MerchantBFenxiaoAdapter;
import com.yd.bangbendi.bean.MerchantFenxiaoBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantFenXiaoPresenter;
import com.yd.bangbendi.mvp.view.IMerchantFenXiaoView;

import java.util.ArrayList;

import utils.MySharedData;

/**
 * 分销详情（商家）
 */
public class FenXiaoDetailActivity extends ParentActivity implements IMerchantFenXiaoView {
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
     * Created during construction, so it exists before onCreate, while the list its callbacks fill
     * is only bound in onCreate.
     */
    private MerchantFenXiaoPresenter presenter = new MerchantFenXiaoPresenter(this);

    private MerchantBFenxiaoAdapter businessAdapter;
    private ArrayList<MerchantFenxiaoBean.COMFXBean> businessBeen = new ArrayList<>();
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenxiao_detail);
        ButterKnife.bind(this);
        // userBean must be loaded before initUI, because the request uses its uid.
        MySharedData sharedData = new MySharedData();
        userBean = new UserBean();
        userBean = sharedData.getAllDate(this, userBean);
        initUI();
    }

    private void initUI() {
        // The request goes out before the title bar is filled. Results that come back are shown by
        // setBusiness.
        presenter.getFenXiao(this, ConstansYdt.tokenBean, "", "", userBean.getUid());

        //自定义标题
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("店铺分销");
    }


    @OnClick(R.id.img_title_left)
    public void onClick() {
        FenXiaoDetailActivity.this.finish();
    }

    @Override
    public void setBusiness(ArrayList<MerchantFenxiaoBean.COMFXBean> businessDate) {
        // Replaces the list reference instead of copying into it, and builds a new adapter on
        // every call, so each result replaces what the list showed.
        businessBeen = businessDate;
        businessAdapter = new MerchantBFenxiaoAdapter(businessBeen, this);
        list.setAdapter(businessAdapter);

    }

    /**
     * Ignores the product entries; this screen shows only the business list.
     */
    @Override
    public void setShop(ArrayList<MerchantFenxiaoBean.PROFXBean> shopBean) {

    }
}
