/*
 * Hosts one NewTestFragment for a module passed in the intent under the key "date", and lets that
 * fragment change the title bar through the ITitle methods. onCreate binds the views, places the
 * fragment in the fl container, sets the title from the module and shows the left back image. A
 * click on the left container finishes the activity. The setLeft and setRight methods make the
 * side container and the chosen child visible, apply only the arguments that are not null, and
 * return the child for further changes; cleanTitle hides them again.
 */
package com.yd.bangbendi.activity;

import Interface.ITitle;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.bean.PartGetBean;
import com.yd.bangbendi.fragment.NewTestFragment;

public class CurrencyActivity extends FragmentActivity implements ITitle{


    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.fl)
    FrameLayout fl;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.img_title_right)
    ImageView imgTitleRight;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;

    private PartGetBean.Module module;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency);
        ButterKnife.bind(this);
        // The "date" extra must be present, because module.getTitle() is called on it two lines
        // below.
        module = (PartGetBean.Module) getIntent().getSerializableExtra("date");
        // replace swaps out whatever fragment fl holds, including one restored after recreation,
        // so only one instance stays. commit only schedules the change, so the fragment attaches
        // after this method continues.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, NewTestFragment.newInstance(0, module)).commit();
        tvTitle.setText(module.getTitle());
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.ll_title_left)
    public void onClick() {
        finish();
    }

    @Override
    public TextView setTitleText(String msgTitle) {
        tvTitle.setText(msgTitle);
        return tvTitle;
    }

    @Override
    public RelativeLayout getTitleLayout() {
        return rlTitle;
    }

    @Override
    public void addLeftChildView(View view) {
        llTitleLeft.addView(view);
    }

    @Override
    public void addRightChildView(View view) {
        llTitleRight.addView(view);
    }

    @Override
    public ImageView setLeftImage(LinearLayout.LayoutParams param, Drawable drawable, View.OnClickListener onClickListener) {
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        if (drawable != null) {
            imgTitleLeft.setImageDrawable(drawable);
        }
        if (param != null) {
            imgTitleLeft.setLayoutParams(param);
        }
        if (onClickListener != null) {
            imgTitleLeft.setOnClickListener(onClickListener);
        }
        return imgTitleLeft;
    }

    @Override
    public TextView setLeftText(LinearLayout.LayoutParams param, String msgLeft, View.OnClickListener onClickListener) {
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitleLeft.setVisibility(View.VISIBLE);
        if (param != null) {
            tvTitleLeft.setLayoutParams(param);
        }
        if (msgLeft != null) {
            tvTitleLeft.setText(msgLeft);
        }
        if (onClickListener != null) {
            tvTitleLeft.setOnClickListener(onClickListener);
        }
        return tvTitleLeft;
    }

    @Override
    public TextView setRightText(LinearLayout.LayoutParams param, String msgLeft, View.OnClickListener onClickListener) {
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        if (param != null) {
            tvTitleRight.setLayoutParams(param);
        }
        if (msgLeft != null) {
            tvTitleRight.setText(msgLeft);
        }
        if (onClickListener != null) {
            tvTitleRight.setOnClickListener(onClickListener);
        }
        return tvTitleRight;
    }

    @Override
    public ImageView setRightImage(LinearLayout.LayoutParams param, Drawable drawable, View.OnClickListener onClickListener) {
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        if (param != null) {
            imgTitleRight.setLayoutParams(param);
        }

        if (drawable != null) {
            imgTitleRight.setImageDrawable(drawable);
        }
        if (onClickListener != null) {
            imgTitleRight.setOnClickListener(onClickListener);
        }
        return imgTitleRight;
    }

    @Override
    public void cleanTitle() {
        llTitleLeft.setVisibility(View.INVISIBLE);
        imgTitleLeft.setVisibility(View.GONE);
        tvTitleLeft.setVisibility(View.GONE);
        llTitleRight.setVisibility(View.INVISIBLE);
        imgTitleRight.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
    }

}
