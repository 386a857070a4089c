/*
 * Shows the merchant's list of custom links and lets the merchant add one. onCreate inflates the
 * layout, binds the views and calls initView, which reads the saved merchant login and asks the
 * presenter for the list. The presenter answers through setMerchantDiyLinkDate or Error106, which
 * switch between the list and the empty panel. The right title button opens the edit screen, and a
 * RESULT_OK return repeats the same list request so the shown data is refreshed.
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
import com.yd.bangbendi.adapter.MerchantDiyLinkAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantDiyLinkBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantDiyLinkPresenter;
import com.yd.bangbendi.mvp.view.IMerchantDiyLinkView;

import java.util.ArrayList;

import utils.MySharedData;

/**
 * 商家中心 - 我的外链
 */

public class MerchantDiyLinkListActivity extends ParentActivity implements IMerchantDiyLinkView{
    /**
     * Request code for the edit screen; onActivityResult matches on it, so both calls must use
     * this same value (0).
     */
    private static int RESULTCODE=0;

    /**
     * Loaded in initView and reused for the refresh request and by the adapter, so it must be set
     * before any request is sent.
     */
    private BusinessLoginBean BLBean;//商家登录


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
    @Bind(R.id.lv_link)
    ListView lvLink;
    @Bind(R.id.img_empy_describe)
    ImageView imgEmpyDescribe;
    @Bind(R.id.tv_empy_describe)
    TextView tvEmpyDescribe;
    @Bind(R.id.ll_empy)
    LinearLayout llEmpy;

    private MerchantDiyLinkAdapter adapter;

    /**
     * Created with this activity as its view, so results come back through the
     * IMerchantDiyLinkView methods below.
     */
    private MerchantDiyLinkPresenter presenter = new MerchantDiyLinkPresenter(this);//连接presenter
    private ArrayList<MerchantDiyLinkBean> merchantDiyLinkBean;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it; initView then relies on the bound fields.
        setContentView(R.layout.activity_merchant_diylink);
        ButterKnife.bind(this);
        initView();

    }

    private void initView(){
        imgEmpyDescribe.setImageResource(R.drawable.wireframe_diylink);
        tvEmpyDescribe.setText(R.string.link_no_date);
        tvTitle.setText("我的外链");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setImageResource(R.drawable.icon_merchanta_dd);

        // The login is read from shared storage into a fresh bean; its uuid and secret identify
        // the merchant in the request.
        MySharedData mySharedData=new MySharedData();
        BLBean = new BusinessLoginBean();
        BLBean = mySharedData.getAllDate(MerchantDiyLinkListActivity.this, BLBean);
        // The loading indicator shown here is hidden in setMerchantDiyLinkDate once the list
        // arrives.
        showLoading();
        presenter.getDiyLinkDate(MerchantDiyLinkListActivity.this, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(), "LIST", "", "", "", "");



    }

    /**
     * Each result replaces the stored list and builds a new adapter, which is also given the
     * presenter and login bean. With 0 items the list is hidden and the empty panel shown; with,
     * say, 3 items the panel is hidden and the adapter is attached to the list.
     */
    @Override
    public void setMerchantDiyLinkDate(ArrayList<MerchantDiyLinkBean> Date) {
        this.merchantDiyLinkBean=Date;
        adapter=new MerchantDiyLinkAdapter(merchantDiyLinkBean,MerchantDiyLinkListActivity.this,presenter,BLBean);
        if(adapter.getCount()==0){
            lvLink.setVisibility(View.GONE);
            llEmpy.setVisibility(View.VISIBLE);
        }else{
            llEmpy.setVisibility(View.GONE);
            lvLink.setVisibility(View.VISIBLE);
            lvLink.setAdapter(adapter);
        }
        hideLoading();
    }

    /**
     * Shows the same empty panel as an empty result, hiding the list.
     */
    @Override
    public void Error106() {
        lvLink.setVisibility(View.GONE);
        llEmpy.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ll_title_right, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                // Opens the edit screen with TAG set to "ADD"; its result comes back to
                // onActivityResult under RESULTCODE.
                Intent intent=new Intent(MerchantDiyLinkListActivity.this, ReviseDiyLinkActivity.class);
                intent.putExtra("TAG","ADD");
                startActivityForResult(intent,RESULTCODE);
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == RESULTCODE){
            // Only a RESULT_OK return triggers a reload; the request repeats the one from initView
            // with the saved login.
            if(resultCode == RESULT_OK){
                presenter.getDiyLinkDate(MerchantDiyLinkListActivity.this, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(), "LIST", "", "", "", "");
            }else{
                Log.d("calceled","取消");
            }
        }
    }
}
