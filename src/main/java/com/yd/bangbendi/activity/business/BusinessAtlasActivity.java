/*
 * Shows a grid of images for the event id passed in the "eventid_atlas" intent extra. onCreate
 * binds the views and asks the presenter for "company" image data for that id. When setAdapter
 * receives the resulting list, the grid displays it through BusinessAtlasAdapter. Tapping a cell
 * opens ImagePagerActivity at that cell's position over the same list. The left title area closes
 * the screen.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.activity.ZoomIMageView.ImagePagerActivity;
import com.yd.bangbendi.adapter.BusinessAtlasAdapter;
import com.yd.bangbendi.bean.BusinessAtlasBean;
import com.yd.bangbendi.mvp.presenter.BusinessAtlasPresenter;
import com.yd.bangbendi.mvp.view.IBusinessAtlasView;

import java.util.ArrayList;

import utils.OkhttpUtil;

public class BusinessAtlasActivity extends ParentActivity implements IBusinessAtlasView {

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_title_center)
    LinearLayout llTitleCenter;
    private Context context;
    @Bind(R.id.gv_business_atlas)
    GridView gvBusinessAtlas;
    private ArrayList<BusinessAtlasBean> arrayList_atlas = new ArrayList<>();
    /**
     * The presenter is built during field initialisation, before onCreate runs, so it receives
     * this activity while context is still null.
     */
    private BusinessAtlasPresenter presenter = new BusinessAtlasPresenter(this);
    private String eventid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_business_atlas);
        ButterKnife.bind(this);
        // This is null if the caller did not set the extra, and it is passed on to the presenter
        // unchanged.
        eventid = getIntent().getStringExtra("eventid_atlas");
        // The request is made after ButterKnife.bind, so gvBusinessAtlas is already filled if the
        // presenter calls setAdapter before this method returns.
        presenter.getimageData(context, "company", eventid, OkhttpUtil.GetUrlMode.NORMAL);
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("图集");
    }

    /**
     * 适配器
     */
    public void setAdapter(final ArrayList<BusinessAtlasBean> array) {
        // The caller's list is stored by reference, not copied, and the grid adapter and the pager
        // use that same list.
        arrayList_atlas = array;
        // A new adapter replaces any earlier one each time data arrives.
        BusinessAtlasAdapter mAdapter = new BusinessAtlasAdapter(context, array);
        gvBusinessAtlas.setAdapter(mAdapter);
        gvBusinessAtlas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is the list index, so tapping the first cell opens the pager
                // at index 0 of array.
                ImagePagerActivity.start(context, position, array);
            }
        });
    }

    /**
     * Bound by the generated ViewBinder to ll_title_left, and finishes the activity.
     */
    @OnClick(R.id.ll_title_left)
    public void onClick() {
        finish();
    }
}
