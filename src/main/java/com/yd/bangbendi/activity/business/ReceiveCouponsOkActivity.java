/*
 * Lists the coupons just received, read from the intent's "array" extra, showing the first two
 * until the show-all label is tapped. initDate runs after binding, fills arrayItemTwo and attaches
 * the adapter to it. onClick then either closes the screen or swaps the full list into that same
 * list object.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.BsCouponsAdapter;
import com.yd.bangbendi.bean.BsCouponBean;
import com.yd.bangbendi.bean.UserBean;

import java.util.ArrayList;

import utils.MySharedData;

import view.MyListView;

/**
 * 类描述：领用成功后将优惠券显示在第二屏
 */
public class ReceiveCouponsOkActivity extends ParentActivity{
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.img_title_left)
    ImageView imgLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_user_coupons)
    TextView tvUserCoupons;
    @Bind(R.id.mlv_coupons)
    MyListView mlvCoupons;
    @Bind(R.id.tv_add_all)
    TextView tvAddAll;

    private Context context;
    private String evendId="";
    private String couponsIdN="";
    private BsCouponsAdapter couponsAdapter;
    /**
     * arrayAll is the full received list. arrayItemTwo is the list the adapter holds, so it must
     * be changed in place rather than replaced.
     */
    private ArrayList<BsCouponBean> arrayAll;
    private ArrayList<BsCouponBean> arrayItemTwo=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_coupons_ok);
        ButterKnife.bind(this);
        context=this;
        initDate();
    }

    private void initDate() {
        tvTitle.setText(getString(R.string.receive_success_title));
        imgLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        Intent intent=getIntent();
        evendId=intent.getStringExtra("evendid");
        couponsIdN=intent.getStringExtra("couponsIdN");
        arrayAll= (ArrayList<BsCouponBean>) intent.getSerializableExtra("array");
        // A null or empty "array" leaves the list without an adapter and leaves the label visible.
        if (arrayAll!=null && arrayAll.size()>0){
            // show at most the first two coupons
            for (int i = 0; i < 2 && i < arrayAll.size(); i++) {
                // With 3 coupons, indexes 0 and 1 are copied, and the loop stops when i reaches 2.
                arrayItemTwo.add(arrayAll.get(i));
            }
            llTitleLeft.setVisibility(View.VISIBLE);
            UserBean userBean=new UserBean();
            MySharedData.getAllDate(context,userBean);
            couponsAdapter = new BsCouponsAdapter(this, arrayItemTwo);
            mlvCoupons.setAdapter(couponsAdapter);
        }

    }

    @OnClick({R.id.ll_title_left,R.id.tv_add_all})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_add_all:
                // A non-empty arrayAll means initDate created couponsAdapter, so this guard also
                // keeps notifyDataSetChanged off a null adapter. With 3 coupons, the list grows
                // from 2 to 3 and the label is hidden.
                if (arrayAll!=null&& arrayAll.size()>0){
                    arrayItemTwo.clear();
                    arrayItemTwo.addAll(arrayAll);
                    couponsAdapter.notifyDataSetChanged();
                    tvAddAll.setVisibility(View.GONE);
                }
                break;
        }
    }
}
