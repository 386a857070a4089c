/*
 * Shows the outcome of joining a group-buy team: the product from the launching intent, the team's
 * state, a countdown to the team's deadline, up to four member avatars and a grid of recommended
 * products. onCreate fills the product header from the DATA extra and asks the presenter for team
 * info and recommended goods. The presenter answers through the two IJoinSucessView callbacks,
 * which set the product id and team size that the share button needs. The countdown's end is saved
 * on the elapsed-realtime clock, so onStop can cancel the timer and onStart can restart it with
 * the time still left.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.business.GoodDetailsActivity;
import com.yd.bangbendi.adapter.CommonAdapter;
import com.yd.bangbendi.bean.MyShopGroupBean;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.bean.RecommendGoodsBean;
import com.yd.bangbendi.bean.ShopGroupInfoBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.custom.PopHelper;
import com.yd.bangbendi.finals.ModleInfo;
import com.yd.bangbendi.mvp.presenter.JoinSucessPresenter;
import com.yd.bangbendi.mvp.view.IJoinSucessView;
import com.yd.bangbendi.utils.PratGetUtil;
import com.yd.bangbendi.ydmanager.YDShareManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import utils.SeclectorAndCornerUtils;

import view.CircleImageView;
import view.MyGridView;

public class JoinGroupSuccessActivity extends ParentActivity implements IJoinSucessView {
    /**
     * Intent extra keys. A caller must put a team id string under TEAM_ID and a serializable
     * MyShopGroupBean under DATA.
     */
    public static String TEAM_ID = "team_id";
    public static String DATA = "data";
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.gd_my_groups)
    GridView gdMyGroups;
    @Bind(R.id.tv_join_people_num)
    TextView tvJoinPeopleNum;
    @Bind(R.id.tv_group_playes)
    TextView tvGroupPlayes;
    @Bind(R.id.iv_look_more)
    ImageView ivLookMore;
    @Bind(R.id.ll_group_plays)
    LinearLayout llGroupPlays;
    @Bind(R.id.gd_recommend_group)
    MyGridView gdRecommendGroup;
    @Bind(R.id.activity_join_group_success)
    LinearLayout activityJoinGroupSuccess;
    @Bind(R.id.iv_go_share)
    ImageView ivGoShare;
    @Bind(R.id.iv_user_heared)
    ImageView ivUserHeared;
    @Bind(R.id.tv_user_title)
    TextView tvUserTitle;
    @Bind(R.id.tv_user_number)
    TextView tvUserNumber;
    @Bind(R.id.ll_success_flag)
    LinearLayout llSuccessFlag;
    @Bind(R.id.img_more)
    CircleImageView imgMore;
    @Bind(R.id.iv_state)
    ImageView ivState;
    @Bind(R.id.tvtime1)
    TextView tvtime1;
    @Bind(R.id.tvtime2)
    TextView tvtime2;
    @Bind(R.id.tvtime3)
    TextView tvtime3;
    @Bind(R.id.ll_countdowntime)
    LinearLayout llCountdowntime;
    @Bind(R.id.tv_user_price)
    TextView tvUserPrice;
    @Bind(R.id.iv_choose_state)
    ImageView ivChooseState;
    @Bind(R.id.tv_choose_state)
    TextView tvChooseState;
    @Bind(R.id.tv_tishi)
    TextView tvTishi;
    @Bind(R.id.cir_heared)
    CircleImageView cirHeared;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_group_time)
    TextView tvUserGroupTime;
    @Bind(R.id.rl_user_group_info)
    RelativeLayout rlUserGroupInfo;
    @Bind(R.id.tv_choose_state_no)
    TextView tvChooseStateNo;
    @Bind(R.id.ll_choose_state_no)
    LinearLayout llChooseStateNo;
    @Bind(R.id.rl_choose_title)
    RelativeLayout rlChooseTitle;
    /**
     * The presenter is built with this activity as its view, so its results arrive through
     * getShopGroupInfoData and getRecommendGoodsData below.
     */
    private JoinSucessPresenter presenter = new JoinSucessPresenter(this);
    private Context context;
    /**
     * Stays null until team info arrives; the share branch of onClick checks it before building a
     * share.
     */
    private String MyShopid;
    private String MyShopsGroupNumber;
    /**
     * Replaced on each rules tap, so the popup's close listener always closes the most recent
     * popup.
     */
    PopHelper popHelper;

    MyShopGroupBean ShopGroupBean;

    String groupnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_group_success);
        ButterKnife.bind(this);
        context = this;

        // The DATA extra must be present: the bean is used on the next lines and again when
        // sharing.
        ShopGroupBean = (MyShopGroupBean) getIntent().getSerializableExtra(DATA);
        ImageLoader.getInstance().displayImage(ShopGroupBean.getProductimg(), ivUserHeared);
        tvUserTitle.setText(ShopGroupBean.getProductname());
        GradientDrawable drawable1 = SeclectorAndCornerUtils.getDrawable(60, Color.parseColor("#ffebde"), 1, Color.parseColor("#ffebde"));
        tvUserNumber.setBackgroundDrawable(drawable1);

        tvUserPrice.setText("￥" + ShopGroupBean.getPrice() + "元");
        // The team id is only forwarded to the team-info request.
        String team_id = getIntent().getStringExtra(TEAM_ID);

        // Both requests start here. Nothing in this class orders their replies, so each callback
        // fills only its own views.
        presenter.getShopGroupInfoData(context, ConstansYdt.tokenBean, "APP_GetTeamInfo", team_id);
        presenter.getRecommendGoodsData(context, ConstansYdt.tokenBean, "APP_GetRandomProduct", 6);

        // One drawable instance is shared by all three countdown boxes.
        GradientDrawable drawable = SeclectorAndCornerUtils.getDrawable(4, Color.parseColor("#666666"), 1, Color.parseColor("#333333"));
        tvtime1.setBackgroundDrawable(drawable);
        tvtime2.setBackgroundDrawable(drawable);
        tvtime3.setBackgroundDrawable(drawable);

    }


    /**
     * Reached through the debounced listeners set in the view binder; each case matches one of the
     * three bound clickable ids.
     */
    @OnClick({R.id.iv_back, R.id.iv_go_share, R.id.ll_group_plays})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_go_share://跳转到分享
                // MyShopid and MyShopsGroupNumber are set only once the team info has arrived.
                if (MyShopid == null) {
                    break;
                }
                // ModleInfo.SHOPING must parse as an int.
                int eid = Integer.parseInt(ModleInfo.SHOPING);
                // The module looked up for the shopping id supplies the tid and bid values that
                // the share call needs.
                PartGetBean.Module module = PratGetUtil.getModule(eid);
                String MyEventid = module.getBid_N();
                String myTid = module.getTid_N();

                // The share text combines the product price and name from the intent bean with the
                // team size reported by the server.
                YDShareManager.getInstance(context).BusinessOneKeyShare(myTid, MyEventid, MyShopid, "TUAN", ShopGroupBean.getProductimg(), "我买了“￥" + ShopGroupBean.getPrice() + "元\t" + ShopGroupBean.getProductname() + "”", MyShopsGroupNumber + "人团");

                break;
            case R.id.ll_group_plays://玩法规则
                // A new popup helper is stored before showing, so the onClickListener field below
                // can close this instance.
                popHelper = new PopHelper(context);
                popHelper.ShowSubmitRequirementLeadPopuWindow(view, this, onClickListener, 5);
                break;
        }
    }

    /**
     * Given only to the rules popup. Its iv_back case refers to the popup's own close control, not
     * the activity's back button, which uses onClick above.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //返回隐藏pop
                case R.id.iv_back:
                    //关闭pop
                    popHelper.closePopwindow();
                    break;
            }
        }
    };

    @Override
    public void getShopGroupInfoData(ArrayList<ShopGroupInfoBean> beans) {
        // The first entry of the list decides the team's state and supplies its counts and dates,
        // so the list must hold at least one entry.
        ShopGroupInfoBean InfoBean = beans.get(0);
        MyShopid = InfoBean.getProductid();
        MyShopsGroupNumber = InfoBean.getNum();
        // State "0" is an open team. It shows how many people are still missing: group size minus
        // current members, for example 5 − 3 = 2.
        if (InfoBean.getState().equals("0")) {
            llChooseStateNo.setVisibility(View.VISIBLE);
            int remainNum = Integer.parseInt(InfoBean.getGroupnum()) - Integer.parseInt(InfoBean.getNum());
            tvChooseStateNo.setText("还差" + remainNum + "人，赶紧参团吧~");
            rlUserGroupInfo.setVisibility(View.VISIBLE);
            // The team leader (iscolonel "1") also fills the header avatar, name and start time.
            // The member adapter below can overwrite these values.
            if (InfoBean.getIscolonel().equals("1")) {
                ImageLoader.getInstance().displayImage(InfoBean.getFace(), cirHeared);
                tvUserName.setText(InfoBean.getUsername());
                tvUserGroupTime.setText(InfoBean.getCreatedate() + "开团");
            }
        } else if (InfoBean.getState().equals("1")) {
            rlChooseTitle.setVisibility(View.GONE);
            llSuccessFlag.setVisibility(View.VISIBLE);
            ivState.setVisibility(View.VISIBLE);
            tvJoinPeopleNum.setVisibility(View.VISIBLE);
            tvTishi.setVisibility(View.VISIBLE);
            tvJoinPeopleNum.setText("恭喜你," + InfoBean.getNum() + "人已成团！");
            llCountdowntime.setVisibility(View.GONE);
            rlUserGroupInfo.setVisibility(View.GONE);
            llGroupPlays.setVisibility(View.VISIBLE);
        } else if (InfoBean.getState().equals("2")) {
            rlChooseTitle.setVisibility(View.GONE);
            llSuccessFlag.setVisibility(View.VISIBLE);
            ivState.setVisibility(View.VISIBLE);
            tvJoinPeopleNum.setVisibility(View.VISIBLE);
            tvTishi.setVisibility(View.VISIBLE);
            tvJoinPeopleNum.setText("抱歉," + InfoBean.getNum() + "人团失败！");
            llCountdowntime.setVisibility(View.GONE);
            rlUserGroupInfo.setVisibility(View.GONE);
            llGroupPlays.setVisibility(View.VISIBLE);
            tvTishi.setText("重新开团，或看看其他拼团");
            ivState.setImageResource(R.drawable.shop_group_fail);
            ivChooseState.setImageResource(R.drawable.shop_group_tishi_fail);
            tvChooseState.setText("拼团失败");
        }
        groupnum = InfoBean.getGroupnum();
        tvUserNumber.setText(groupnum + "人团");

        // A deadline already in the past gives a negative value, which is clamped to 0 so the
        // timer finishes at once.
        long timemill = getTimemill(InfoBean.getCreatedate(), InfoBean.getNowdate(), InfoBean.getGroupdate());
        if (timemill < 0) {
            timemill = 0;
        }

        // The end time is stored on the elapsed-realtime clock, which counts through sleep and
        // ignores wall-clock changes, so onStart can work out the time left after the screen was
        // stopped.
        countEndRealtime = SystemClock.elapsedRealtime() + timemill;
        myCount = new MyCount(timemill, 1000);
        myCount.start();

        ArrayList<ShopGroupInfoBean> subBean = new ArrayList<>();
        // At most the first four members are shown; a list of four or fewer is passed through as
        // it is.
        if (beans.size() > 4) {
            for (int i = 0; i < 4; i++) {
                subBean.add(beans.get(i));
            }
        } else {
            subBean = beans;
        }

        //拼团成员头像
        CommonAdapter<ShopGroupInfoBean> mAdapter = new CommonAdapter<ShopGroupInfoBean>(context, subBean, R.layout.item_circle_img_group) {
            @Override
            public void SetDataWithHolder(MyViewHolder holder, ShopGroupInfoBean shopGroupInfoBean) {
                holder.setImageWithUrl(R.id.img_circle_group, shopGroupInfoBean.getFace());

                if (shopGroupInfoBean.getIscolonel().equals("1")) {
                    holder.getView(R.id.tv_groups).setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(shopGroupInfoBean.getFace(), cirHeared);
                    tvUserName.setText(shopGroupInfoBean.getUsername());
                    tvUserGroupTime.setText(shopGroupInfoBean.getCreatedate() + "开团");
                }
            }
        };
        gdMyGroups.setAdapter(mAdapter);
    }


    @Override
    public void getRecommendGoodsData(ArrayList<RecommendGoodsBean> beans) {
        // Each recommended product opens GoodDetailsActivity when tapped. The product id and the
        // module's bid are sent as int extras, so both must be numeric strings.
        CommonAdapter<RecommendGoodsBean> mAdapter = new CommonAdapter<RecommendGoodsBean>(context, beans, R.layout.item_business_circle_tejia) {
            @Override
            public void SetDataWithHolder(MyViewHolder holder, final RecommendGoodsBean item) {
                holder.setImageWithUrl(R.id.iv_img, item.getImgurl());
                holder.setText(R.id.tv_title, item.getPname());
                holder.setText(R.id.tv_price, item.getPrice());
                holder.setText(R.id.tv_number, "已团" + item.getSellquantity() + "件");

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoodDetailsActivity.class);
                        intent.putExtra("id", Integer.parseInt(item.getProductid()));
                        int eid = Integer.parseInt(ModleInfo.SHOPING);
                        PartGetBean.Module module = PratGetUtil.getModule(eid);
                        intent.putExtra("eventid", Integer.parseInt(module.getBid_N()));
                        startActivity(intent);
                    }
                });


            }
        };
        gdRecommendGroup.setAdapter(mAdapter);
    }

    /**
     * d1 is the creation time, d2 the server's current time and d3 the time limit in hours. The
     * result is the milliseconds left: d1 + d3 hours − d2. For example, created at 10:00:00, now
     * 12:30:00 the same day, with d3 "24", gives 86,400,000 − 9,000,000 = 77,400,000 ms, which is
     * 21.5 hours.
     */
    private long getTimemill(String d1, String d2, String d3) {
        long l = 0;
        long limithours;
        long limitmill;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            limithours = Long.parseLong(d3);
            limitmill = limithours * 60 * 60 * 1000;
            l = sdf.parse(d1).getTime() + limitmill - sdf.parse(d2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Takes whole seconds and splits them into hour, minute and second without zero padding. For
     * example, 3725 gives 62 minutes and 5 seconds, then 1 hour and 2 minutes: "1：2：5". Hours are
     * not wrapped at 24, so 90000 gives "25：0：0".
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        // The full-width colon separator must match the split in onTick, or the three boxes will
        // not be filled.
        String strtime = hour + "：" + minute + "：" + second;
        return strtime;
    }

    MyCount myCount;
    long countEndRealtime;

    /**
     * Ticks once a second and writes hours, minutes and seconds into the three time boxes.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvtime1.setText("0");
            tvtime2.setText("0");
            tvtime3.setText("0");

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Milliseconds are cut to whole seconds, so 1999 ms shows as 1 second.
            String strtime = formatLongToTimeStr(millisUntilFinished / 1000);
            String[] split = strtime.split("：");
            for (int i = 0; i < split.length; i++) {
                if (i == 0) tvtime1.setText(split[0]);
                if (i == 1) tvtime2.setText(split[1]);
                if (i == 2) tvtime3.setText(split[2]);
            }
        }
    }

    /**
     * Restarts the countdown with the time still left when the screen becomes visible again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (myCount != null) {
            myCount.cancel();
            // myCount is null until team info has arrived, so the first onStart does nothing. On
            // later starts the old timer is replaced by one running for the time left, with a
            // minimum of 0.
            long remain = Math.max(0, countEndRealtime - SystemClock.elapsedRealtime());
            myCount = new MyCount(remain, 1000);
            myCount.start();
        }
    }

    @Override
    protected void onStop() {
        // Cancelling here stops ticks from updating views while the screen is hidden; onStart
        // resumes from the saved end time.
        super.onStop();
        if (myCount != null) {
            myCount.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling also on destroy ensures no tick reaches this activity's views after it is
        // gone.
        if (myCount != null) {
            myCount.cancel();
        }
    }
}
