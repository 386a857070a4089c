/*
 * Shows the activities list after a successful participation, with a title bar, a share button and
 * a label that expands the list. The list comes from the launching intent's "bundle" extra, where
 * only its first two items are shown until the label is tapped. When that bundle holds no "data",
 * the list comes instead from ActiveListPresenter, which calls back into getListData. onClick
 * handles back, share and expand, and the views must be bound in onCreate before either path
 * touches them.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.BsActivityAdapter;
import com.yd.bangbendi.bean.BsActivityBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.presenter.ActiveListPresenter;
import com.yd.bangbendi.mvp.view.IActiveListView;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.util.ArrayList;

import view.MyListView;

/**
 * 类描述：参与成功后显示活动
 */
public class ParticipateActivity extends ParentActivity implements IActiveListView{
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.btn_share)
    Button btnShare;
    @Bind(R.id.mlv_act)
    MyListView mlvAct;
    @Bind(R.id.tv_add_all)
    TextView tvAddAll;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.rl_group)
    RelativeLayout rlGroup;

    /**
     * evendId, activityIdN and shareImgUrl come from the bundle and are used only by the share
     * action; a missing key leaves them null.
     */
    private String evendId;
    private String activityIdN;
    private Context context;
    private Intent intent;
    private String shareImgUrl;
    private BsActivityAdapter actAdapter;
    /**
     * beanAll holds the complete list, whether it came from the intent or from getListData. In the
     * intent path, beanItemTwo is the list the adapter was built on, so changing it in place and
     * notifying the adapter updates what is shown.
     */
    private ArrayList<BsActivityBean> beanAll;
    private ArrayList<BsActivityBean> beanItemTwo=new ArrayList<>();
    /**
     * The presenter is given this activity as its IActiveListView, which is how getListData gets
     * called.
     */
    private ActiveListPresenter presenter=new ActiveListPresenter(this);
    String Mycompanyid="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participate);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set, and must come before initDate, which uses them.
        ButterKnife.bind(this);
        context=this;
        initDate();
    }

    private void initDate() {
        tvTitle.setText(getString(R.string.participate_success_title));
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        intent = getIntent();
        // The launching intent must carry a Bundle under "bundle"; without one, the reads below
        // fail on null.
        Bundle bundle=intent.getBundleExtra("bundle");
        evendId=bundle.getString("evendid");
        activityIdN=bundle.getString("actId");
        Mycompanyid=bundle.getString("companyid");
        shareImgUrl=bundle.getString("shareImgUrl");
        beanAll= (ArrayList<BsActivityBean>) bundle.getSerializable("data");
        if (beanAll!=null) {
            if (beanAll!=null && beanAll.size()>0) {
                // Copies only the first two entries; add-all shows the rest. beanAll itself is never
                // handed to the adapter here.
                for (int i = 0; i < beanAll.size() && i < 2; i++) {
                    beanItemTwo.add(beanAll.get(i));
                }
                actAdapter = new BsActivityAdapter(this, beanItemTwo);
                mlvAct.setAdapter(actAdapter);
            }
        }else{
            // Reached only when "data" is absent. A list that is present but empty shows nothing
            // and fetches nothing.
            presenter.getActiveListData(context, ConstansYdt.tokenBean,Mycompanyid,"ACTIVE_INFO");
        }
    }

    @OnClick({R.id.ll_title_left,R.id.btn_share,R.id.tv_add_all})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.btn_share:
                YDShareManager.getInstance(this).OneKeyShare(ModleInfo.BUSINESS,evendId,activityIdN,shareImgUrl,getString(R.string.business_share_title),getString(R.string.business_share_content));
                break;
            case R.id.tv_add_all:
                // With 5 entries, the list first shows 2. This puts all 5 into the same list
                // object the adapter holds and hides the label. A non-empty beanAll also means an
                // adapter was created on either path, so notifyDataSetChanged has a target.
                if (beanAll!=null&&beanAll.size()>0){
                    beanItemTwo.clear();
                    beanItemTwo.addAll(beanAll);
                    actAdapter.notifyDataSetChanged();
                    tvAddAll.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Sets a new adapter on the full fetched list and keeps that list as beanAll, so on the
     * fetched path every entry is shown at once.
     */
    @Override
    public void getListData(ArrayList<BsActivityBean> beans) {
        actAdapter = new BsActivityAdapter(this, beans);
        mlvAct.setAdapter(actAdapter);
        beanAll=beans;
    }
}
