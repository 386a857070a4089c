/*
 * Lists a business's customers, reloads the list and deletes entries, all through
 * CustomerManagePresenter and the ICustomerManageView callbacks. The business login saved in
 * MySharedData supplies the company id for each APP_GetList request. That request is made in
 * onCreate, after a delete, and after the info screen returns RESULT_OK. setAdapter installs a
 * fresh adapter for each result and shows either the list or the empty-state panel.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.adapter.CustomerManageAdapter;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.bean.CustomerManageBean;
import com.yd.bangbendi.mvp.presenter.CustomerManagePresenter;
import com.yd.bangbendi.mvp.view.ICustomerManageView;

import java.util.ArrayList;

import utils.MySharedData;

public class CustomerManageActivity extends ParentActivity implements ICustomerManageView {
    @Bind(R.id.lv_manage)
    PullToRefreshListView lvManage;
    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_chat)
    ImageView llChat;
    @Bind(R.id.img_empy_describe)
    ImageView imgEmpyDescribe;
    @Bind(R.id.tv_empy_describe)
    TextView tvEmpyDescribe;
    @Bind(R.id.ll_empy)
    LinearLayout llEmpy;
    private Context context;
    private CustomerManagePresenter presenter = new CustomerManagePresenter(this);
    private CustomerManageAdapter mAdapter;
    /**
     * Never assigned in this class, so it holds the default 0. It serves as the request code for
     * the info screen and for the matching check in onActivityResult.
     */
    public static int RESULTCODE;
    BusinessLoginBean businessLoginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cutomer_manage);
        ButterKnife.bind(this);
        context = this;
        imgEmpyDescribe.setImageResource(R.drawable.logo);
        tvEmpyDescribe.setText("暂无客户数据");
        // Raises the chat view above its siblings so it stays visible over the list.
        llChat.bringToFront();
        businessLoginBean = new BusinessLoginBean();
        // getAllDate returns a bean filled from saved data. It replaces the empty one and is kept
        // for every later list request.
        businessLoginBean = MySharedData.getAllDate(context, businessLoginBean);
        presenter.getUrlData(context, businessLoginBean, "APP_GetList", businessLoginBean.getCompanyid());
    }

    @OnClick({R.id.img_title_left, R.id.ll_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.ll_chat:
                Intent intent = new Intent(this, BusinessPersonInfoActivity.class);
                startActivityForResult(intent, RESULTCODE);
                break;
        }
    }

    @Override
    public void setAdapter(ArrayList<CustomerManageBean> manageBeen) {
        mAdapter = new CustomerManageAdapter(context, manageBeen);
        lvManage.setAdapter(mAdapter);
        /****
         * 判断是否有数据
         */
        if (mAdapter.getCount() == 0) {
            lvManage.setVisibility(View.GONE);
            llEmpy.setVisibility(View.VISIBLE);
        } else {
            lvManage.setVisibility(View.VISIBLE);
            llEmpy.setVisibility(View.GONE);
            lvManage.setAdapter(mAdapter);
        }
    }

    /**
     * Called by the presenter after a delete. Fetching the whole list again is how the removed row
     * disappears.
     */
    @Override
    public void deleteOK() {
        presenter.getUrlData(context, businessLoginBean, "APP_GetList", businessLoginBean.getCompanyid());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for the info screen's request code is handled. RESULT_OK refreshes the
        // list, and any other result is only logged.
        if (requestCode == RESULTCODE) {
            if (resultCode == RESULT_OK) {
                presenter.getUrlData(context, businessLoginBean, "APP_GetList", businessLoginBean.getCompanyid());
            } else {
                Log.d("calceled", "取消");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results on to the adapter; this is skipped if no list has arrived yet.
        if (mAdapter != null)
            mAdapter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Public, so code outside this class can ask the presenter to delete an entry by id; deleteOK
     * then reloads the list.
     */
    public void deleteData(String id){
        presenter.deleteData(context,"APP_Delete",id);
    }

}
