/*
 * Lets the user pick a start time and an end time and hands both back to the caller as an activity
 * result. onCreate styles the header with Cancel and Done, then seeds the two time labels from the
 * startTime and endTime extras. onClick opens a picker for either label, clears both on reset, and
 * either finishes with no result or returns the labels' text.
 */
package com.yd.bangbendi.activity.role;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.custom.DateTimePickDialogUtil;

import utils.MyUtils;

public class SelectTimeActivity extends ParentActivity {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time);
        ButterKnife.bind(this);
        tvTitle.setText("选择时间");
        tvTitle.setTextColor(getResources().getColor(R.color.blacks));
        rlTitle.setBackgroundResource(R.color.white);
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setText("取消");
        tvTitleLeft.setTextColor(getResources().getColor(R.color.app_title));
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("完成");
        tvTitleRight.setTextColor(getResources().getColor(R.color.app_title));
        // If an extra is missing or empty, that label keeps its layout text, so the labels only
        // show values the caller actually supplied.
        String startTime = getIntent().getStringExtra("startTime");
        String edtTime = getIntent().getStringExtra("endTime");
        if (!TextUtils.isEmpty(edtTime)) {
            tvEndTime.setText(edtTime);
        }
        if (!TextUtils.isEmpty(startTime)) {
            tvStartTime.setText(startTime);
        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.img_reset, R.id.ll_end_time, R.id.ll_start_time})
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel finishes without calling setResult, so the caller gets RESULT_CANCELED and no
            // data. Clearing the labels first does not change that outcome.
            case R.id.ll_title_left:
                tvStartTime.setText("");
                tvEndTime.setText("");
                finish();
                break;
            case R.id.ll_title_right:
                // Done returns the labels' current text under the same keys the caller used. Those
                // strings may be empty after a reset or when nothing was picked.
                Intent intent = new Intent();
                intent.putExtra("startTime", tvStartTime.getText().toString());
                intent.putExtra("endTime", tvEndTime.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_start_time:
                // Each picker is seeded from MyUtils.getCurrentTime(), not from the label's
                // current text, and receives the target TextView.
                new DateTimePickDialogUtil(SelectTimeActivity.this, MyUtils.getCurrentTime()).
                        dateTimePicKDialog(tvStartTime);
                break;
            case R.id.ll_end_time:
                new DateTimePickDialogUtil(SelectTimeActivity.this, MyUtils.getCurrentTime()).
                        dateTimePicKDialog(tvEndTime);
                break;
            // Reset clears both labels but keeps the screen open, so a Done right after it returns
            // two empty strings.
            case R.id.img_reset:
                tvEndTime.setText("");
                tvStartTime.setText("");
                break;
        }
    }

}
