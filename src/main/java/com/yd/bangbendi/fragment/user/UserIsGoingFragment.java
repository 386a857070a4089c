/*
 * Lists in-progress requirement orders from the service list of the "mDatas" argument, and removes
 * a row once the host confirms it finished. onCreateView registers this fragment as the
 * delete-state listener of the host PublishRequirementListActivity and builds the adapter. Tapping
 * a row's tv_commit saves that row's position and calls the activity's ConfirmFinish with the
 * order number. When the activity later calls state(true), the row at the saved position is
 * removed. Tapping elsewhere on the row opens the detail screen. A commit tap must come before
 * state(true), or the saved position is still -1.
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
import com.yd.bangbendi.activity.user.PublishRequirementListActivity;
import com.yd.bangbendi.activity.user.UserPublishWaitGrabDetailActivity;
import com.yd.bangbendi.adapter.CommonAdapter;
import com.yd.bangbendi.bean.PublishRequirementListBean;

import java.util.ArrayList;
import java.util.List;

import utils.LogUtil;

/**
 *@ClassName UserIsGoingFragment
 **/
public class UserIsGoingFragment extends Fragment implements PublishRequirementListActivity.ONDeleteStateListener {
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.iv_default_image)
    ImageView ivDefaultImage;
    @Bind(R.id.ll_default_view)
    LinearLayout llDefaultView;
    private Context context;
    /**
     * Index of the row whose commit was tapped last, and -1 until the first tap. There is one slot
     * for the whole list, so a second tap before state arrives overwrites the first.
     */
    private int position=-1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_usernograborder, null);
        ButterKnife.bind(this, view);
        lvList.setEmptyView(llDefaultView);
        // The host activity must be a PublishRequirementListActivity; any other host throws a
        // ClassCastException here and in the commit click.
        PublishRequirementListActivity activity = (PublishRequirementListActivity) getActivity();
        activity.setDeleteStateListener(this);

        Bundle arguments = getArguments();
        PublishRequirementListBean mDatas = (PublishRequirementListBean) arguments.getSerializable("mDatas");
        // A null service list becomes an empty one, so the empty view shows instead of a crash in
        // the adapter.
        List<PublishRequirementListBean.ItemListsBean> mData = mDatas.getService_Lists();
        if (mData == null) {
            mData = new ArrayList<>();
        }
        CommonAdapter<PublishRequirementListBean.ItemListsBean> mAdapter = new CommonAdapter<PublishRequirementListBean.ItemListsBean>(context, mData, R.layout.item_user_isgoing) {

            @Override
            public void SetDataWithHolder(final MyViewHolder holder,final PublishRequirementListBean.ItemListsBean item) {
                holder.setText(R.id.tv_content, item.getContent());
                holder.setText(R.id.tv_cat, item.getSortname());
                holder.setText(R.id.tv_price, "￥" + item.getOldprice() + "元");
                holder.setText(R.id.tv_time, item.getBuytime());
                holder.setText(R.id.tv_business_info, "商家 |" + item.getCompany_name() + " " + item.getCompany_telno());
                holder.getView(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String orderno = item.getOrderno();
                        // The position is saved before ConfirmFinish is called, so state() knows
                        // which row to remove when the confirmation comes back.
                        UserIsGoingFragment.this.position=holder.getItemPosition();
                        PublishRequirementListActivity activity = (PublishRequirementListActivity) getActivity();
                        activity.ConfirmFinish(orderno);
                    }
                });

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserIsGoingFragment.this.context, UserPublishWaitGrabDetailActivity.class);
                        intent.putExtra("data", item);
                        // The detail screen receives "UserIsGoingFragment" as "type".
                        intent.putExtra("type", UserIsGoingFragment.class.getSimpleName());
                        startActivity(intent);
                    }
                });

            }
        };
        lvList.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void state(boolean isDelete) {
        if (isDelete) {
            CommonAdapter mAdapter = (CommonAdapter) lvList.getAdapter();
            mAdapter.remove(position);
            LogUtil.e("state()", this.getClass());
        }

    }
}
