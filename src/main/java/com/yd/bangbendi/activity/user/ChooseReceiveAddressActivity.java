/*
 * Lists the user's receiving addresses and returns the tapped one to the caller as the "date"
 * extra with RESULT_OK. onCreate binds the views, then initDate loads the user from shared data
 * and asks the presenter for addresses. The presenter answers through getUserAddressData, which
 * installs the adapter. The add button opens AddReceiveAddressActivity with request code 10, and a
 * RESULT_OK reply reloads the list.
 */
package com.yd.bangbendi.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;
import com.yd.bangbendi.bean.ReceivingAddressBean;
import com.yd.bangbendi.bean.UserBean;
import com.yd.bangbendi.constant.ConstansYdt;
import com.yd.bangbendi.mvp.presenter.UserAddressPresenter;
import com.yd.bangbendi.mvp.view.IUserAddressView;

import java.util.ArrayList;

import utils.MySharedData;

/**
 * 选择收货地址界面
 */

public class ChooseReceiveAddressActivity extends ParentActivity implements IUserAddressView{

    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.tv_add_address)
    TextView tvAddAddress;

    //获取用户接口数据
    private UserAddressPresenter presenter = new UserAddressPresenter(this);
    //用户对象
    private UserBean userBean = new UserBean();
    //上下文
    private Context context;
    //adapter
    private ReceivingAddressAdapter addressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choosereceiveaddress);
        ButterKnife.bind(this);
        initDate();

        // setDate uses lvList, so it has to follow ButterKnife.bind.
        setDate();

    }

    private void setDate() {
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The listener exists before any adapter does, but rows only appear once
                // getUserAddressData sets one, so addressAdapter is set whenever this runs.
                ReceivingAddressBean bean = (ReceivingAddressBean) addressAdapter.getItem(i);

                Intent intent = new Intent();
                intent.putExtra("date", bean);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }

    /**
     * userBean is filled from MySharedData first because its uid goes into the request.
     */
    private void initDate() {


        //获取上下文
        context = this;

        // 从共享配置 数据拿数据
        MySharedData.getAllDate(context, userBean);

        //获取收货地址数据
        presenter.getUserAddressData(context, ConstansYdt.tokenBean, userBean.getUid());

    }

    /**
     * Both ids reach this method through the binder's debounced listeners.
     */
    @OnClick({R.id.iv_return, R.id.tv_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:

                Intent intent = new Intent();
                // Back also returns RESULT_OK, carrying the adapter's default address as "date".
                // Before the list has loaded, this screen closes without a result.
                if (addressAdapter != null) {
                    intent.putExtra("date", addressAdapter.getDefaultAdd());
                    setResult(RESULT_OK, intent);
                }
                finish();

                break;
            case R.id.tv_add_address:

                // Request code 10 is what onActivityResult checks before it reloads the list.
                Intent addIntent = new Intent(context, AddReceiveAddressActivity.class);
                startActivityForResult(addIntent, 10);

                break;
        }
    }


    /**
     * Each load, including the reload after an add, replaces the adapter with a new one over the
     * fresh list.
     */
    @Override
    public void getUserAddressData(ArrayList<ReceivingAddressBean> list) {

        addressAdapter = new ReceivingAddressAdapter(context, list, userBean, presenter);
        lvList.setAdapter(addressAdapter);

    }

    /**
     * Calls the adapter's updateDefaultAddOK whatever resultCode is.
     */
    @Override
    public void getAddAddressResult(int resultCode) {
        addressAdapter.updateDefaultAddOK();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled add or any other request code leaves the list unchanged.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // 回到本窗口后 重新显示列表数据
            presenter.getUserAddressData(context, ConstansYdt.tokenBean, userBean.getUid());
        }


    }
}
