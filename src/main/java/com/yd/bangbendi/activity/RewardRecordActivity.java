/*
 * Shows a user's reward records in one list with two tabs, personal rewards and business
 * cash-back. onCreate loads the stored user and initView asks the presenter for both record lists
 * with that user's uid and ukey. The presenter reports back through setRRecordDate,
 * setBusinessRecord, getPersonalDate and getBusinessDate. The shared field state (1 personal, 2
 * business) decides which adapter and total the callbacks and onClick put on screen, and which
 * detail screen the right title button opens.
 */
package com.yd.bangbendi.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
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
import com.yd.bangbendi.adapter.InviteBusinessAdapter;
import com.yd.bangbendi.adapter.InvitePersonalAdapter;
import com.yd.bangbendi.bean.BusinessRecordBean;
import com.yd.bangbendi.bean.RewardRecordBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.RewardRecordPresenter;
import com.yd.bangbendi.mvp.view.IRewardRecordView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

public class RewardRecordActivity extends ParentActivity implements IRewardRecordView{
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
    @Bind(R.id.personal)
    TextView personal;
    @Bind(R.id.business)
    TextView business;
    @Bind(R.id.top_rl)
    RelativeLayout topRl;
    @Bind(R.id.record_lv)
    ListView recordLv;
    @Bind(R.id.next)
    TextView next;
    @Bind(R.id.gold_tv)
    TextView goldTv;
    @Bind(R.id.rl_bottm)
    RelativeLayout rlBottm;
    /**
     * Filled from MySharedData in onCreate; its uid and ukey go into both presenter requests.
     */
    private UserBean userBean;
    ArrayList<RewardRecordBean.LISTBean> personalBean=new ArrayList<>();
    /**
     * PBean and BBean start as empty beans and are replaced by the presenter callbacks, so onClick
     * can read a total before any data has arrived.
     */
    RewardRecordBean PBean=new RewardRecordBean();
    ArrayList<BusinessRecordBean.LISTBean> businessBean=new ArrayList<>();
    BusinessRecordBean BBean=new BusinessRecordBean();
    private RewardRecordPresenter presenter=new RewardRecordPresenter(this);
    /**
     * Each adapter stays null until its list callback builds it.
     */
    private InvitePersonalAdapter invitePersonalAdapter;
    private InviteBusinessAdapter inviteBusinessAdapter;
    /**
     * Two backgrounds swapped between the tabs on each switch: B marks the selected tab and W the
     * other one.
     */
    Drawable HippoDrawableW,HippoDrawableB;
    /**
     * Starts at 1 because the personal tab is the one shown first. Only onClick changes it.
     */
    int state=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_record);
        ButterKnife.bind(this);
        getIntent();
        userBean=new UserBean();
        // The bean returned by getAllDate replaces the fresh instance, so later reads use the
        // stored values.
        userBean=MySharedData.getAllDate(RewardRecordActivity.this, userBean);
        initView();
    }
    private void initView(){
        Resources resources = getBaseContext().getResources();
                HippoDrawableW = resources.getDrawable(R.color.white);
                HippoDrawableB = resources.getDrawable(R.drawable.invite_flow_blue);
        tvTitle.setText("奖励记录");
        tvTitleRight.setText("查看金币 >");
        tvTitleRight.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        // Both requests are sent right after the loading indicator appears: business records
        // first, then personal ones. The personal callbacks put their data on screen only while
        // state is 1.
        showLoading();
        presenter.getBusinessRecordList(this, ConstansYdt.tokenBean,userBean.getUid(),userBean.getUkey(),"LIST", OkhttpUtil.GetUrlMode.NORMAL);
        presenter.getRewardRecordList(this, ConstansYdt.tokenBean, userBean.getUid(), userBean.getUkey(),"LIST", OkhttpUtil.GetUrlMode.NORMAL);
    }

    @OnClick({R.id.ll_title_left, R.id.personal, R.id.business,R.id.ll_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.personal:
                // Selecting a tab swaps text colours and backgrounds between the two tab views,
                // then sets state, the right-button label, the total and the adapter. Everything
                // the other tab shows depends on these steps.
                personal.setTextColor(getResources().getColor(R.color.white));
                personal.setBackgroundDrawable(HippoDrawableB);
                business.setTextColor(getResources().getColor(R.color.text_6));
                business.setBackgroundDrawable(HippoDrawableW);
                state=1;
                tvTitleRight.setText("查看金币 >");
                // Concatenating with "" turns the point value into text. With the starting empty
                // bean, this shows whatever getPoint returns before data arrives.
                goldTv.setText(""+PBean.getPoint());
                next.setText("总计金币");
                recordLv.setAdapter(invitePersonalAdapter);
                break;
            case R.id.business:
                personal.setTextColor(getResources().getColor(R.color.text_6));
                personal.setBackgroundDrawable(HippoDrawableW);
                business.setTextColor(getResources().getColor(R.color.white));
                business.setBackgroundDrawable(HippoDrawableB);
                state=2;
                tvTitleRight.setText("查看返现 >");
                goldTv.setText(""+BBean.getMoney());
                next.setText("总计返现");
                recordLv.setAdapter(inviteBusinessAdapter);
                break;
            // The target depends on the current tab: state 1 opens GoldDetailActivity and state 2
            // opens RebateListActivity. Any other value opens nothing.
            case R.id.ll_title_right:
                if(state==1){
                    startActivity(new Intent(this,GoldDetailActivity.class));
                }else if(state==2){
                    startActivity(new Intent(this,RebateListActivity.class));
                }
                break;
        }
    }
    @Override
    public void setRRecordDate(ArrayList<RewardRecordBean.LISTBean> RewardRecordBean) {
        personalBean=RewardRecordBean;
        invitePersonalAdapter = new InvitePersonalAdapter(personalBean, this);
        if(state==1)
            recordLv.setAdapter(invitePersonalAdapter);
    }

    @Override
    public void setBusinessRecord(ArrayList<BusinessRecordBean.LISTBean> BusinessRecordBean) {
        businessBean=BusinessRecordBean;
        inviteBusinessAdapter=new InviteBusinessAdapter(businessBean,this);
    }

    @Override
    public void getPersonalDate(RewardRecordBean pDates) {
        PBean=pDates;
        if(state==1)
            goldTv.setText(""+PBean.getPoint());
    }

    @Override
    public void getBusinessDate(BusinessRecordBean bDates) {
        BBean=bDates;
    }
}
