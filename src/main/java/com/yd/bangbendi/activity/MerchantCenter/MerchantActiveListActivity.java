/*
 * Shows a merchant's list of activities, loaded through MerchantActivePresenter, with an
 * empty-state panel when there is nothing to show. onCreate inflates the layout and binds the
 * views. initView then reads the stored merchant login into BLBean and asks the presenter for the
 * list, and results arrive through setMerchantActiveDate or Error106. Tapping the right title
 * container opens ReviseActiveActivity to add an entry, and an OK result triggers the same list
 * request again. BLBean must be loaded before any request, because every request sends its uuid
 * and secret.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.MerchantActiveAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantActiveBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantActivePresenter;
import com.yd.bangbendi.mvp.view.IMerchantActiveView;

import java.util.ArrayList;

import utils.MySharedData;

public class MerchantActiveListActivity extends ParentActivity implements IMerchantActiveView {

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
    @Bind(R.id.lv_active)
    ListView lvActive;
    @Bind(R.id.img_empy_describe)
    ImageView imgEmpyDescribe;
    @Bind(R.id.tv_empy_describe)
    TextView tvEmpyDescribe;
    @Bind(R.id.ll_empy)
    LinearLayout llEmpy;

    /**
     * Constructed with this activity, which implements IMerchantActiveView and so provides
     * setMerchantActiveDate and Error106.
     */
    private MerchantActivePresenter presenter = new MerchantActivePresenter(this);
    /**
     * Request code for ReviseActiveActivity; onActivityResult only reacts to results carrying this
     * same value, 0.
     */
    private static int RESULTCODE = 0;
    private BusinessLoginBean BLBean;
    private ArrayList<MerchantActiveBean> merchantActiveBean;
    private MerchantActiveAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchantactive);
        // Binding must follow setContentView, because the view binder looks the ids up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        imgEmpyDescribe.setImageResource(R.drawable.activity_wireframe);
        tvEmpyDescribe.setText(R.string.active_no_date);
        tvTitle.setText("我的活动");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setImageResource(R.drawable.icon_merchanta_dd);

        MySharedData mySharedData = new MySharedData();
        BLBean = new BusinessLoginBean();
        // getAllDate fills the bean from shared data; its uuid and secret are sent with both list
        // requests in this class.
        BLBean = mySharedData.getAllDate(this, BLBean);

        showLoading();
        // Requests the LIST operation with every other filter blank, scoped to the current city in
        // ConstansYdt.
        presenter.getGoodsDate(this, ConstansYdt.tokenBean, BLBean.getUuid(),
                BLBean.getSecret(), "LIST", "", "", "", "", "", "", "", "", "", ConstansYdt.city);

    }

    @Override
    public void setMerchantActiveDate(ArrayList<MerchantActiveBean> Date) {
        merchantActiveBean = Date;
        // A fresh adapter is built on every delivery and is given the presenter and BLBean as well
        // as the rows. If getCount is 0, for example after an empty list, the list is hidden and
        // the empty panel shown without attaching the adapter. Otherwise the list is shown and the
        // new adapter replaces the previous one.
        adapter = new MerchantActiveAdapter(merchantActiveBean, this, presenter, BLBean);
        if (adapter.getCount() == 0) {
            lvActive.setVisibility(View.GONE);
            llEmpy.setVisibility(View.VISIBLE);
        } else {
            lvActive.setVisibility(View.VISIBLE);
            llEmpy.setVisibility(View.GONE);
            lvActive.setAdapter(adapter);
        }
    }

    @Override
    public void Error106() {
        // Same state as a zero-count result: the list is hidden and the empty panel shows the
        // no-data image and text set in initView.
        lvActive.setVisibility(View.GONE);
        llEmpy.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ll_title_right, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right://添加活动
                Intent intent = new Intent(this, ReviseActiveActivity.class);
                intent.putExtra("TAG", "ADD");
                // startActivityForResult sends ReviseActiveActivity's outcome back to
                // onActivityResult; the extra TAG with value ADD is the only data passed.
                startActivityForResult(intent, RESULTCODE);
                break;
            case R.id.ll_title_left:
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: ReviseActiveActivity finishing with RESULT_OK under request code 0 reloads the
        // list with the same arguments as initView. Any other result only logs the cancellation,
        // and the list stays as it was.
        if (requestCode == RESULTCODE) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.getGoodsDate(this, ConstansYdt.tokenBean, BLBean.getUuid(),
                        BLBean.getSecret(), "LIST", "", "", "", "", "", "", "", "", "", ConstansYdt.city);
            } else {
                Log.d("calceled", "取消");
            }
        }
    }
}
