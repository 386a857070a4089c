/*
 * Lists the logged-in merchant's coupons and lets the merchant open the coupon editor to add one.
 * initView sets up the title bar and the empty placeholder, reads the stored merchant login and
 * asks the presenter for the "LIST" data. The presenter answers through setMerchantCouponDate or
 * Error106, and each callback shows either the list or the placeholder and hides the other. Coming
 * back from the editor with RESULT_OK sends the same request again so the list refreshes.
 */
package com.yd.bangbendi.activity.MerchantCenter;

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
import com.yd.bangbendi.adapter.MerchantCouponAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantCouponBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantCouponPresenter;
import com.yd.bangbendi.mvp.view.IMerchantCouponView;

import java.util.ArrayList;

import utils.MySharedData;

/*商家中心优惠劵列表*/
public class MerchantCouponListActivity extends ParentActivity implements IMerchantCouponView {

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
    @Bind(R.id.lv_coupon)
    ListView lvCoupon;
    @Bind(R.id.img_empy_describe)
    ImageView imgEmpyDescribe;
    @Bind(R.id.tv_empy_describe)
    TextView tvEmpyDescribe;
    @Bind(R.id.ll_empy)
    LinearLayout llEmpy;
    /**
     * The adapter is replaced each time the presenter delivers data.
     */
    private MerchantCouponAdapter adapter;
    /**
     * Request code passed to startActivityForResult for the editor. onActivityResult only acts on
     * a result carrying this code.
     */
    private static int RESULTCODE = 0;
    private BusinessLoginBean BLBean;
    /**
     * Created with this activity as its view, so replies arrive in setMerchantCouponDate or
     * Error106.
     */
    private MerchantCouponPresenter presenter = new MerchantCouponPresenter(this);
    private ArrayList<MerchantCouponBean> merchantCouponBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_coupon);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The placeholder's image and text are set up front, so it is ready whenever it becomes
        // visible.
        imgEmpyDescribe.setImageResource(R.drawable.coupons_wireframe);
        tvEmpyDescribe.setText(R.string.coupons_no_date);
        tvTitle.setText("我的优惠券");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setImageResource(R.drawable.icon_merchanta_dd);

        new MySharedData();
        BLBean = new BusinessLoginBean();
        BLBean = MySharedData.getAllDate(this, BLBean);
        showLoading();
        // Sends the "LIST" action with the merchant's uuid and secret, eight empty strings and the
        // current city.
        presenter.getCouponDate(this, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(), "LIST", "", "", "", "", "", "", "", "", ConstansYdt.city);
    }

    @Override
    public void setMerchantCouponDate(ArrayList<MerchantCouponBean> Date) {
        merchantCouponBean = Date;
        adapter = new MerchantCouponAdapter(merchantCouponBean, this, presenter, BLBean);
        if (adapter.getCount() == 0) {
            llEmpy.setVisibility(View.VISIBLE);
            lvCoupon.setVisibility(View.GONE);
        } else {
            llEmpy.setVisibility(View.GONE);
            lvCoupon.setVisibility(View.VISIBLE);
            lvCoupon.setAdapter(adapter);
        }
    }

    @Override
    public void Error106() {
        llEmpy.setVisibility(View.VISIBLE);
        lvCoupon.setVisibility(View.GONE);
    }

    /*
    * 继续添加优惠券
    * */
    @OnClick({R.id.ll_title_left, R.id.ll_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                // Opens ReviseCouponActivity with TAG "ADD" and waits for its result.
                Intent intent = new Intent(this, ReviseCouponActivity.class);
                intent.putExtra("TAG", "ADD");
                startActivityForResult(intent, RESULTCODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored. Unlike initView, the refresh here does not
        // call showLoading.
        if (requestCode == RESULTCODE) {
            if (resultCode == RESULT_OK) {
                presenter.getCouponDate(this, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(), "LIST", "", "", "", "", "", "", "", "", ConstansYdt.city);
            } else {
                Log.d("calceled", "取消");
            }
        }
    }
}
