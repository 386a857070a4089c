/*
 * Shows a merchant's goods in a list and opens a goods detail screen on tap. onCreateView inflates
 * one_mylist, binds the views and then fills the adapter from the "data" argument. Binding has to
 * come first because gvList is null until then. The fragment is its own item listener, and
 * onItemClick starts the detail activity with the tapped product's id.
 */
package com.yd.bangbendi.fragment.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.business.GoodDistributionDetaileActivity;
import com.yd.bangbendi.adapter.BsDistributionAdapter;
import com.yd.bangbendi.adapter.BsGoodsAdapter;
import com.yd.bangbendi.bean.BsGoodsBean;
import com.yd.bangbendi.bean.BusinessBean;
import com.yd.bangbendi.utils.ActivityManager;

import java.util.ArrayList;

import view.MyListView;

public class BsDistributionFragment extends Fragment implements AdapterView.OnItemClickListener, BsGoodsAdapter.Callback {
    @Bind(R.id.gv_list)
    MyListView gvList;
    private BsDistributionAdapter adapter;
    ArrayList<BsGoodsBean> beans;
    private Context context;
    private BusinessBean businessBean;
    private String companyid = "";
    private String companyname = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.one_mylist, null);
        ButterKnife.bind(this, rootView);
        context = getContext();
        beans = (ArrayList<BsGoodsBean>) getArguments().getSerializable("data");
        adapter = new BsDistributionAdapter(context, beans);
        gvList.setAdapter(adapter);
        gvList.setOnItemClickListener(this);
        // When the "userCompanyBean" argument and its company are both present, their id and name
        // take precedence over the plain "companyid" argument. Otherwise companyid keeps the
        // argument value and companyname stays empty.
        businessBean = (BusinessBean) getArguments().getSerializable("userCompanyBean");
        companyid = getArguments().getString("companyid");
        if (businessBean != null) {
            if (businessBean.getCompany() != null) {
                companyid = businessBean.getCompany().getCompanyid_N();
                companyname = businessBean.getCompany().getCname();
            }
        }
        return rootView;
    }

    @Override
    public void click(int position, BsGoodsBean goodsBean) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BsDistributionAdapter madapter = (BsDistributionAdapter) parent.getAdapter();
        BsGoodsBean bean = (BsGoodsBean) madapter.getItem(position);
        Intent intent = new Intent(context, GoodDistributionDetaileActivity.class);
        // productid is parsed as an int, so a non-numeric or null value throws
        // NumberFormatException here. eventid is always the fixed value 2.
        intent.putExtra("id", Integer.parseInt(bean.getProductid()));
        intent.putExtra("eventid", 2);
        // The static GoodDistributionDetaileActivity.activity reference is passed to
        // ActivityManager.finish before the new detail screen is started.
        ActivityManager.finish(GoodDistributionDetaileActivity.activity);
        context.startActivity(intent);
    }
}
