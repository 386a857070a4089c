/*
 * Shows the requirement orders nobody has taken yet, taken from the wait list of the "mDatas"
 * argument, as a fixed list with no network request. onCreateView binds the views, sets the
 * default view as the empty view and fills a CommonAdapter with the item_user_nograborder row
 * layout. Each row shows only content, category, price and time, with no business contact, since
 * no one has taken the order. A tap opens UserPublishWaitGrabDetailActivity with the item and the
 * "type" string "UserNoGrabOrderFragment".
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.user.UserPublishWaitGrabDetailActivity;
import com.yd.bangbendi.adapter.CommonAdapter;
import com.yd.bangbendi.bean.PublishRequirementListBean;

import java.util.ArrayList;
import java.util.List;

import view.MyListView;

/**
 *@ClassName UserNoGrabOrderFragment
 *@Description 还没有人抢单列表
 **/
public class UserNoGrabOrderFragment extends Fragment {
    @Bind(R.id.lv_list)
    MyListView lvList;
    @Bind(R.id.iv_default_image)
    ImageView ivDefaultImage;
    @Bind(R.id.ll_default_view)
    LinearLayout llDefaultView;
    private Context context;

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
        // The ll_default_view layout stands in for the list while the adapter has no rows.
        lvList.setEmptyView(llDefaultView);
        Bundle arguments = getArguments();
        // An arguments Bundle holding a PublishRequirementListBean under "mDatas" is required; a
        // missing Bundle or key ends in a NullPointerException.
        PublishRequirementListBean mDatas = (PublishRequirementListBean) arguments.getSerializable("mDatas");
        List<PublishRequirementListBean.ItemListsBean> wait_lists = mDatas.getWait_Lists();
        // A null wait list becomes an empty one, so the empty view appears.
        if (wait_lists == null) {
            wait_lists = new ArrayList<PublishRequirementListBean.ItemListsBean>();
        }
        CommonAdapter<PublishRequirementListBean.ItemListsBean> mAdapter = new CommonAdapter<PublishRequirementListBean.ItemListsBean>(context,wait_lists,R.layout.item_user_nograborder) {


            @Override
            public void SetDataWithHolder(MyViewHolder holder, final PublishRequirementListBean.ItemListsBean item) {
                holder.setText(R.id.tv_content, item.getContent());
                holder.setText(R.id.tv_cat, item.getSortname());
                // For example, an oldprice of 30 renders as "￥30元".
                holder.setText(R.id.tv_price, "￥" + item.getOldprice() + "元");
                holder.setText(R.id.tv_time, item.getBuytime());

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserNoGrabOrderFragment.this.context, UserPublishWaitGrabDetailActivity.class);
                        intent.putExtra("data", item);
                        // This literal equals the class's simple name, but unlike in the sibling
                        // fragments it does not follow a rename of the class.
                        intent.putExtra("type", "UserNoGrabOrderFragment");
                        startActivity(intent);
                    }
                });
            }
        };
        lvList.setAdapter(mAdapter);
        return view;
    }
}
