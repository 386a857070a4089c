/*
 * Lists the user's gold exchanges. onCreate sets the layout and binds the views. initDate then
 * reads the uid extra, sets up the title bar, shows the loading indicator and asks the presenter
 * for the list. The presenter answers through getDatas, which puts the received items into a new
 * adapter on the pull-to-refresh list.
 */
package com.yd.bangbendi.activity;

import android.content.Context;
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
import com.yd.bangbendi.adapter.GoldExchangAdapter;
import com.yd.bangbendi.bean.GoldExchangeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.GoldExchangePresenter;
import com.yd.bangbendi.mvp.view.IGoldExchangeView;

import java.util.ArrayList;

public class MyGoldExchangeActivity extends ParentActivity implements IGoldExchangeView {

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
    @Bind(R.id.lv_gold_exchange_list)
    PullToRefreshListView lvGoldExchangeList;

    private GoldExchangePresenter presenter = new GoldExchangePresenter(this);
    private GoldExchangAdapter adapter;
    private Context context;
    private ArrayList<GoldExchangeBean.ShopinfoBean> GsBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gold_exchange_list);
        ButterKnife.bind(this);
        // Stored so the presenter and the adapter receive this activity as their context.
        context = this;
        initDate();
    }

    private void initDate() {
        String uid = getIntent().getStringExtra("uid");
        tvTitle.setText(getResources().getString(R.string.mygoldexchange));
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        showLoading();
        // A missing uid extra is passed on as null.
        presenter.getGoldExchangeList(context, ConstansYdt.tokenBean, 1, 20, uid, "");
    }

    @Override
    public void getDatas(ArrayList<GoldExchangeBean> data) {
        adapter = new GoldExchangAdapter(data, context);
        lvGoldExchangeList.setAdapter(adapter);
    }

    @OnClick(R.id.ll_title_left)
    public void onClick() {
        finish();
    }
}
