/*
 * Shows the merchant's list of ads. onCreate binds the views, reads the saved login through
 * MySharedData, asks the presenter for the ad list using action "ADLIST" and the company id, and
 * then sets up the title bar. Data arrives through setMerchantListOfAdsDate, which attaches a new
 * adapter each time. Error106 is empty, so that callback leaves the list unchanged. The right
 * title button ("我要投放") opens ReviseAdsActivity for a result, and a RESULT_OK with request code 0
 * runs the same query again.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.yd.bangbendi.adapter.ListOfAdsAdapter;
import com.yd.bangbendi.bean.AdsListBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantListOfAdsPresenter;
import com.yd.bangbendi.mvp.view.IMerchantListOfAdsView;

import java.util.ArrayList;

import utils.MySharedData;

//商家中心的广告列表页面
public class MerchantListOfAdsActivity extends ParentActivity implements IMerchantListOfAdsView {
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
    @Bind(R.id.ads_list)
    ListView adsList;
    /**
     * Request code for ReviseAdsActivity; onActivityResult reloads only when the returned request
     * code equals this value, 0.
     */
    private static int RESULTCODE = 0;           //startActivityforResult请求码
    BusinessLoginBean BLBean;                          //本地保存的登陆信息
    private MerchantListOfAdsPresenter presenter = new MerchantListOfAdsPresenter(this);          //广告列表的presenter
    private ListOfAdsAdapter listOfAdsAdapter;               //广告列表的适配器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_ads_activity);
        ButterKnife.bind(this);
        new MySharedData();
        BLBean = new BusinessLoginBean();
        // The returned bean replaces the empty one, and its company id is used by both the first
        // request and the reload.
        BLBean = MySharedData.getAllDate(this, BLBean);
        // The request is sent before initView, which only sets title-bar text and visibility, so
        // the order of these two calls does not affect the data.
        presenter.getListOfAdsDate(this, ConstansYdt.tokenBean, "ADLIST", BLBean.getCompanyid());
        initView();
    }

    private void initView() {
        tvTitleRight.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitle.setText("广告列表");
        tvTitleRight.setText("我要投放");
    }

    @OnClick({R.id.ll_title_right, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                Intent intent = new Intent(this, ReviseAdsActivity.class);
                startActivityForResult(intent, RESULTCODE);
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    /**
     * 设置逻辑通过返回的响应获取数据
     *
     * @param Date
     */
    @Override
    public void setMerchantListOfAdsDate(ArrayList<AdsListBean> Date) {
        // A new adapter is built and attached on every callback, so a reload replaces the whole
        // list rather than adding to it.
        listOfAdsAdapter = new ListOfAdsAdapter(this, Date);
        adsList.setAdapter(listOfAdsAdapter);
    }

    /**
     * Does nothing, so the list keeps whatever adapter it had, or stays empty if none was
     * attached.
     */
    @Override
    public void Error106() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are considered; a cancelled screen triggers neither the reload
        // nor the log line.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULTCODE) {
                // Same request as in onCreate, so a newly placed ad appears once
                // setMerchantListOfAdsDate receives the fresh list.
                presenter.getListOfAdsDate(this, ConstansYdt.tokenBean, "ADLIST", BLBean.getCompanyid());
            } else {
                Log.d("calceled", "取消");
            }
        }
    }
}
