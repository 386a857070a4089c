/*
 * Shows the screen for a successful gold exchange, titled "兑换成功". onCreate inflates the layout,
 * binds the views, shows the back button and reads the user id from the launching Intent. Tapping
 * next opens MyGoldExchangeActivity with that id and closes this screen. Tapping the back area
 * only closes it.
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

/**
 * @类描述：金币兑换成功
 */
public class ExchangeSuccessActivity extends ParentActivity {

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
    @Bind(R.id.next)
    TextView next;
    
    /**
     * Read once in onCreate and passed on unchanged; it is null when the launcher gave no "uid"
     * extra.
     */
    String uid;//用户ID
    
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_success);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        tvTitle.setText("兑换成功");
        // The container and its icon are both made visible to show the back button, and the
        // right-hand title views keep their layout state.
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        uid = intent.getStringExtra("uid");
    }


    @OnClick({R.id.next, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                Intent intent = new Intent(ExchangeSuccessActivity.this,MyGoldExchangeActivity.class);
                intent.putExtra("uid",uid);
                startActivity(intent);
                // Calling finish after startActivity takes this screen off the back stack, so
                // pressing back on the exchange list does not return here.
                finish();
                break;
            case R.id.ll_title_left://返回按钮
                finish();
                break;
        }
    }
}
