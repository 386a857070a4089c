/*
 * Shows business-school articles grouped by category. initview loads the saved login record and
 * asks the presenter for the categories. getCatList builds the horizontal category bar, marks the
 * first entry and requests its articles, and setAdapter shows whatever list the presenter returns.
 * Tapping a different category marks it and requests that category's list. These steps share
 * classId and BLBean, so the record must be loaded before any list request.
 */
package com.yd.bangbendi.activity.MerchantCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.yd.bangbendi.adapter.MerchantSchoolAdapter;
import com.yd.bangbendi.adapter.MerchantShopCatAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.MerchantSchoolBean;
import com.yd.bangbendi.bean.MerchantSchoolCatBean;
import com.yd.bangbendi.bean.MerchantSchoolListBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.custom.HorizontalListView;
import com.yd.bangbendi.mvp.presenter.MerchantSchoolPresenter;
import com.yd.bangbendi.mvp.view.IMerchantSchoolView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

public class MerchantSchoolActivity extends ParentActivity implements IMerchantSchoolView, AdapterView.OnItemClickListener {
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
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.cat_list)
    HorizontalListView catLv;
    /**
     * Refers to the activity itself; it is registered as the category bar's item listener.
     */
    MerchantSchoolActivity cotext;
    private MerchantShopCatAdapter catAdapter;
    private MerchantSchoolAdapter merchantSchoolAdapter;
    private MerchantSchoolPresenter presenter = new MerchantSchoolPresenter(this);
    private ArrayList<MerchantSchoolListBean> merchantSchoolBeen = new ArrayList<>();
    private BusinessLoginBean BLBean;
    ArrayList<MerchantSchoolCatBean.CatalogBean> catalogBeen = new ArrayList<>();
    /**
     * Id of the category currently shown; it stays empty until the first category list arrives.
     */
    String classId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchantschool);
        ButterKnife.bind(this);
        cotext = this;
        // Registered before the bar has an adapter, so item clicks only happen once getCatList
        // sets one.
        catLv.setOnItemClickListener(cotext);
        initview();
    }


    private void initview() {
        MySharedData sharedData = new MySharedData();
        BLBean = new BusinessLoginBean();
        BLBean = sharedData.getAllDate(this, BLBean);
        // The loading indicator is shown before the category request; the categories arrive later
        // through getCatList.
        showLoading();
        presenter.getSchoolCat(MerchantSchoolActivity.this, ConstansYdt.tokenBean, "99999999");
        tvTitle.setText("商学院");
        llTitleLeft.setVisibility(View.VISIBLE);
        imgTitleLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDatas(ArrayList<MerchantSchoolBean> data) {

    }

    @Override
    public void getCatList(ArrayList<MerchantSchoolCatBean.CatalogBean> catList) {
        catalogBeen = catList;
        catAdapter = new MerchantShopCatAdapter(catalogBeen, this);
        catLv.setAdapter(catAdapter);
        // Expects at least one category, because get(0) on an empty list throws. For example, with
        // three categories the first is marked and its id becomes classId.
        catAdapter.setChecked(0);
        showLoading();
        classId = catAdapter.getmList().get(0).getId_N();
        // Requests page "1" for the marked category, passing the merchant's uuid from the saved
        // record.
        presenter.getNewDate(MerchantSchoolActivity.this, "1", ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL, "99999999", classId, BLBean.getUuid());
    }

    @Override
    public void setAdapter(ArrayList<MerchantSchoolListBean> news) {
        // Each result replaces the list and gets a new adapter, instead of being added to the old
        // one.
        merchantSchoolBeen = news;
        merchantSchoolAdapter = new MerchantSchoolAdapter(merchantSchoolBeen, this);
        lvList.setAdapter(merchantSchoolAdapter);
    }

    @OnClick(R.id.ll_title_left)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter comes from the clicked list; it is the same object that getCatList stored in
        // catAdapter.
        MerchantShopCatAdapter madapter = (MerchantShopCatAdapter) parent.getAdapter();
        MerchantSchoolCatBean.CatalogBean catBean = (MerchantSchoolCatBean.CatalogBean) madapter.getItem(position);
        // Only a change of category reloads. For example, tapping position 2 while 0 is marked
        // marks 2, refreshes the bar, sets classId and sends a request; tapping 2 again does
        // nothing.
        if (!catBean.isChecked()){
            madapter.setChecked(position);
            madapter.notifyDataSetChanged();
            classId = catBean.getId_N();
            showLoading();
            presenter.getNewDate(MerchantSchoolActivity.this, "1", ConstansYdt.tokenBean, OkhttpUtil.GetUrlMode.NORMAL, "99999999", classId, BLBean.getUuid());

        }
    }
}
