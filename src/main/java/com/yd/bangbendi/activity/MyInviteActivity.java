/*
 * Shows the invite-reward menu screen. onCreate sets the layout, binds the views, and then calls
 * initView, which shows the back arrow, sets the title and reads the user passed in under the
 * "userBean" extra. Clicks on the back button and on four rows go to onClick, which either
 * finishes the screen or starts another activity. The same user object is forwarded to the invite
 * and reward-record screens.
 */
package com.yd.bangbendi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.webviews.MyWebActivity;
import com.yd.bangbendi.bean.UserBean;

public class MyInviteActivity extends ParentActivity {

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
    @Bind(R.id.invite_ll)
    LinearLayout inviteLl;
    @Bind(R.id.record_ll)
    LinearLayout recordLl;
    @Bind(R.id.flow_ll)
    LinearLayout flowLl;
    @Bind(R.id.problem_ll)
    LinearLayout problemLl;

    /**
     * Taken from the launching intent; it stays null if that extra was not supplied and is then
     * forwarded as null.
     */
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        // Must follow setContentView, because binding looks up views that exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("邀约奖励");

        // The cast to UserBean means a different Serializable stored under this key would throw
        // ClassCastException here.
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
    }

    /**
     * Only these five ids are wired to this method, so the switch needs no default branch.
     */
    @OnClick({R.id.ll_title_left, R.id.invite_ll, R.id.record_ll, R.id.flow_ll, R.id.problem_ll})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_title_left:
                // Closes this screen and returns to the previous one on the back stack.
                finish();
                break;
            case R.id.invite_ll: //我要邀请
                intent = new Intent(MyInviteActivity.this, MyAskInviteActivity.class);
                intent.putExtra("userBean", userBean);
                startActivity(intent);
                break;
            case R.id.record_ll: //奖励记录
                intent = new Intent(MyInviteActivity.this, RewardRecordActivity.class);
                intent.putExtra("userBean", userBean);
                startActivity(intent);
                break;
            case R.id.flow_ll: //邀约流程
                intent = new Intent(this, InviteFlowActivity.class);
                intent.putExtra("TAG", "P");
                startActivity(intent);
                break;
            case R.id.problem_ll: //常见问题
                // Opens the shared web screen with a fixed title and page address, instead of a
                // native screen, and passes no user data.
                intent = new Intent(MyInviteActivity.this, MyWebActivity.class);
                intent.putExtra(MyWebActivity.WEB_TITLE, "常见问题");
                intent.putExtra(MyWebActivity.WEB_URL, "http://api.vendor.example/H5WAP/app/FAQ.html");
                startActivity(intent);
                break;
        }
    }
}
