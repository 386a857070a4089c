/*
 * Shows a menu screen with a title bar and two rows. Tapping the store row opens
 * FenXiaoDetailActivity, tapping the product row opens FenXiaoShopDetailActivity, and the back
 * icon closes the screen. The view fields are filled by the binder in the same package, so they
 * can only be used after onCreate has called ButterKnife.bind.
 */
package com.yd.bangbendi.activity.percenters;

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
import com.yd.bangbendi.activity.ParentActivity;

public class FenXiaoManagerActivity extends ParentActivity {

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
    @Bind(R.id.product_img)
    ImageView productImg;
    @Bind(R.id.product_tv)
    TextView productTv;
    @Bind(R.id.product_ll)
    RelativeLayout productLl;
    @Bind(R.id.store_img)
    ImageView storeImg;
    @Bind(R.id.store_tv)
    TextView storeTv;
    @Bind(R.id.store_ll)
    RelativeLayout storeLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenxiao);
        // This must follow setContentView, because the binder searches the activity's current
        // content view; initUI then relies on the bound fields being non-null.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // Both the left container and its icon are set visible, because the back icon shows only
        // when neither is hidden; the right-side views keep whatever the layout declares.
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("分销管理");
    }

    @OnClick({R.id.store_ll, R.id.img_title_left, R.id.product_ll})
    public void onClick(View view) {
        // Ids not listed here fall through with no action. Each started activity opens on top of
        // this one, which stays open underneath.
        switch (view.getId()) {
            case R.id.store_ll:
                startActivity(new Intent(this,FenXiaoDetailActivity.class));
                break;
            case R.id.img_title_left:
                finish();
                break;
            case R.id.product_ll:
                startActivity(new Intent(this,FenXiaoShopDetailActivity.class));
                break;
        }
    }
}
