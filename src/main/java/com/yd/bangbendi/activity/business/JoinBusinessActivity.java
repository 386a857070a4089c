/*
 * Shows five priced service options, lets the user pick one and accept an agreement, then passes
 * the choice to ConfirmationActivity. onCreate inflates and binds the layout, registers click
 * listeners and asks the presenter for option data. setData fills the five rows and preselects
 * option 0. onClick works on shared state: RMB, Date and ServiceTime are overwritten by each row
 * tap, and TAG records whether the agreement box is ticked (0) or not (1). The next button only
 * moves on when TAG is 0.
 */
package com.yd.bangbendi.activity.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.JoinBusinessBean;
import com.yd.bangbendi.mvp.presenter.JoinBusinessPresenter;
import com.yd.bangbendi.mvp.view.IJoinBusinessView;

import utils.MySharedData;

/**
 * Acts as the click listener for every registered view and as the view side of
 * JoinBusinessPresenter.
 */
public class JoinBusinessActivity extends ParentActivity implements IJoinBusinessView, View.OnClickListener {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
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
    @Bind(R.id.tv_information)
    TextView tvInformation;
    @Bind(R.id.rd0)
    ImageView rd0;
    @Bind(R.id.tv_free)
    TextView tvFree;
    @Bind(R.id.free_rmb)
    TextView freeRmb;
    @Bind(R.id.rl_rd_0)
    RelativeLayout rlRd0;
    @Bind(R.id.rd1)
    ImageView rd1;
    @Bind(R.id.half_year)
    TextView halfYear;
    @Bind(R.id.one_rmb)
    TextView oneRmb;
    @Bind(R.id.rl_rd_1)
    RelativeLayout rlRd1;
    @Bind(R.id.rd2)
    ImageView rd2;
    @Bind(R.id.one_year)
    TextView oneYear;
    @Bind(R.id.two_rmb)
    TextView twoRmb;
    @Bind(R.id.rl_rd_2)
    RelativeLayout rlRd2;
    @Bind(R.id.rd3)
    ImageView rd3;
    @Bind(R.id.two_year)
    TextView twoYear;
    @Bind(R.id.three_rmb)
    TextView threeRmb;
    @Bind(R.id.rl_rd_3)
    RelativeLayout rlRd3;
    @Bind(R.id.rd4)
    ImageView rd4;
    @Bind(R.id.three_year)
    TextView threeYear;
    @Bind(R.id.four_rmb)
    TextView fourRmb;
    @Bind(R.id.rl_rd_4)
    RelativeLayout rlRd4;
    @Bind(R.id.state_im)
    ImageView stateIm;
    @Bind(R.id.state_tv)
    TextView stateTv;
    @Bind(R.id.rl_state)
    RelativeLayout rlState;
    @Bind(R.id.next)
    TextView next;
    /**
     * Agreement flag, 1 for not accepted and 0 for accepted; starting at 1 means next only shows a
     * warning until the box is ticked.
     */
    private int TAG=1;
    /**
     * Built in the field initializer with this activity, before onCreate runs.
     */
    private JoinBusinessPresenter presenter=new JoinBusinessPresenter(this);
    /**
     * Price, day count and name of each option, filled by setData; index n belongs to row rl_rd_n
     * and indicator rdn.
     */
    String money_0,money_1,money_2,money_3,money_4;
    String  Day_0,Day_1,Day_2,Day_3,Day_4;
    String  Name_0,Name_1,Name_2,Name_3,Name_4;

