/*
 * Lists the requirement orders from the success list in the mDatas argument, and lets the user
 * open one, choose a business for it or cancel it. The host must be a
 * PublishRequirementListActivity: the fragment registers there as the delete-state listener, and
 * cancelling passes the order number to that activity's deleteOrder. The tapped row's position is
 * kept in a field, and when the activity reports state(true), that row is removed from the
 * adapter. An empty list shows the default view instead.
 */
package com.yd.bangbendi.fragment.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.ChooseGrabOrderCompanyActivity;
import com.yd.bangbendi.activity.user.PublishRequirementListActivity;
import com.yd.bangbendi.activity.user.UserPublishWaitGrabDetailActivity;
import com.yd.bangbendi.adapter.CommonAdapter;
import com.yd.bangbendi.bean.PublishRequirementListBean;

import java.util.ArrayList;
import java.util.List;

import utils.LogUtil;

/**
 * 待完成的抢单
 */
public class UserHasDoneGrabOrderFragment extends Fragment implements PublishRequirementListActivity.ONDeleteStateListener {


    private Context context;
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.iv_default_image)
    ImageView ivDefaultImage;
    @Bind(R.id.ll_default_view)
    LinearLayout llDefaultView;
    /**
     * Rows that back the adapter, taken from the argument bean, or a new empty list when that bean
     * has none.
     */
    private List<PublishRequirementListBean.ItemListsBean> success_lists;
    /**
     * Row of the most recently tapped cancel button. It is -1 until a cancel is tapped and is read
     * by state when the delete result arrives.
     */
    private int position = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_usernograborder, null);
        ButterKnife.bind(this, view);
        // Set before the adapter, so an empty success list shows the default image layout instead
        // of a blank list.
        lvList.setEmptyView(llDefaultView);
        // Expects the arguments to hold a serialized PublishRequirementListBean under the mDatas
        // key.
        final PublishRequirementListBean beans = (PublishRequirementListBean) getArguments().getSerializable("mDatas");
        PublishRequirementListActivity activity = (PublishRequirementListActivity) getActivity();
        // Gives the activity this fragment as the listener whose state method removes a cancelled
        // row.
        activity.setDeleteStateListener(this);
        success_lists = beans.getSuccess_Lists();
        if (success_lists == null) {
            success_lists = new ArrayList<>();
        }
        CommonAdapter<PublishRequirementListBean.ItemListsBean> mAdapter = new CommonAdapter<PublishRequirementListBean.ItemListsBean>(context, success_lists, R.layout.item_user_nograborder) {
            @Override
            public void SetDataWithHolder(final MyViewHolder holder, final PublishRequirementListBean.ItemListsBean item) {
                // Made visible on every bind, so each row in this list shows its bottom area.
                holder.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_content, item.getContent());
                holder.setText(R.id.tv_cat, item.getSortname());
                // Shows the item's old price, so 50 appears as ￥50元.
                holder.setText(R.id.tv_price, "￥" + item.getOldprice() + "元");
                holder.setText(R.id.tv_time, item.getBuytime());
                holder.setText(R.id.tv_business_count, "已有" + item.getCompany_number() + "家商户抢单");
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, UserPublishWaitGrabDetailActivity.class);
                        intent.putExtra("data", item);
                        // The type extra carries this class's simple name as text, telling the
                        // detail screen which list opened it.
                        intent.putExtra("type", "UserHasDoneGrabOrderFragment");
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.tv_cacel_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.e("itemOnClick()", UserHasDoneGrabOrderFragment.class);
                        String orderno = item.getOrderno();
                        // Recorded before the delete call so state can find the row later. A
                        // second cancel tapped before the result arrives overwrites it.
                        position = holder.getItemPosition();
                        PublishRequirementListActivity activity = (PublishRequirementListActivity) getActivity();
                        // The deletion itself goes through the host activity, and the row stays
                        // visible until state(true) arrives.
                        activity.deleteOrder(orderno);

                    }
                });
                holder.getView(R.id.tv_choose_business).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ChooseGrabOrderCompanyActivity.class);
                        intent.putExtra(ChooseGrabOrderCompanyActivity.ORDERITEM, item);
                        startActivity(intent);
                    }
                });
            }
        };
        lvList.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void state(boolean isDelete) {
        if (isDelete) {
            // Reads the adapter back from the list instead of keeping a field, then removes the
            // row saved at cancel time. state(false) leaves the list as it is.
            CommonAdapter mAdapter = (CommonAdapter) lvList.getAdapter();
            mAdapter.remove(position);
            LogUtil.e("state()", this.getClass());
        }
    }
}
