/*
 * Lists the business's customers so the user can pick some of them and move on to composing a
 * push. onCreate reads the saved login and asks the presenter for customers. The presenter answers
 * through getData, which creates the adapter. Select-all and next depend on that adapter existing.
 * The selected ids are joined with the app id and handed to BusinessPushContentActivity.
 */
package com.yd.bangbendi.activity.business;

import android.content.Intent;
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
import com.yd.bangbendi.adapter.BusinessCustumerAdapter;
import com.yd.bangbendi.bean.BusinessCustumerBean;
import com.yd.bangbendi.bean.BusinessLoginBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.BusinessCustnerInfoPresenter;
import com.yd.bangbendi.mvp.view.IBusinessCustumerInfoView;

import java.util.ArrayList;

import utils.MySharedData;
import utils.OkhttpUtil;

public class BusinessPushUsersActivity extends ParentActivity implements IBusinessCustumerInfoView {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @Bind(R.id.lv_listview)
    ListView lvListview;
    @Bind(R.id.iv_checked)
    ImageView ivChecked;
    @Bind(R.id.btn_next)
    TextView btnNext;
    BusinessPushUsersActivity context;
    private BusinessCustnerInfoPresenter businessCustnerInfoPresenter;
    BusinessCustumerAdapter businessAdapter;
    /**
     * Counts the select-all taps that reached an adapter; its parity decides whether the next tap
     * checks or clears every row.
     */
    int tag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_users);
        ButterKnife.bind(this);
        context = this;
        BusinessLoginBean bussLoginBean = new BusinessLoginBean();
        // The uuid and secret sent with the customer request come from the bean returned here by
        // MySharedData.
        BusinessLoginBean savedLoginBean = MySharedData.getAllDate(context, bussLoginBean);
        businessCustnerInfoPresenter = new BusinessCustnerInfoPresenter(this, this);
        businessCustnerInfoPresenter.getBusinessCustumer(OkhttpUtil.GetUrlMode.NORMAL, savedLoginBean.getUuid(), savedLoginBean.getSecret());
    }


    @OnClick({R.id.back, R.id.ll_select_all, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.ll_select_all:
                if (businessAdapter != null) {
                    // With tag 0 the first tap checks all rows and shows the selected icon, and
                    // with tag 1 the second tap clears them. Taps made before the adapter exists
                    // do not advance tag.
                    if (tag % 2 == 0) {
                        ivChecked.setImageResource(R.drawable.icon_state_select);
                        businessAdapter.setAllChecked(true);
                    } else {
                        ivChecked.setImageResource(R.drawable.icon_state_nomle);
                        businessAdapter.setAllChecked(false);
                    }
                    tag++;
                }

                break;
            case R.id.btn_next:
                if (businessAdapter != null) {
                    String uid = businessAdapter.getSelectUid();
                    Intent intent = new Intent(context, BusinessPushContentActivity.class);
                    // The push id is the app id, an underscore, then the adapter's selected uid
                    // string; for example, app id "a1" and uid "u5" give "a1_u5".
                    intent.putExtra(BusinessPushContentActivity.PUSH_ID, ConstansYdt.tokenBean.getAppid() + "_" + uid);
                    startActivity(intent);
                } else {
                    // Reached only when no adapter was built, because no customer data has arrived
                    // or the list came back empty.
                    makeToast("暂未选择联系人");
                }
                break;

        }
    }


    @Override
    public void getData(ArrayList<BusinessCustumerBean> bean) {
        // An empty result leaves businessAdapter null, so the list stays blank, select-all is
        // ignored and next shows the toast instead.
        if (bean.size() > 0) {
            businessAdapter = new BusinessCustumerAdapter(bean, context);
            lvListview.setAdapter(businessAdapter);
        }
    }
}
