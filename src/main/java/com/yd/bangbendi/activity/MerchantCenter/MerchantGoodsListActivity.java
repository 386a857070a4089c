/*
 * Shows the merchant's product list. onCreate binds the views, sets up the title bar and the empty
 * placeholder, reads the saved merchant login through MySharedData and asks the presenter for the
 * goods list. Results come back through the IMerchantGoodsView callbacks: setMerchantGoodsDate
 * either fills the list or shows the placeholder, and Error106 shows the placeholder. The right
 * title button opens ReviseGoodsActivity for a result, and on RESULT_OK the same query runs again.
 * BLBean is loaded in initView and reused by that repeat query, so initView must run before any
 * result can come back.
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
import com.yd.bangbendi.adapter.MerchantGoodsAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantGoodsBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.MerchantGoodsPresenter;
import com.yd.bangbendi.mvp.view.IMerchantGoodsView;

import java.util.ArrayList;

import utils.MySharedData;

//商家界面中心的我的产品的Activity页面
public class MerchantGoodsListActivity extends ParentActivity implements IMerchantGoodsView {
    /**
     * Request code for launching ReviseGoodsActivity; onActivityResult reloads only when the
     * returned request code equals this value, 0.
     */
    private static int RESULTCODE = 0;               //startActivityFor请求码
    private BusinessLoginBean BLBean;                        //商家登陆bean类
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
    @Bind(R.id.lv_goods)
    ListView lvGoods;
    @Bind(R.id.img_empy_describe)
    ImageView imgEmpyDescribe;
    @Bind(R.id.tv_empy_describe)
    TextView tvEmpyDescribe;
    @Bind(R.id.ll_empy)
    LinearLayout llEmpy;
    private ArrayList<MerchantGoodsBean> merchantGoodsBeen;        //商家产品列表
    private MerchantGoodsAdapter adapter;                         //商家产品列表适配器
    /**
     * Created at field initialization with this activity as its view, so it already exists when
     * initView sends the first query.
     */
    private MerchantGoodsPresenter presenter = new MerchantGoodsPresenter(this);   //产品获取数据presenter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchantgoods);
        // Binding has to happen before initView, which uses the bound views; otherwise those
        // fields would still be null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        imgEmpyDescribe.setImageResource(R.drawable.activity_wireframe);  //无数据时的空置界面
        tvEmpyDescribe.setText(R.string.goods_no_date);
        tvTitle.setText("我的产品");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setVisibility(View.VISIBLE);
        imgTitleRight.setImageResource(R.drawable.icon_merchanta_dd);
        new MySharedData();
        BLBean = new BusinessLoginBean();
        // The returned bean replaces the empty one, and its uuid and secret go into every goods
        // query from this screen.
        BLBean = MySharedData.getAllDate(this, BLBean);   //获取保存的本地数据
        showLoading();
        // Action "LIST", eight empty strings and the city; onActivityResult repeats this exact
        // call, so any change here should also be made there.
        presenter.getGoodsDate(this, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(), "LIST", "", "", "", "", "", "", "", "", ConstansYdt.city);
    }

    /**
     * 设置逻辑通过响应返回的响应获取数据
     *
     * @param Date
     */
    @Override
    public void setMerchantGoodsDate(ArrayList<MerchantGoodsBean> Date) {
        // Each callback builds a new adapter over the new list, passing along the presenter and
        // the login bean.
        merchantGoodsBeen = Date;
        adapter = new MerchantGoodsAdapter(merchantGoodsBeen, this, presenter, BLBean);
        // Example: an empty list gives a count of 0, so the placeholder shows and the new adapter
        // is never attached, and lvGoods keeps any earlier adapter while hidden. A list of 3 items
        // shows lvGoods with the new adapter.
        if (adapter.getCount() == 0) {
            llEmpy.setVisibility(View.VISIBLE);
            lvGoods.setVisibility(View.GONE);
        } else {
            lvGoods.setVisibility(View.VISIBLE);
            llEmpy.setVisibility(View.GONE);
            lvGoods.setAdapter(adapter);
        }
    }

    @Override
    public void Error106() {
        // Shows the same empty placeholder as a list with no items.
        llEmpy.setVisibility(View.VISIBLE);
        lvGoods.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_title_right, R.id.ll_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_right:
                Intent intent = new Intent(this, ReviseGoodsActivity.class);
                // Sends "ADD" under the "TAG" extra to ReviseGoodsActivity.
                intent.putExtra("TAG", "ADD");
                startActivityForResult(intent, RESULTCODE);
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is checked first, so a cancelled edit screen triggers neither the reload
        // nor the log line.
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == RESULTCODE) {
                // Same query as in initView, so a newly added product appears once fresh data
                // reaches setMerchantGoodsDate.
                presenter.getGoodsDate(this, ConstansYdt.tokenBean, BLBean.getUuid(), BLBean.getSecret(), "LIST", "", "", "", "", "", "", "", "", ConstansYdt.city);
            } else {
                Log.d("calceled", "取消");
            }
        }
    }
}
