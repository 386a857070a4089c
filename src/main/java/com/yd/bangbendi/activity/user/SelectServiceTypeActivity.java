/*
 * Lists service types. onCreate shows the back header and asks the presenter for type data under
 * the action "TASKINFO". The presenter's getTypeData callback then fills the list through an
 * adapter. Only the left header area responds to clicks, closing the screen; the list rows and the
 * hot grid get no listener in this class.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.os.Bundle;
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
import com.yd.bangbendi.adapter.SubmitRequirementTypeAdapter;
import com.yd.bangbendi.bean.SubmitRequirementTypeBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.SubmitRequirementTypePresenter;
import com.yd.bangbendi.mvp.view.ISubmitRequirementTypeView;

import java.util.ArrayList;

import view.MyGridView;

public class SelectServiceTypeActivity extends ParentActivity implements ISubmitRequirementTypeView {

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
    @Bind(R.id.gd_hot)
    MyGridView gdHot;
    @Bind(R.id.lv_service_type)
    ListView lvServiceType;
    @Bind(R.id.activity_select_service_type)
    LinearLayout activitySelectServiceType;
    private Context context;
    /**
     * Created at field initialisation with this view, so it is ready when onCreate requests data.
     */
    private SubmitRequirementTypePresenter presenter = new SubmitRequirementTypePresenter(this);
    /**
     * Sent unchanged as the action argument of the type-data request.
     */
    String action = "TASKINFO";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_service_type);
        ButterKnife.bind(this);
        context = this;
        imgTitleLeft.setVisibility(View.VISIBLE);
        llTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("选择服务类型");
        presenter.getTypeData(context, ConstansYdt.tokenBean,action);
    }

    /**
     * Each callback sets a new adapter over beens, so the list shows only the latest result.
     */
    @Override
    public void getTypeData(ArrayList<SubmitRequirementTypeBean> beens) {
        SubmitRequirementTypeAdapter mAdapter = new SubmitRequirementTypeAdapter(context,beens);
        lvServiceType.setAdapter(mAdapter);
    }

    /**
     * Only ll_title_left is bound to this method, so the switch has a single case; any other id
     * would fall through and do nothing.
     */
    @OnClick(R.id.ll_title_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
        }
    }
}