    /**
     * Current selection, sent to ConfirmationActivity; all three are null until setData runs.
     */
    private String RMB;//价格
    private String Date;//天数
    private String ServiceTime;//服务时长
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_business);
        // Must follow setContentView so the ids resolve, and precede getDate, because setData
        // writes to these bound text views.
        ButterKnife.bind(this);
        rlRd0.setOnClickListener(this);
        rlRd1.setOnClickListener(this);
        rlRd2.setOnClickListener(this);
        rlRd3.setOnClickListener(this);
        rlRd4.setOnClickListener(this);
        stateTv.setOnClickListener(this);
        stateIm.setOnClickListener(this);
        next.setOnClickListener(this);
        llTitleLeft.setOnClickListener(this);

        tvTitle.setText("订购服务");
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        presenter.getDate(this);
    }

    /**
     * Prices are shown as ¥ + value + 元, so a price of "99" displays as ¥99元.
     */
    @Override
    public void setData(JoinBusinessBean bean) {
        money_0=bean.getService_Price_0();
        money_1=bean.getService_Price_1();
        money_2=bean.getService_Price_2();
        money_3=bean.getService_Price_3();
        money_4=bean.getService_Price_4();
        //金额
        freeRmb.setText("¥"+money_0+"元");
        oneRmb.setText("¥"+money_1+"元");
        twoRmb.setText("¥"+money_2+"元");
        threeRmb.setText("¥"+money_3+"元");
        fourRmb.setText("¥"+money_4+"元");

        Day_0=bean.getService_Day_0();
        Day_1=bean.getService_Day_1();
        Day_2=bean.getService_Day_2();
        Day_3=bean.getService_Day_3();
        Day_4=bean.getService_Day_4();

        Name_0=bean.getService_Name_0();
        Name_1=bean.getService_Name_1();
        Name_2=bean.getService_Name_2();
        Name_3=bean.getService_Name_3();
        Name_4=bean.getService_Name_4();

        tvFree.setText(Name_0);
        halfYear.setText(Name_1);
        oneYear.setText(Name_2);
        twoYear.setText(Name_3);
        threeYear.setText(Name_4);
        // Preselects option 0, so pressing next without tapping a row still sends option 0's
        // values; the indicator images are left as the layout set them.
        RMB =money_0;
        Date =Day_0;
        ServiceTime =Name_0;
    }

    @Override
    public void onClick(View v) {
        // Ids without a case here match nothing and the tap does nothing.
        switch (v.getId()){
            // Each row case turns its own indicator on and the other four off, then copies that
            // option's price, days and name into the current selection. Tapping the selected row
            // again repeats the same assignments.
            case R.id.rl_rd_0:
                rd0.setImageResource(R.drawable.business_center_state_on);
                rd1.setImageResource(R.drawable.business_center_state_off);
                rd2.setImageResource(R.drawable.business_center_state_off);
                rd3.setImageResource(R.drawable.business_center_state_off);
                rd4.setImageResource(R.drawable.business_center_state_off);
                RMB=money_0;
                Date=Day_0;
                ServiceTime=Name_0;
                break;
            case R.id.rl_rd_1:
                rd0.setImageResource(R.drawable.business_center_state_off);
                rd1.setImageResource(R.drawable.business_center_state_on);
                rd2.setImageResource(R.drawable.business_center_state_off);
                rd3.setImageResource(R.drawable.business_center_state_off);
                rd4.setImageResource(R.drawable.business_center_state_off);
                RMB=money_1;
                Date=Day_1;
                ServiceTime=Name_1;
                break;
            case R.id.rl_rd_2:
                rd0.setImageResource(R.drawable.business_center_state_off);
                rd1.setImageResource(R.drawable.business_center_state_off);
                rd2.setImageResource(R.drawable.business_center_state_on);
                rd3.setImageResource(R.drawable.business_center_state_off);
                rd4.setImageResource(R.drawable.business_center_state_off);
                RMB=money_2;
                Date=Day_2;
                ServiceTime=Name_2;
                break;
            case R.id.rl_rd_3:
                rd0.setImageResource(R.drawable.business_center_state_off);
                rd1.setImageResource(R.drawable.business_center_state_off);
                rd2.setImageResource(R.drawable.business_center_state_off);
                rd3.setImageResource(R.drawable.business_center_state_on);
                rd4.setImageResource(R.drawable.business_center_state_off);
                RMB=money_3;
                Date=Day_3;
                ServiceTime=Name_3;
                break;
            case R.id.rl_rd_4:
                rd0.setImageResource(R.drawable.business_center_state_off);
                rd1.setImageResource(R.drawable.business_center_state_off);
                rd2.setImageResource(R.drawable.business_center_state_off);
                rd3.setImageResource(R.drawable.business_center_state_off);
                rd4.setImageResource(R.drawable.business_center_state_on);
                RMB=money_4;
                Date=Day_4;
                ServiceTime=Name_4;
                break;
            case R.id.state_tv:
                // The page title is the cname of the bean returned by MySharedData.getAllDate,
                // which is given a fresh BusinessLoginBean.
                String H5 = "http://api.sample-city.example/H5WAP/info.html";
                BusinessLoginBean blBean = new BusinessLoginBean();
                blBean = MySharedData.getAllDate(this, blBean);

                Intent intent = new Intent(this, MyWebActivity.class);
                intent.putExtra(MyWebActivity.WEB_URL, H5);
                intent.putExtra(MyWebActivity.WEB_TITLE, blBean.getCname());
                startActivity(intent);
                break;
            // After a tap TAG holds only 0 or 1: from 1 the increment gives 2, which is even, so
            // it becomes 0 with the tick icon; from 0 it gives 1, which is odd, so it stays 1 with
            // the empty icon.
            case R.id.state_im:
                TAG++;
                if(TAG%2==0){
                    TAG=0;
                    stateIm.setImageResource(R.drawable.icon_tick);
                }else{
                    TAG=1;
                    stateIm.setImageResource(R.drawable.icon_empty);
                }
                break;
            // With TAG at 1 a toast asks the user to read and accept the agreement. Otherwise the
            // selection is sent as string extras under the keys RMB, Date and ServiceTime, which
            // the receiving screen has to read with the same keys.
            case R.id.next:
                if(TAG==1){
                    Toast.makeText(this,"请阅读并同意《启明星代理销售和结算协议》",Toast.LENGTH_LONG).show();
                }else{
                    Intent intentNext=new Intent(this,ConfirmationActivity.class);
                    intentNext.putExtra("RMB", RMB);
                    intentNext.putExtra("Date", Date);
                    intentNext.putExtra("ServiceTime", ServiceTime);
                    startActivity(intentNext);
                }
                break;
            // Back control in the title bar; finish closes this screen without sending a
            // selection.
            case R.id.ll_title_left:
                finish();
                break;
        }
    }
}
