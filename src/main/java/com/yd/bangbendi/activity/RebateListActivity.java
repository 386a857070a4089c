/*
 * Shows the signed-in user's rebate records in a list. onCreate inflates the layout, binds views,
 * loads the user from MySharedData and asks RebateListPresenter for the list. The presenter
 * answers through setDate from IRebateListView, which installs a fresh adapter. Tapping the left
 * title area closes the screen.
 */
package com.yd.bangbendi.activity;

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
import com.yd.bangbendi.adapter.RebateListAdapter;
import com.yd.bangbendi.bean.RebateListBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.RebateListPresenter;
import com.yd.bangbendi.mvp.view.IRebateListView;

import java.util.ArrayList;

import utils.MySharedData;

public class RebateListActivity extends ParentActivity implements IRebateListView{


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
    @Bind(R.id.lv_rebate_list)
    ListView lvRebateList;
    UserBean userBean;
    private ArrayList<RebateListBean> rebateListBeen=new ArrayList<>();
    /**
     * Created once per activity instance and given this view, so that its results come back
     * through setDate.
     */
    private RebateListPresenter presenter=new RebateListPresenter(this);
    private RebateListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_list);
        // Binding has to follow setContentView, because the binder looks up the ids in the content
        // view that was just set.
        ButterKnife.bind(this);
        userBean=new UserBean();
        new MySharedData();
        // The user must be loaded before initView, which sends its uid and ukey with the request.
        userBean= MySharedData.getAllDate(this,userBean);
        initView();
    }
    private void initView() {
        presenter.getRebatelist(this, ConstansYdt.tokenBean,userBean.getUid(),userBean.getUkey());
        tvTitle.setText("返利记录");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDate(ArrayList<RebateListBean> Date) {
        // Each call replaces the list and builds a new adapter instead of updating the old one, so
        // the ListView always shows exactly the last list delivered.
        rebateListBeen=Date;
        adapter=new RebateListAdapter(rebateListBeen,this);
        lvRebateList.setAdapter(adapter);
    }

    @OnClick(R.id.ll_title_left)
    public void onClick() {
        // Bound to the left title container only, so no view argument is needed.
        finish();
    }
}
