/*
 * Shows a red packet's details. start packs an id and openid into the intent, and onCreate reads
 * them and asks RedDetailPresenter for data. The presenter answers through setDate, which fills
 * the avatar, name, amount text and hit count and sizes the reader grid's cells to fit the screen.
 */
package com.yd.bangbendi.activity.invitation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.RedOneImgAdapter;
import com.yd.bangbendi.bean.RedDetailBean;
import com.yd.bangbendi.mvp.presenter.RedDetailPresenter;
import com.yd.bangbendi.mvp.view.IRedDetailView;

import utils.CodeUtil;

import view.CircleImageView;

public class RedDetailActivity extends ParentActivity implements IRedDetailView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.img_user)
    CircleImageView imgUser;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_receive)
    TextView tvReceive;
    @Bind(R.id.tv_read)
    TextView tvRead;
    @Bind(R.id.mgv_read)
    GridView mgvRead;
    /**
     * Created with this view so its results come back through setDate.
     */
    private RedDetailPresenter presenter = new RedDetailPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_detaile);
        ButterKnife.bind(this);
        rlTitle.setBackgroundResource(R.color.white);
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setImageResource(R.drawable.return_green);
        imgTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.blacks));
        tvTitle.setText("红包详情");
        // Without extras the id falls back to 0 and openid to null; both go to the presenter
        // unchecked.
        int id = getIntent().getIntExtra("id", 0);
        String openid = getIntent().getStringExtra("openid");
        this.presenter.getDate(this, id, openid);
    }

    /**
     * Puts exactly the two extras that onCreate reads, so opening the screen this way keeps the
     * keys in step.
     */
    public static void start(Context context, int id, String openid) {
        Intent intent = new Intent(context, RedDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("openid", openid);
        context.startActivity(intent);
    }

    /**
     * GridView.getHorizontalSpacing needs API 16, which this annotation declares.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setDate(RedDetailBean redDetailBean) {
        // The launcher icon shows while the avatar loads.
        Glide.with(this).load(redDetailBean.getFace()).placeholder(R.drawable.ic_launcher).into(imgUser);
        tvName.setText(redDetailBean.getNames());
        tvReceive.setText(redDetailBean.getHongbao());
        tvRead.setText(redDetailBean.getHits() + "");

        // Column width is the screen width minus the grid's side padding and the gaps between
        // columns, split evenly. For example, 1080 px with 20 px padding each side, 3 columns and
        // 10 px spacing gives (1080 - 40 - 20) / 3 = 340 px, which is passed to the adapter for
        // each cell.
        int numColumns = mgvRead.getNumColumns();
        int horizontalSpacing = mgvRead.getHorizontalSpacing();
        int paddingLeft = mgvRead.getPaddingLeft();
        int paddingRight = mgvRead.getPaddingRight();
        int width = CodeUtil.getScreenWidth(this);
        int itemWidth = (width - paddingLeft - paddingRight - (numColumns - 1) * horizontalSpacing) / numColumns;

        mgvRead.setAdapter(new RedOneImgAdapter(this, redDetailBean.getList(), itemWidth));
    }

    @OnClick({R.id.ll_title_left, R.id.img_user})
    public void onClick(View view) {
        // Only the back row has a case; any other id, including the avatar's, falls through with
        // no action.
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
        }
    }
}
